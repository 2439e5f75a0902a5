/*
 * Drives the forgotten-password flow with three separate server calls: sending an SMS code to a
 * phone number and its area, checking the code the user entered, and setting the new password.
 * Each call runs on an IO thread, shows the view's loading indicator on subscribe and hides it in
 * doFinally. Each also observes on the main thread and is bound to the view's lifecycle. The
 * presenter keeps no state between calls and does not enforce their order, so the view decides
 * when checkSmsCode and resetPassword are called.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.ResetPasswordContract;
import com.privera.app.modules.user.entity.qo.CheckSmsCaptchaQo;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ForgetPwdPresenter extends BasePresenter<ResetPasswordContract.ResetPasswordModel, ResetPasswordContract.ResetPasswordView> {
    @Inject
    public ForgetPwdPresenter(ResetPasswordContract.ResetPasswordModel model, ResetPasswordContract.ResetPasswordView view) {
        super(model, view);
    }

    /**
     * Success is silent here: only a failed reply shows the server message, so the view gets no
     * callback when the code was sent.
     */
    public void sendSmsCode(String phone,String area) {
        SmsQo smsQo = new SmsQo();
        smsQo.setMobile(phone);
        smsQo.setArea(area);

        // As in the other calls, the inner subscribeOn places the request on IO, while the outer
        // one only moves the doOnSubscribe step, so showSendLoading runs on the main thread.
        this.mModel.sendSmsCaptcha(smsQo) //发送短信验证码获取
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showSendLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideSendLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData res) {
                        if (!res.isSuccess()) {
                            mRootView.showMessage(res.getMsg());
                        }
                    }

                    // Unlike checkSmsCode, this observer does not override printError, so a thrown
                    // error is left to BaseObserver's own handling; resetPassword's observer is
                    // the same.
                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    /**
     * It takes Object rather than Disposable, which still fits doOnSubscribe because that consumer
     * accepts any supertype of Disposable.
     */
    private void showSendLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSendLoading() throws Exception {
        // doFinally may run after the stream is disposed, so a null view reference ends the method
        // before stopLoading.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    /**
     * Sends the ResetpwdQo unchanged; only a successful reply calls resetpwdSuccess, while a
     * failed reply or an error result shows a message.
     */
    public void resetPassword(ResetpwdQo resetpwdQo) {
        mModel.editPassword(resetpwdQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showResetLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideResetLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData res) {
                        if (res.isSuccess()) {
                            mRootView.resetpwdSuccess();
                        } else {
                            mRootView.showMessage(res.getMsg());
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
                });
    }

    private void showResetLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideResetLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    public void checkSmsCode(CheckSmsCaptchaQo checkSmsCaptchaQo) {
        // This is the only call in the presenter that overrides printError, so a thrown error here
        // posts a network-error notice to the activity.
        mModel.checkSmsCaptcha(checkSmsCaptchaQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showCheckLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideCheckLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(this.mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData res) {
                        if (res.isSuccess()) {
                            // checkSmsCodeSuccess is the view's only sign that the code was
                            // accepted; the presenter does not store that result, so resetPassword
                            // does not depend on it.
                            mRootView.checkSmsCodeSuccess();
                        } else {
                            mRootView.showMessage(res.getMsg());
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

    private void showCheckLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideCheckLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
