/*
 * MVP contract for a single order. The Model fetches the detail and can delete, cancel, request
 * WeChat pay parameters or add a friend automatically, each as an Observable. The View has one
 * callback per action.
 */
package com.privera.app.modules.order.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.order.entity.OrderDetailBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.product.entity.qo.UseraddFriendAutoQo;

import io.reactivex.Observable;

public interface OrderContract {

    //view
    public interface View extends IView{

        Activity getActivity();

        void updateOrder(OrderDetailBean data);

        void orderDelSuccess();

        void orderCancelSuccess();

        void updateWxPayInfoBean(WxPayInfoBean wxPayInfoBean);

        /**
         * Called once the friend is added; isRequest is the flag given to addFriendAuto.
         */
        void addFriendAutoSuccess(boolean isRequest);
    }

    //Model
    public interface Model extends IModel{
        /**
         * Uses the same OrderIdQo request type as delete, cancel and pay, so one id object can
         * serve all four calls.
         */
        Observable<ResultData<OrderDetailBean>> queryDetail(OrderIdQo data);
        Observable<ResultData> deleteOrder(OrderIdQo data);
        Observable<ResultData> cancelOrder(OrderIdQo data);
        Observable<ResultData<WxPayInfoBean>> requestWxPay(OrderIdQo data);
        /**
         * Takes a query type from the product module, and the reply carries no typed payload.
         */
        Observable<ResultData> addFriendAuto(UseraddFriendAutoQo qo);
    }
}
