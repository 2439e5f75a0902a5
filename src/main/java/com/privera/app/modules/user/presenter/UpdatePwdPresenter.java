/*
 * Sends SMS captchas, changes passwords and registers accounts through
 * RegisterContract.RegisterModel, and reports the outcomes to the view. The three public methods
 * share one pattern: build or take a request object, run the model call, show loading on
 * subscription and hide it in doFinally. Each then routes the ResultData to its own observer,
 * which either signals success on the view or shows the result's message. They keep no state of
 * their own besides the injected model and view.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.RegisterContract;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter for the settings password-change screen (SettingUpdatePwdActivity), built on the
 * register contract; each call shows a loading indicator while its request runs and reports
 * failures through the view.
 */
@ActivityScope
public class UpdatePwdPresenter extends BasePresenter<RegisterContract.RegisterModel, RegisterContract.RegisterView> {

    @Inject
    public UpdatePwdPresenter(RegisterContract.RegisterModel model, RegisterContract.RegisterView rootView) {
        super(model, rootView);
    }


    /**
     * Wraps phone and area into an SmsQo for the captcha request. A successful reply shows nothing
     * on the view; only a failed one shows its message.
     */
    public void sendSms(String phone, String area) {
        SmsQo smsQo = new SmsQo();
        smsQo.setMobile(phone);
        smsQo.setArea(area);
        // The later subscribeOn(main thread) makes doOnSubscribe show the loading indicator on the
        // main thread, while the earlier subscribeOn(io) moves the model request itself to an IO
        // thread. observeOn then delivers results on the main thread, where the view is touched.
        mModel.sendSmsCaptcha(smsQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showSmsLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSmsLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    // A reply whose isSuccess is false has its getMsg text shown as is.
                    public void handleResult(ResultData smsRes) {
                        if (!smsRes.isSuccess()) {
                            mRootView.showMessage(smsRes.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData smsRes) {
                        if (smsRes == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(smsRes.getMsg());
                        }
                    }
                });
    }

    private void showSmsLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally runs on completion, error or disposal. The null check returns without calling
     * stopLoading if the view field is null by then.
     */
    private void hideSmsLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.stopLoading();
    }

    /**
     * Sends the given ResetpwdQo to editPassword with the same threading and loading steps as
     * sendSms. Success calls resetpwdSuccess on the view; anything else shows getMsg.
     */
    public void resetPwd(ResetpwdQo resetpwdQo) {
        mModel.editPassword(resetpwdQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showResetPwdLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideResetPwdLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.resetpwdSuccess();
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
                });
    }

    private void showResetPwdLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Same null guard as the SMS variant, applied when the password request ends or is disposed.
     */
    private void hideResetPwdLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.stopLoading();
    }

    /**
     * 注册
     */
    public void register(ResetpwdQo resetpwdQo) {
        // Uses the same ResetpwdQo type as resetPwd but calls the model's register. Success calls
        // registerSuccess; otherwise the result's message is shown.
        mModel.register(resetpwdQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showRegisterLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideRegisterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.registerSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // Same fallback to message_fail as the other requests when there is no
                        // result object.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    private void showRegisterLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Null guard, as in the other hide helpers, before stopping the loading indicator.
     */
    private void hideRegisterLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.stopLoading();
    }

    /**
     * Adds nothing beyond the base class onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
