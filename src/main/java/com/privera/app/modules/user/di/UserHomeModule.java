/*
 * Binds the user home screen: getView returns the constructor's UserHomeView, and provideModel
 * supplies the model under its contract type. Both bindings carry @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.model.UserHomeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserHomeModule {
    private UserHomeContract.UserHomeView view;

    public UserHomeModule(UserHomeContract.UserHomeView view) {
        this.view = view;
    }

    /**
     * Returns the stored field; a null stored there fails in UserHomeViewFactory's null check.
     */
    @ActivityScope
    @Provides
    UserHomeContract.UserHomeView getView() {
        return this.view;
    }

    /**
     * Hands out UserHomeModel as UserHomeContract.UserHomeModel.
     */
    @ActivityScope
    @Provides
    UserHomeContract.UserHomeModel provideModel(UserHomeModel model) {
        return model;
    }
}
