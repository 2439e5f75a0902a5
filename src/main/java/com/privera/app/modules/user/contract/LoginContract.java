package com.privera.app.modules.user.contract;

import android.content.Context;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.LoginUserQo;

import io.reactivex.Observable;

/**
 * Contract for password login; the view exposes a Context rather than an Activity, unlike the
 * other user screens.
 */
public interface LoginContract {
    interface LoginView extends IView {
        Context getContext();

        void loginSuccess();
    }

    interface LoginModel2 extends IModel {
        /**
         * Returns a raw Observable, so subscribers receive an untyped result.
         */
        Observable login(LoginUserQo params);
    }
}
