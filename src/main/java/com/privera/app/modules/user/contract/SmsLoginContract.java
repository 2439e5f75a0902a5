/*
 * Defines the SMS-code login contract: the model sends a captcha with a SmsQo and logs in through
 * captchaLogin. Only captchaLogin is typed to carry a UserEntity, since sendSmsCaptcha is raw. The
 * view is told when login succeeds.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.SmsLoginQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;

public interface SmsLoginContract {
    interface SmsLoginView extends IView {
        Activity getActivity();

        void loginSuccess();
    }

    interface SmsLoginModel extends IModel {
        Observable sendSmsCaptcha(SmsQo params);

        Observable<ResultData<UserEntity>> captchaLogin(SmsLoginQo params);
    }
}
