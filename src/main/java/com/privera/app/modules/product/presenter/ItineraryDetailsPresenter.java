/*
 * Drives one itinerary screen: loading its details, renaming it, deleting it and removing a single
 * product from it. Each public method builds its own query object, sends it through the model on
 * the io scheduler and gets the result on the main thread. Each has its own pair of loading hooks
 * that call the same view methods. Success calls a view callback specific to the operation. A
 * failed result shows the server message, and missing result data shows the message_fail string.
 * Rename, delete and remove also override printError to pass thrown errors to postNetworkError,
 * while loading details does not.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryEditQo;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ItineraryDetailsPresenter extends BasePresenter<ItineraryDetailsContract.Model, ItineraryDetailsContract.View> {

    @Inject
    public ItineraryDetailsPresenter(ItineraryDetailsContract.Model model, ItineraryDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void loadItineraryDetails(String travelId) {
        // The travel id is the only field set on this query.
        ItineraryDetailsQo qo = new ItineraryDetailsQo();
        qo.setTravelId(travelId);
        // The io subscribeOn governs where the model call runs. The later main-thread subscribeOn
        // makes showLoadingDetails run on the UI thread when the chain is subscribed.
        mModel.loadItineraryDetails(qo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingDetails)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingDetails)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData<ItineraryDetailsBean>>(this) {
            @Override
            public void onNext(ResultData<ItineraryDetailsBean> result) {
                handleResult(result);
            }

            public void handleResult(ResultData<ItineraryDetailsBean> resultData) {
                if (resultData.isSuccess()) {
                    // The whole ResultData, not just its payload, is passed to updateData, unlike
                    // the hotel presenter, which unwraps it.
                    mRootView.updateData(resultData);
                } else {
                    mRootView.showMessage(resultData.getMsg());
                }
            }

            @Override
            protected void onErrorResult(ResultData data) {
                if (data == null) {
                    //noinspection ConstantConditions
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    /**
     * Same body as the other show hooks. Each request chain references its own named pair.
     */
    private void showLoadingDetails(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Skips stopLoading when the view is null, since doFinally can run on disposal. Each finishing
     * request calls stopLoading on the same view whether or not other requests are still running.
     */
    private void hideLoadingDetails() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    /**
     * 编辑旅行清单名称
     */
    public void updateItinerary(String travelId, final String name) {
        // The travel id goes into the edit query's id field, alongside the new name.
        ItineraryEditQo itineraryEditQo = new ItineraryEditQo();
        itineraryEditQo.setId(travelId);
        itineraryEditQo.setName(name);
        mModel.updateItinerary(itineraryEditQo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingUpdate)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingUpdate)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData>(this) {
            @Override
            public void onNext(ResultData result) {
                handleResult(result);
            }

            public void handleResult(ResultData resultData) {
                if (resultData.isSuccess()) {
                    // The name captured from the call is echoed back, so the view gets the new
                    // name from the request arguments rather than from the server response.
                    mRootView.editSuccess(name);
                } else {
                    mRootView.showMessage(resultData.getMsg());
                }
            }

            @Override
            protected void onErrorResult(ResultData data) {
                if (data == null) {
                    //noinspection ConstantConditions
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }

            @Override
            protected void printError(Throwable e) {
                postNetworkError(mRootView.getActivity());
            }
        });
    }

    private void showLoadingUpdate(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingUpdate() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    /**
     * 删除旅行清单
     */
    public void deleteItinerary(String travelId) {
        // Deletion reuses the details query type and carries only the travel id.
        ItineraryDetailsQo qo = new ItineraryDetailsQo();
        qo.setTravelId(travelId);
        mModel.deleteItinerary(qo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingDelete)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingDelete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData>(this) {
            @Override
            public void onNext(ResultData result) {
                handleResult(result);
            }

            public void handleResult(ResultData resultData) {
                if (resultData.isSuccess()) {
                    // delSuccess takes no arguments, so the view is given no id for the deleted
                    // itinerary.
                    mRootView.delSuccess();
                } else {
                    mRootView.showMessage(resultData.getMsg());
                }
            }

            @Override
            protected void onErrorResult(ResultData data) {
                if (data == null) {
                    //noinspection ConstantConditions
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }

            @Override
            protected void printError(Throwable e) {
                postNetworkError(mRootView.getActivity());
            }
        });
    }

    private void showLoadingDelete(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingDelete() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    /**
     * 删除旅行清单里的项目
     */
    public void removeProduct(final ItineraryDetailsBean.ItemListBean item, String travelId, final String type) {
        // The product is identified by item.getId() plus the caller's type, within the itinerary
        // given by travelId. A null item throws here before any request is made.
        ItineraryAddQo qo = new ItineraryAddQo();
        qo.setTravelId(travelId);
        qo.setProductId(item.getId());
        qo.setType(type);
        mModel.removeProduct(qo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoadingRemove)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingRemove)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData>(this) {
            @Override
            public void onNext(ResultData result) {
                handleResult(result);
            }

            public void handleResult(ResultData resultData) {
                if (resultData.isSuccess()) {
                    // The item and type captured as finals are handed back to the view unchanged,
                    // together identifying the entry the server removed.
                    mRootView.delItemSuccess(item, type);
                } else {
                    mRootView.showMessage(resultData.getMsg());
                }
            }

            @Override
            protected void onErrorResult(ResultData data) {
                if (data == null) {
                    //noinspection ConstantConditions
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }

            @Override
            protected void printError(Throwable e) {
                postNetworkError(mRootView.getActivity());
            }
        });
    }

    private void showLoadingRemove(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingRemove() throws Exception {
        // As with the other hide hooks, a null view is skipped because doFinally can fire after
        // disposal.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

}
