/*
 * Defines the contract for binding a mobile number to a Wx login: the model sends an SMS captcha
 * and submits a WxBindMobileQo, typed to return a UserEntity. The view has smsSuccess and
 * loginSuccess callbacks.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsQo;
import com.privera.app.modules.user.entity.qo.WxBindMobileQo;

import io.reactivex.Observable;

public interface WxBindMobileContract {
    interface WxBindMobileView extends IView {
        void smsSuccess();

        void loginSuccess();

        Activity getActivity();
    }

    interface WxBindMobileModel extends IModel {
        Observable sendSmsCaptcha(SmsQo params);

        Observable<ResultData<UserEntity>> wxBindMobile(WxBindMobileQo params);
    }
}
