/*
 * Defines the profile-edit contract: the model posts an UpdateUserQo through a raw-typed
 * Observable, and the view is only told that the update succeeded.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.UpdateUserQo;

import io.reactivex.Observable;

public interface UpdateUserContract {
    interface UpdateUserView extends IView {
        void updateSuccess();

        Activity getActivity();
    }

    interface UpdateUserModel extends IModel {
        Observable editUserInfo(UpdateUserQo params);
    }
}
