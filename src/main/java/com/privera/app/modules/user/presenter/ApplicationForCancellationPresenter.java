/*
 * Submits an account-closing request that carries a reason given by the user and turns the
 * server's reply into view callbacks. cancelAccount builds the request and runs it through the
 * model on an IO thread. It shows the loading indicator on subscribe, hides it when the stream
 * ends and ties the subscription to the view's lifecycle. A successful reply calls submitSuccess,
 * a failed reply calls submitFail with the server message, and error paths show a message or a
 * network-error notice.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.CloseAccountContract;
import com.privera.app.modules.user.entity.qo.CloseAccountQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ApplicationForCancellationPresenter extends BasePresenter<CloseAccountContract.CloseAccountModel, CloseAccountContract.CloseAccountView> {

    @Inject
    public ApplicationForCancellationPresenter(CloseAccountContract.CloseAccountModel model, CloseAccountContract.CloseAccountView view) {
        super(model, view);
    }

    public void cancelAccount(String reason) {
        CloseAccountQo closeAccountQo = new CloseAccountQo();
        closeAccountQo.setReason(reason);
        // The first subscribeOn puts the request on the IO scheduler, while the later subscribeOn
        // to the main thread only moves the doOnSubscribe above it, so showLoading runs on the
        // main thread and the call itself runs on IO.
        mModel.applyCloseAccount(closeAccountQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData res) {
                        if (res.isSuccess()) {
                            mRootView.submitSuccess();
                        } else {
                            mRootView.submitFail(res.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // A null error result carries no server message, so the generic
                        // message_fail string is shown instead.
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

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        // doFinally also runs when the stream is disposed, including through the lifecycle
        // binding, so the view reference is checked before stopLoading is called.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

}
