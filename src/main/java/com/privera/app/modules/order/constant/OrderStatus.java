package com.privera.app.modules.order.constant;

/**
 * 订单状态
 */
public class OrderStatus {

	/**
	 * 全部订单: 不按状态筛选 (列表请求里不带 status)
	 */
	public static final String ALL = null;
}
