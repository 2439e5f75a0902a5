/*
 * Holds the result of creating an order: its id and its payment timeout, both stored as plain
 * strings with no parsing.
 */
package com.privera.app.modules.order.entity;

public class OrderCreateResultVO {

	private String orderId;
	private String payTimeOut;

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getPayTimeOut() {
		return payTimeOut;
	}

	public void setPayTimeOut(String payTimeOut) {
		this.payTimeOut = payTimeOut;
	}
}
