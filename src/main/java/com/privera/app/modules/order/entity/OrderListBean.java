/*
 * Represents one row of the order list, read-only through getters, with every field null (or 0 for
 * buyCount) until set from outside.
 */
package com.privera.app.modules.order.entity;

/**
 * 订单列表的一行 (api/order/list 的 records)
 */
public class OrderListBean {

	private String orderId;
	private String productCoverImg;
	private String officeLogo;
	private String officeName;
	private String productName;
	/**
	 * As a primitive, a missing buy count reads as 0.
	 */
	private int buyCount;
	private String priceTotal;
	/**
	 * "1" = 已过期
	 */
	private String expire;
	/**
	 * "1" 待付款, "3" 待使用, "4" 已完成, "5" 已取消
	 */
	private String status;

	public String getOrderId() {
		return orderId;
	}

	public String getProductCoverImg() {
		return productCoverImg;
	}

	public String getOfficeLogo() {
		return officeLogo;
	}

	public String getOfficeName() {
		return officeName;
	}

	public String getProductName() {
		return productName;
	}

	public int getBuyCount() {
		return buyCount;
	}

	public String getPriceTotal() {
		return priceTotal;
	}

	public String getExpire() {
		return expire;
	}

	/**
	 * Returns the raw string code, so compare it with equals against the codes noted on the field.
	 */
	public String getStatus() {
		return status;
	}
}
