/*
 * Defines the Wx binding screen's contract: the model binds with a WxLoginQo or cancels the
 * binding. Both calls are typed to return a UserEntity, and the view has one success callback per
 * action.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.WxLoginQo;

import io.reactivex.Observable;

public interface WxBindContract {
    interface WxBindView extends IView {
        void bindSuccess();

        void cancelBindSuccess();

        Activity getActivity();
    }

    interface WxBindModel extends IModel {
        Observable<ResultData<UserEntity>> bindWx(WxLoginQo params);

        /**
         * Takes no request object, matching UserApi, which sends this call with no body.
         */
        Observable<ResultData<UserEntity>> cancelBindWx();

        /**
         * Raw type; fetches the current user. Nothing calls it.
         */
        Observable getUserInfo();
    }
}
