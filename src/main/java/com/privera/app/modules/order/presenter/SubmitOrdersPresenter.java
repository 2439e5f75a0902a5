/*
 * Runs the order submission flow. createOrder sends the order form through the model and shows the
 * loading indicator when the request is subscribed. On a successful result it hands the created
 * order to the view and then calls loadWxPayInfo with the new order id. loadWxPayInfo asks the
 * model for WeChat payment parameters and gives them to the view. The loading indicator spans both
 * requests: createOrder's handlers stop it on failure, and the payment request's doFinally stops
 * it on every ending. Both streams deliver on the Android main thread and are bound to the view's
 * lifecycle.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.entity.OrderCreateResultVO;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.entity.qo.OrderIdQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SubmitOrdersPresenter extends BasePresenter<SubmitContract.Model, SubmitContract.View> {

    @Inject
    public SubmitOrdersPresenter(SubmitContract.Model model, SubmitContract.View view) {
        super(model, view);
    }

    /**
     * Loading is started here but not stopped on success. The follow-up payment request is what
     * closes it.
     */
    public void createOrder(OrderCreateQo qo){
        mModel.createOrder(qo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<OrderCreateResultVO>>(this) {
                    @Override
                    public void onNext(ResultData<OrderCreateResultVO> resultData) {
                        handleOrderCreateResult(resultData);
                    }

                    public void handleOrderCreateResult(ResultData<OrderCreateResultVO> resultData) {
                        // On success the view always gets the result, even when its data is null.
                        // The payment request is chained only when data is present. With a null
                        // data object, no path in this method stops the loading indicator.
                        if (resultData.isSuccess()){
                            mRootView.orderCreateResult(resultData.getData());
                            if (resultData.getData()!=null){
                                loadWxPayInfo(resultData.getData().getOrderId());
                            }
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                            mRootView.stopLoading();
                        }
                    }
                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                        mRootView.stopLoading();
                    }
                    @Override
                    protected void printError(Throwable e) {
                        mRootView.stopLoading();
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Wraps the order id in an OrderIdQo request object. The same method is reachable on its own,
     * so the loading indicator it closes may or may not have been opened by createOrder.
     */
    public void loadWxPayInfo(String orderId){
        OrderIdQo orderIdQo = new OrderIdQo();
        orderIdQo.setOrderId(orderId);
        mModel.requestWxPay(orderIdQo).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal. That closes the indicator
                    // opened by createOrder however this request ends.
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<WxPayInfoBean>>(this) {
                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        postNetworkError(mRootView.getActivity());
                    }

                    @Override
                    public void onNext(ResultData<WxPayInfoBean> resultData) {
                        handleWxPayInfoResult(resultData);
                    }

                    // Only a successful result reaches the view. Its data may still be null, which
                    // the view has to tolerate.
                    public void handleWxPayInfoResult(ResultData<WxPayInfoBean> resultData){
                        if (resultData.isSuccess()){
                            mRootView.updateWxPayInfoBean(resultData.getData());
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    /**
     * Returns quietly when the view reference is null, so the doFinally callback does not throw on
     * a missing view.
     */
    private void hideLoading() throws Exception {
        if (mRootView==null){
            return;
        }
        mRootView.stopLoading();
    }

}
