/*
 * Loads area types from the model and passes a successful ResultData<AreaResultVO> whole to
 * updateAreaResultVO, or shows the server message when it fails. Errors without result data show
 * the message_fail string, and thrown errors reaching printError go to postNetworkError with the
 * view's activity. Scheduling matches the other presenters, but both loading hooks are empty, so
 * nothing is shown or stopped while the request runs.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.presentation.AreaTypeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AreaSelectionPresenter extends BasePresenter<AreaTypeContract.Model, AreaTypeContract.View> {

    @Inject
    public AreaSelectionPresenter(AreaTypeContract.Model model, AreaTypeContract.View rootView) {
        super(model, rootView);
    }

    public void loadAreaTypes() {
        // The request takes no parameters. The io subscribeOn runs the model call off the main
        // thread, and observeOn returns each result to it.
        mModel.loadAreaTypes()
                .subscribeOn(Schedulers.io()).doOnSubscribe(AreaSelectionPresenter::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(AreaSelectionPresenter::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultData<AreaResultVO>>(this) {
            @Override
            public void onNext(ResultData<AreaResultVO> result) {
                handleResult(result);
            }

            public void handleResult(ResultData<AreaResultVO> resultData) {
                if (resultData.isSuccess()) {
                    mRootView.updateAreaResultVO(resultData);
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

            // Overridden so thrown failures are passed to postNetworkError with the view's
            // activity instead of going through BaseObserver's own printError.
            @Override
            protected void printError(Throwable e) {
                postNetworkError(mRootView.getActivity());
            }
        });
    }

    /**
     * Static and empty, so it fits doOnSubscribe as a method reference without touching the view,
     * and the Disposable argument is ignored.
     */
    private static void showLoading(Disposable disposable) throws Exception {
    }

    private static void hideLoading() throws Exception {
    }

}
