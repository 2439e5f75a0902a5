/*
 * Feeds a fragment's paged order list and its per-row actions: loadOrderList fetches one page at a
 * time filtered by status, while the delete, cancel and payment-info requests report their outcome
 * to the view. Each chain makes the request on an io thread, calls showLoading on the main thread
 * as it subscribes, and delivers on the main thread. doFinally clears the indicator unless the
 * view is gone, and each chain is bound to the view's lifecycle. currentPage is the only state
 * kept between calls, and only loadOrderList reads or writes it. None of the row actions reload
 * the list here; they only call the view's success callbacks.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.entity.OrderListBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderIdQo;
import com.privera.app.modules.order.entity.qo.OrderListQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * One instance per fragment scope, which is what lets currentPage carry over from one
 * loadOrderList call to the next.
 */
@FragmentScope
public class OrderListPresenter extends BasePresenter<ListContract.Model, ListContract.View> {

    /**
     * Page numbers start at 1. Only a successful reply sets it; a refresh asks for 1 and a load-more
     * for the page after it.
     */
    private int currentPage = 1;

    @Inject
    public OrderListPresenter(ListContract.Model model, ListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh picks between reloading from the first page and appending the next one, and is
     * passed to updateData so the view knows whether to replace or append.
     */
    public void loadOrderList(boolean isShowLoading, boolean isRefresh, String status) {
        // The page asked for is kept apart from currentPage, so a failed load-more asks for the
        // same page again; the next success overwrites currentPage with the server's page.
        int page = currentPage;
        // With currentPage 3, a refresh asks for page 1 and a load-more asks for page 4.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        OrderListQo qo = new OrderListQo();
        qo.setPageNo(page);
        // status is sent exactly as given; no null or empty check is made on it here.
        qo.setStatus(status);

        // The first subscribeOn keeps the request on an io thread, and the later
        // subscribeOn(mainThread) below doOnSubscribe makes showLoading run on the main thread.
        mModel.queryList(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // Passing false only skips showLoading; doFinally still calls stopLoading when
                    // the stream ends.
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                }).
                subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // The fragment's view can already be released when the stream ends, so a null
                    // view skips stopLoading.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultPageData<OrderListBean>>(this) {
                    @Override
                    public void onNext(ResultPageData<OrderListBean> resultData) {
                        handlePage(resultData);
                    }

                    public void handlePage(ResultPageData<OrderListBean> resultData) {
                        if (resultData.isSuccess()) {
                            // getCurrent is stored as it comes back; asking for page 4 and getting
                            // current 4 makes the next load-more ask for 5.
                            currentPage = resultData.getData().getCurrent();
                            // isRefresh is the value captured when this call was made, so
                            // overlapping refresh and load-more calls each report their own mode
                            // to updateData.
                            mRootView.updateData(isRefresh, resultData.getData());
                        } else {
                            // On a failed reply currentPage is untouched and updateData is not
                            // called, so the list keeps its current rows.
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // With no ResultData to read, the message_fail string is loaded from the
                        // activity's resources and shown.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });

    }

    /**
     * Only reports success through orderDelSuccess; this presenter neither removes the row nor
     * reloads the list.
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

                    // A failed delete only shows the server's message; the view is not told about
                    // the failure any other way.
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
     * Unlike the detail screen's cancel, this one stops the indicator in doFinally and triggers no
     * reload after success.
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
                            // Only the view is told; the list and currentPage stay as they are
                            // until the view asks for another load.
                            mRootView.orderCancelSuccess();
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
                        // Thrown errors go to postNetworkError with the view's activity, not to
                        // showMessage.
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Hands the pay info to the view and stops there; no reload follows, so this chain's own
     * doFinally ends the indicator.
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
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<WxPayInfoBean>>(this) {
                    @Override
                    public void onNext(ResultData<WxPayInfoBean> resultData) {
                        handleResult(resultData);
                    }

                    public void handleResult(ResultData<WxPayInfoBean> resultData) {
                        if (resultData.isSuccess()) {
                            // The pay info is passed on as returned; nothing from it is kept in
                            // this presenter.
                            mRootView.updateWxPayInfoBean(resultData.getData());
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
                        // Same handling as the other row actions: thrown errors are reported
                        // through postNetworkError.
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }
}
