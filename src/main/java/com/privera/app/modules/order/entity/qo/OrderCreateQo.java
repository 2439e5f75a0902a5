/*
 * Collects the fields for creating an order through setters only. Nothing here reads them back, so
 * they leave the object only through whatever reads its fields directly.
 */
package com.privera.app.modules.order.entity.qo;

/**
 * 下单参数 (api/order/create)
 */
public class OrderCreateQo {

	/**
	 * If setBuyCount is never called, the count stays at the int default of 0.
	 */
	private int buyCount;
	private String contactName;
	private String contactMobile;
	/**
	 * 手机区号, 不带 "+"
	 */
	private String mobileArea;
	/**
	 * "1" = 微信支付
	 */
	private String payType;
	/**
	 * 所订的套餐 / 房型的 id
	 */
	private String productId;

	public void setBuyCount(int buyCount) {
		this.buyCount = buyCount;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setContactMobile(String contactMobile) {
		this.contactMobile = contactMobile;
	}

	public void setMobileArea(String mobileArea) {
		this.mobileArea = mobileArea;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}
}
