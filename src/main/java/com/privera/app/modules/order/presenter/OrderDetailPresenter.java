/*
 * Drives the order detail screen: each public method wraps an id in a query object, sends it
 * through the injected model, and reports the reply to the view. Every chain makes the request on
 * an io thread, calls showLoading on the main thread as it subscribes, delivers results on the
 * main thread, and is bound to the view's lifecycle. Inside each BaseObserver, a successful
 * ResultData goes to a view callback and a failed one shows its message. onErrorResult shows the
 * stock failure string or the server's message, and printError posts a network error. Cancelling
 * and fetching payment info reload the detail after success, so the loading indicator stays up
 * until that reload ends.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.entity.OrderDetailBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.product.entity.qo.UseraddFriendAutoQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One instance per activity scope; the constructor hands the model and view to BasePresenter, and
 * every method below reaches them through mModel and mRootView.
 */
@ActivityScope
public class OrderDetailPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    public OrderDetailPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isShowLoading lets cancelOrder and loadWxPayInfo reload without a second showLoading, since
     * they already started the indicator; doFinally here calls stopLoading either way, and that is
     * what ends their spinner.
     */
    public void loadOrderDetail(boolean isShowLoading, String orderId) {
        OrderIdQo qo = new OrderIdQo();
        qo.setOrderId(orderId);
        // The first subscribeOn, nearest the source, keeps the request on an io thread; the later
        // subscribeOn(mainThread) sits below doOnSubscribe so that showLoading runs on the main
        // thread.
        mModel.queryDetail(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The stream can end after the view has been released, so a null view skips
                    // stopLoading instead of calling it.
                    if (mRootView == null) {
                        return;
                    }

                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<OrderDetailBean>>(this) {
                    @Override
                    public void onNext(ResultData<OrderDetailBean> resultData) {
                        handleResult(resultData);
                    }

                    // A reply can come back with success false; only its message is shown and the
                    // view keeps the order it already has.
                    public void handleResult(ResultData<OrderDetailBean> resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.updateOrder(resultData.getData());
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // With no ResultData to read a message from, the message_fail string is
                        // loaded from the activity's resources and shown instead.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        // Thrown errors are not shown as text here; they go to postNetworkError
                        // along with the view's activity.
                        postNetworkError(mRootView.getActivity());
                    }
                });

    }

    /**
     * Shows the indicator unconditionally; on success it only calls orderDelSuccess, and nothing
     * is reloaded by this presenter.
     */
    public void deleteOrder(String orderId) {
        OrderIdQo qo = new OrderIdQo();
        qo.setOrderId(orderId);
        mModel.deleteOrder(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (mRootView == null) {
                        return;
                    }

                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        handleResult(resultData);
                    }

                    // Same split as loadOrderDetail, but a successful delete carries no data to
                    // hand on.
                    public void handleResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.orderDelSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Unlike deleteOrder, doFinally is left empty: each failure path below stops the indicator
     * itself, and a success hands it on to the loadOrderDetail reload.
     */
    public void cancelOrder(String orderId) {
        OrderIdQo qo = new OrderIdQo();
        qo.setOrderId(orderId);
        mModel.cancelOrder(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        handleResult(resultData);
                    }

                    public void handleResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.orderCancelSuccess();
                            // Passing false skips a second showLoading, and the reload's doFinally
                            // stops the indicator this method started, so the spinner covers the
                            // cancel and the refreshed detail as one step.
                            loadOrderDetail(false,orderId);
                        } else {
                            // stopLoading is needed here because this chain's doFinally does
                            // nothing.
                            mRootView.stopLoading();
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                        // Every error path stops the indicator itself, for the same reason as the
                        // failure branch of handleResult.
                        mRootView.stopLoading();
                    }

                    @Override
                    protected void printError(Throwable e) {
                        // Stops the indicator before reporting, so it does not keep running behind
                        // the network error.
                        mRootView.stopLoading();
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Same shape as cancelOrder: the payment info goes to the view, then the detail reloads
     * without a second showLoading so that the reload's doFinally ends the indicator.
     */
    public void loadWxPayInfo(String orderId) {
        OrderIdQo qo = new OrderIdQo();
        qo.setOrderId(orderId);
        mModel.requestWxPay(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<WxPayInfoBean>>(this) {
                    @Override
                    public void onNext(ResultData<WxPayInfoBean> resultData) {
                        handleResult(resultData);
                    }

                    public void handleResult(ResultData<WxPayInfoBean> resultData) {
                        if (resultData.isSuccess()) {
                            // updateWxPayInfoBean runs before the reload is subscribed, so the pay
                            // info reaches the view without waiting for the refreshed order.
                            mRootView.updateWxPayInfoBean(resultData.getData());
                            loadOrderDetail(false, orderId);
                        } else {
                            mRootView.stopLoading();
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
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
     * friendUserId becomes the query's userId; isRequest is not sent to the model and only comes
     * back to the view through addFriendAutoSuccess.
     */
    public void addFriendAuto(String friendUserId, boolean isRequest) {
        UseraddFriendAutoQo qo = new UseraddFriendAutoQo();
        qo.setUserId(friendUserId);
        mModel.addFriendAuto(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Same guard as in loadOrderDetail: a released view skips stopLoading.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData resultData) {
                        handleResult(resultData);
                    }

                    public void handleResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.addFriendAutoSuccess(isRequest);
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        // As in the other methods, thrown errors go to postNetworkError rather
                        // than to showMessage.
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }
}
