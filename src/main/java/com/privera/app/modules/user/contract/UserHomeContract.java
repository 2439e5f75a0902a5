/*
 * Defines the user home page contract: the model fetches home info for a UserHomeQo as a raw
 * Observable. The view's updateData takes a UserEntity rather than the response wrapper.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UserHomeQo;

import io.reactivex.Observable;

public interface UserHomeContract {
    interface UserHomeView extends IView {
        Activity getActivity();

        void updateData(UserEntity result);
    }

    interface UserHomeModel extends IModel {
        Observable getUserHomeInfo(UserHomeQo params);
    }
}
