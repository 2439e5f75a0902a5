/*
 * Defines the password-reset contract: the model sends an SMS captcha, checks it and edits the
 * password. The view is told through checkSmsCodeSuccess when the check passes and through
 * resetpwdSuccess when the edit succeeds.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.CheckSmsCaptchaQo;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;

public interface ResetPasswordContract {
    interface ResetPasswordView extends IView {
        Activity getActivity();

        void resetpwdSuccess();

        void checkSmsCodeSuccess();
    }

    interface ResetPasswordModel extends IModel {
        /**
         * Raw Observable types here give callers no compile-time type for the emitted ResultData.
         */
        Observable editPassword(ResetpwdQo params);

        Observable sendSmsCaptcha(SmsQo params);

        /**
         * The check uses its own CheckSmsCaptchaQo, separate from the ResetpwdQo that editPassword
         * sends.
         */
        Observable checkSmsCaptcha(CheckSmsCaptchaQo params);
    }
}
