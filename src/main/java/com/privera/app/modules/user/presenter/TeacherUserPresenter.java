/*
 * Fragment-scoped presenter on the raw BasePresenter type; its destroy hook only passes through to
 * the base class.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.mvp.BasePresenter;

@FragmentScope
public class TeacherUserPresenter extends BasePresenter{

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onUserTypeSelected(Integer userType) {
    }
}
