/*
 * Defines the contract for password login and Wx login. The model issues both requests. The view
 * either receives loginSuccess or, when a Wx login has no bound mobile number, receives a
 * WxUserInfoEntity so binding can start.
 */
package com.privera.app.modules.user.contract;

import android.content.Context;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.base.ResultData;
import com.privera.app.modules.user.entity.WxLoginEntity;
import com.privera.app.modules.user.entity.WxUserInfoEntity;
import com.privera.app.modules.user.entity.qo.LoginUserQo;
import com.privera.app.modules.user.entity.qo.WxLoginQo;

import io.reactivex.Observable;

public interface LoginContract {
    interface LoginView extends IView {
        Context getContext();

        void loginSuccess();

        /**
         * 微信登录了但没有绑定手机号: 去绑定
         */
        void wxBindMobile(WxUserInfoEntity wxUserInfo);
    }

    interface LoginModel extends IModel {
        /**
         * Unlike wxLogin, login returns a raw Observable, so the type it emits is not checked at
         * compile time.
         */
        Observable login(LoginUserQo params);

        Observable<ResultData<WxLoginEntity>> wxLogin(WxLoginQo params);
    }
}
