/*
 * MVP contract for the order list. The Model exposes the paged list query plus delete, cancel and
 * WeChat pay requests as Observables with the same request and response types as OrderApi. The
 * View gets each outcome through its own callback.
 */
package com.privera.app.modules.order.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.order.entity.qo.OrderListQo;

import io.reactivex.Observable;

public interface ListContract {

    //view
    public interface View extends IView {

        Activity getActivity();

        /**
         * Receives the page's DataBean rather than the whole ResultPageData, together with an
         * isRefresh flag from the caller.
         */
        void updateData(boolean isRefresh, ResultPageData.DataBean<OrderListBean> data);

        void orderDelSuccess();

        void orderCancelSuccess();

        void updateWxPayInfoBean(WxPayInfoBean wxPayInfoBean);

    }

    //Model
    public interface Model extends IModel {
        Observable<ResultPageData<OrderListBean>> queryList(OrderListQo data);
        Observable<ResultData> deleteOrder(OrderIdQo data);
        Observable<ResultData> cancelOrder(OrderIdQo data);
        Observable<ResultData<WxPayInfoBean>> requestWxPay(OrderIdQo data);
    }
}
