/*
 * Runs SMS-code sign-in in two steps: sendSmsCode asks the server to send a captcha, and
 * loginWithSms signs in with an SmsLoginQo that the caller builds. Both go through the model on an
 * io thread, show the loading view at subscription and handle replies on the main thread, composed
 * through RxLifecycleUtils with the view. A successful sign-in is stored through
 * LoginUserPresenter.saveLoginState, and failures and errors become view messages.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsLoginQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SmsLoginPresenter extends BasePresenter<SmsLoginContract.SmsLoginModel, SmsLoginContract.SmsLoginView> {

    @Inject
    public SmsLoginPresenter(SmsLoginContract.SmsLoginModel model, SmsLoginContract.SmsLoginView rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server to text a captcha to phone, with area as its dialling code; a success result
     * only ends the loading view.
     */
    public void sendSmsCode(String phone, String area) {


        SmsQo qo = new SmsQo();
        qo.setMobile(phone);
        qo.setArea(area);
        mModel.sendSmsCaptcha(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData response) {
                        handleSmsResult(response);
                    }

                    public void handleSmsResult(ResultData resultData) {
                        // Success does nothing here; the loading view still closes through
                        // doFinally.
                        if (!resultData.isSuccess()) {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // A null result carries no message, so the message_fail string from the
                        // activity's resources is shown.
                        if(resultData==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    /**
     * Typed as Object so it fits doOnSubscribe's Disposable argument; the argument is ignored.
     */
    private void showLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * loginQo is sent as given. Nothing here fills or checks it, so the caller must set its
     * fields.
     */
    public void loginWithSms(SmsLoginQo loginQo) {
        mModel.captchaLogin(loginQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> response) {
                        handleLoginResult(response);
                    }

                    public void handleLoginResult(ResultData<UserEntity> resultData) {
                        // The user is saved, the event posted and push bound before loginSuccess
                        // runs, so the stored state is in place before the view reacts.
                        if (resultData.isSuccess()) {
                            LoginUserPresenter.saveLoginState(mRootView.getActivity(),resultData.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if(resultData==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        }else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });

    }

    /**
     * Shared by both requests through doFinally; it returns early when the view reference has been
     * cleared.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
