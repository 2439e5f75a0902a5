/*
 * Fragment-scoped presenter over ActivityContract's EmptyModel and ActivityView that holds no
 * requests of its own. Construction passes both to BasePresenter, and onDestroy only defers to it.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.modules.user.contract.ActivityContract;

import javax.inject.Inject;

@FragmentScope
public class UserPresenter extends BasePresenter<ActivityContract.EmptyModel, ActivityContract.ActivityView> {


    @Inject
    public UserPresenter(ActivityContract.EmptyModel model, ActivityContract.ActivityView rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
