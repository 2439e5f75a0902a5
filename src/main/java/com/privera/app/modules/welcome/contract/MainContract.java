/*
 * Defines the two sides the main screen presenter talks to. The view receives the notice count,
 * user data and version result, and exposes its Activity. The model offers three calls, each
 * returning an Rx stream of ResultData.
 */
package com.privera.app.modules.welcome.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.welcome.entity.AppVersionEntity;
import com.privera.app.modules.welcome.entity.qo.AppVersionQo;

import io.reactivex.Observable;

/**
 * 描述: 启动/主页
 */
public interface MainContract {

    interface MainContractView extends IView {

        Activity getActivity();

        void updateNoticeCount(String data);

        void updateData(UserEntity data);

        /**
         * Receives the whole ResultData rather than just the entity, unlike the other two update
         * methods.
         */
        void updateAppVersion(ResultData<AppVersionEntity> data);
    }

    interface MainContractModel extends IModel {

        Observable<ResultData<String>> fetchNoticeCount();

        Observable<ResultData<UserEntity>> fetchUser();

        Observable<ResultData<AppVersionEntity>> checkAppVersion(AppVersionQo appVersionQo);

    }
}
