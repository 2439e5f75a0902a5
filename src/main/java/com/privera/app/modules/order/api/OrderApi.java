/*
 * Retrofit service for order endpoints. Each method POSTs to a path resolved against the client's
 * base URL and returns an RxJava Observable that makes the request when subscribed. All but refund
 * send a query object as the request body, and OrderIdQo is shared by detail, delete, cancel and
 * the WeChat pay request.
 */
package com.privera.app.modules.order.api;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.modules.order.entity.OrderCreateResultVO;
import com.privera.app.modules.order.entity.OrderDetailBean;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.order.entity.qo.OrderListQo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface OrderApi {

    @POST("api/order/create")
    Observable<ResultData<OrderCreateResultVO>> createOrder(@Body OrderCreateQo data);

    @POST("api/order/list")
    Observable<ResultPageData<OrderListBean>> queryList(@Body OrderListQo data);

    @POST("api/order/detail")
    Observable<ResultData<OrderDetailBean>> queryDetail(@Body OrderIdQo data);

    @POST("api/order/del")
    Observable<ResultData> deleteOrder(@Body OrderIdQo data);

    @POST("api/order/cancel")
    Observable<ResultData> cancelOrder(@Body OrderIdQo data);

    @POST("api/order/refund")
    Observable refund();

    @POST("api/wx/pay/appUnifiedOrder")
    Observable<ResultData<WxPayInfoBean>> requestWxPay(@Body OrderIdQo qo);
}
