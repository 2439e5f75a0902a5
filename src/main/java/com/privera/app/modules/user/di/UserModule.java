/*
 * Binds an ActivityView and an EmptyModel: getView returns the view given to the constructor, and
 * provideModel returns the injected UserModel unchanged. Unlike the other modules here, both
 * bindings use @FragmentScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.user.contract.ActivityContract;
import com.privera.app.modules.user.model.UserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserModule {
    private ActivityContract.ActivityView view;
    public UserModule(ActivityContract.ActivityView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ActivityContract.ActivityView getView() {
        return this.view;
    }

    /**
     * Must be installed in a component with the same scope, since Dagger rejects scoped bindings
     * in components of a different scope.
     */
    @FragmentScope
    @Provides
    ActivityContract.EmptyModel provideModel(UserModel model) {
        return model;
    }

}
