/*
 * Defines a contract covering both registration and password editing. The model sends SMS
 * captchas, and it registers or edits the password with the same ResetpwdQo. The view has a
 * separate success callback for each flow.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.entity.qo.SmsQo;

import io.reactivex.Observable;

public interface RegisterContract {
    interface RegisterView extends IView {
        Activity getActivity();

        void resetpwdSuccess();

        void registerSuccess();
    }

    interface RegisterModel extends IModel {
        Observable editPassword(ResetpwdQo params);

        Observable sendSmsCaptcha(SmsQo params);

        Observable register(ResetpwdQo params);
    }
}
