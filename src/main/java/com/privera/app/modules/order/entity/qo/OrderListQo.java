package com.privera.app.modules.order.entity.qo;

import com.privera.app.base.BaseQo;

/**
 * 订单列表的分页请求; status 为 null 时是全部订单
 */
public class OrderListQo extends BaseQo {

	/**
	 * This is the only field declared here; the rest of the request comes from BaseQo.
	 */
	private String status;

	public void setStatus(String status) {
		this.status = status;
	}
}
