/*
 * Offers two requests over WxBindMobileContract.WxBindMobileModel: sendSms asks for an SMS captcha
 * and bindMobile submits a WxBindMobileQo. Both run the model call on an IO thread, show loading
 * on subscribe, hide it in doFinally and handle ResultData on the main thread. A successful bind
 * stores the returned UserEntity via LoginUserPresenter.saveLoginState before telling the view it
 * is logged in.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.WxBindMobileContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsQo;
import com.privera.app.modules.user.entity.qo.WxBindMobileQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class WechatBindingMobilePhonePresenter extends BasePresenter<WxBindMobileContract.WxBindMobileModel, WxBindMobileContract.WxBindMobileView> {


    @Inject
    public WechatBindingMobilePhonePresenter(WxBindMobileContract.WxBindMobileModel model, WxBindMobileContract.WxBindMobileView rootView) {
        super(model, rootView);
    }



    /**
     * Packs phone and area into an SmsQo. Success is reported to the view through smsSuccess, and
     * a failed result shows its getMsg text.
     */
    public void sendSms(String phone, String area) {
        SmsQo smsQo = new SmsQo();
        smsQo.setMobile(phone);
        smsQo.setArea(area);
        // The second subscribeOn puts doOnSubscribe, and so showLoading, on the main thread, while
        // the first keeps the captcha request on an IO thread.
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

                    public void handleResult(ResultData smsRes) {
                        if (smsRes.isSuccess()) {
                            mRootView.smsSuccess();
                        } else {
                            mRootView.showMessage(smsRes.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData smsRes) {
                        if (mRootView == null) {
                            return;
                        }
                        if (smsRes == null) {
                            mRootView.showMessage(mRootView.getActivity().getApplicationContext()
                                    .getResources().getString(R.string.message_fail));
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
     * doFinally runs on completion, error or disposal, so the view field is checked before
     * stopLoading.
     */
    private void hideSmsLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.stopLoading();
    }



    /**
     * 绑定手机，成功后保存登录信息
     */
    public void bindMobile(WxBindMobileQo wxBindMobileQo) {
        // Sends the WxBindMobileQo as given, with the same threading, loading and lifecycle steps
        // as sendSms.
        mModel.wxBindMobile(wxBindMobileQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData<UserEntity> resultData) {
                        // Login state is saved before loginSuccess is called, so whatever the view
                        // does on success runs after the UserEntity from getData has been stored.
                        // A failed result shows its message instead.
                        if (resultData.isSuccess()) {
                            LoginUserPresenter.saveLoginState(mRootView.getActivity().getApplicationContext(), resultData.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) {
                            return;
                        }
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getApplicationContext().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    /**
     * Runs on the main thread because of the later subscribeOn in bindMobile.
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Checks the view field before stopping the loading indicator, since doFinally also runs on
     * disposal.
     */
    private void hideBindLoading() throws Exception {
        if (mRootView == null) {
            return;
        }
        mRootView.stopLoading();
    }


}
