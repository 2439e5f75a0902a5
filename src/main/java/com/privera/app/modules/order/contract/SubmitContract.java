/*
 * MVP contract for order submission. The Model creates an order and requests WeChat pay parameters
 * by order id, and the View receives the creation result and the pay info through separate
 * callbacks.
 */
package com.privera.app.modules.order.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.order.entity.OrderCreateResultVO;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.entity.qo.OrderIdQo;

import io.reactivex.Observable;

public interface SubmitContract {

    //view
    public interface View extends IView{

        Activity getActivity();

        void orderCreateResult(OrderCreateResultVO orderCreateResult);

        void updateWxPayInfoBean(WxPayInfoBean wxPayInfoBean);
    }

    //Model
    public interface Model extends IModel{
        /**
         * The pay request below takes an OrderIdQo, not this creation query.
         */
        Observable<ResultData<OrderCreateResultVO>> createOrder(OrderCreateQo qo);
        Observable<ResultData<WxPayInfoBean>> requestWxPay(OrderIdQo data);
    }
}
