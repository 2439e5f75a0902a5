/*
 * Defines the account-closing screen's contract: the model submits a CloseAccountQo and returns
 * the Observable response. The view learns the outcome through submitSuccess, or through
 * submitFail with a message.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.CloseAccountQo;

import io.reactivex.Observable;

public interface CloseAccountContract {
    interface CloseAccountView extends IView {
        Activity getActivity();

        void submitSuccess();

        void submitFail(String msg);
    }

    interface CloseAccountModel extends IModel {
        Observable<ResultData> applyCloseAccount(CloseAccountQo params);
    }
}
