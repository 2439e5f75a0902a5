/*
 * Holds one order's details and exposes them through getters only. Nothing in the class writes its
 * fields, so they stay null (or 0 for buyCount) until something outside sets them.
 */
package com.privera.app.modules.order.entity;

/**
 * 订单详情 (api/order/detail)
 */
public class OrderDetailBean {

	private String orderId;
	private String orderCode;
	/**
	 * The status is a string code, so callers must compare it with equals, not ==.
	 */
	private String status;
	/**
	 * "1" = 已过期
	 */
	private String expire;
	private String productName;
	private String productCoverImg;
	/**
	 * Because this is a primitive int, a value that was never set reads as 0 rather than null.
	 */
	private int buyCount;
	/**
	 * The total price is kept as text, so any arithmetic or numeric formatting has to parse it
	 * first.
	 */
	private String priceTotal;
	private String contactName;
	private String mobileArea;
	private String contactMobile;
	private String officeName;
	private String officeAddress;
	/**
	 * 客服的 IM 用户 id
	 */
	private String kefuUserId;
	/**
	 * createDate, payDate, startDate and endDate are plain strings, and nothing here fixes or
	 * checks their format.
	 */
	private String createDate;
	/**
	 * 付款截止时间 "yyyy-MM-dd HH:mm:ss"
	 */
	private String payTimeOut;
	private String payDate;
	/**
	 * "1" 微信支付, "2" 支付宝
	 */
	private String payType;
	private String startDate;
	private String endDate;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getStatus() {
		return status;
	}

	public String getExpire() {
		return expire;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductCoverImg() {
		return productCoverImg;
	}

	public int getBuyCount() {
		return buyCount;
	}

	public String getPriceTotal() {
		return priceTotal;
	}

	public String getContactName() {
		return contactName;
	}

	public String getMobileArea() {
		return mobileArea;
	}

	public String getContactMobile() {
		return contactMobile;
	}

	public String getOfficeName() {
		return officeName;
	}

	public String getOfficeAddress() {
		return officeAddress;
	}

	public String getKefuUserId() {
		return kefuUserId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getPayTimeOut() {
		return payTimeOut;
	}

	public String getPayDate() {
		return payDate;
	}

	public String getPayType() {
		return payType;
	}

	public String getStartDate() {
		return startDate;
	}

	public String getEndDate() {
		return endDate;
	}
}
