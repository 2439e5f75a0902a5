/*
 * Drives the password and WeChat sign-in screens: each public method builds a query object, sends
 * it through the model on an io thread and routes the reply back to the view on the main thread.
 * On a successful sign-in both flows call saveLoginState, which persists the user, posts a
 * LoginStateEvent and binds push with the stored device token. Failures surface as a view message.
 * saveLoginState is static, so other presenters in the package reuse it for their own sign-in
 * results.
 */
package com.privera.app.modules.user.presenter;

import android.content.Context;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.LoginStateEvent;
import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.WxLoginEntity;
import com.privera.app.modules.user.entity.qo.LoginUserQo;
import com.privera.app.modules.user.entity.qo.WxLoginQo;
import com.privera.app.utils.UserPushUtils;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class LoginUserPresenter extends BasePresenter<LoginContract.LoginModel, LoginContract.LoginView> {

    @Inject
    public LoginUserPresenter(LoginContract.LoginModel model, LoginContract.LoginView rootView) {
        super(model, rootView);
    }

    /**
     * account goes into the mobile field of the query, and area is passed with it unchanged. The
     * view gets stopLoading from handleLoginResult and again from doFinally, so the loading view
     * closes even when onNext never runs.
     */
    public void login(String account, String password, String area) {
        LoginUserQo qo = new LoginUserQo();
        qo.setMobile(account);
        qo.setPassword(password);
        qo.setArea(area);

        mModel.login(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> response) {
                        handleLoginResult(response);
                    }

                    public void handleLoginResult(ResultData<UserEntity> resultData) {
                        mRootView.stopLoading();
                        // On success the login state is written before loginSuccess is called;
                        // otherwise only the server's message is shown.
                        if (resultData.isSuccess()) {
                            saveLoginState(mRootView.getContext().getApplicationContext(), resultData.getData());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) return;
                        mRootView.stopLoading();
                        // With no result object there is no server message, so the generic
                        // message_fail string is shown instead.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getContext().getApplicationContext().getResources().getString(R.string.message_fail));

                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }


                });
    }

    /**
     * 微信登录: 已绑定手机号的微信直接登录, 否则去绑定手机号
     */
    public void wxLogin(String code) {
        WxLoginQo qo = new WxLoginQo();
        qo.setCode(code);
        mModel.wxLogin(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .subscribe(new BaseObserver<ResultData<WxLoginEntity>>(this) {
                    @Override
                    public void onNext(ResultData<WxLoginEntity> resultData) {
                        if (mRootView == null) return;
                        // Failure is checked first, so getData is dereferenced only on success.
                        // isBindPhone then picks between saving getUserLoginInfo and passing
                        // getWxUserInfo to wxBindMobile.
                        if (!resultData.isSuccess()) {
                            mRootView.showMessage(resultData.getMsg());
                        } else if (resultData.getData().isBindPhone()) {
                            saveLoginState(mRootView.getContext().getApplicationContext(), resultData.getData().getUserLoginInfo());
                            mRootView.loginSuccess();
                        } else {
                            mRootView.wxBindMobile(resultData.getData().getWxUserInfo());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) return;
                        mRootView.showMessage(resultData == null
                                ? mRootView.getContext().getString(R.string.message_fail) : resultData.getMsg());
                    }
                });
    }

    /**
     * Receives the subscription's Disposable as an Object so it fits doOnSubscribe; it ignores it
     * and only shows the loading view.
     */
    private void showLoading(Object disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs from doFinally and skips the view once it has been cleared to null.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Marks LOGIN_STATE, saves the whole user under KEY_USER_BEAN and keeps its mobile as the last
     * phone, then posts the event after those writes. result must be non-null, since getMobile is
     * read from it.
     */
    public static void saveLoginState(Context context, UserEntity result) {

        DataHelper.setStringSF(context, "LOGIN_STATE", "Successful");
        DataHelper.saveDeviceData(context, "KEY_USER_BEAN", result);
        DataHelper.setStringSF(context, "KEY_USER_LAST_PHONE", result.getMobile());
        // notify subscribers that the stored user changed
        EventBus.getDefault().post(new LoginStateEvent());
        // The push binding uses whatever token was stored earlier under deviceToken; this method
        // does not fetch one.
        String deviceToken = DataHelper.getStringSF(context, "deviceToken");
        UserPushUtils.binding(context, deviceToken);
    }

}
