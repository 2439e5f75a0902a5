/*
 * Fetches one hotel's details by id and hands the payload to the view. loadHotelDetails builds a
 * fresh query per call and runs the model request on the io scheduler. Loading is shown on
 * subscription and stopped in doFinally, with results delivered on the main thread. Success calls
 * updateHotelDetails. A failed result shows its message, a missing one shows message_fail, and
 * thrown errors go to postNetworkError.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.qo.HotelDetailsQo;
import com.privera.app.modules.product.presentation.HotelDetailsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class HotelDetailsPresenter extends BasePresenter<HotelDetailsContract.Model, HotelDetailsContract.View> {

    @Inject
    public HotelDetailsPresenter(HotelDetailsContract.Model model, HotelDetailsContract.View rootView) {
        super(model, rootView);
    }

    public void loadHotelDetails(String hotelId) {
        // A new query object per call keeps each request free of values from earlier ids.
        HotelDetailsQo qo=new HotelDetailsQo();
        qo.setHotelId(hotelId);
        mModel.loadHotelDetails(qo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData<HotelDetailsBean>>(this) {
            @Override
            public void onNext(ResultData<HotelDetailsBean> result) {
                handleResult(result);
            }

            public void handleResult(ResultData<HotelDetailsBean> resultData) {
                if (resultData.isSuccess()) {
                    // Only the unwrapped payload from getData() is passed on, so the view does not
                    // receive the success flag or message.
                    mRootView.updateHotelDetails(resultData.getData());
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

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // doFinally can run on disposal as well as on completion, so a null view is skipped rather
        // than called.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

}
