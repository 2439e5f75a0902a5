package com.privera.app.modules.order.entity.qo;

/**
 * 按订单 id 的请求 (详情, 删除, 取消, 微信支付)
 */
public class OrderIdQo {

	/**
	 * Write-only holder; an orderId that is never set stays null.
	 */
	private String orderId;

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
}
