/*
 * Binds the login screen: getView returns the LoginView stored by the constructor, and
 * provideModel supplies the model under its contract type. Both bindings are @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.model.LoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    private LoginContract.LoginView view;
    public LoginModule(LoginContract.LoginView view) {
        this.view = view;
    }

    /**
     * A null view stored here is not rejected by this method; LoginViewFactory's null check is
     * where it fails.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginView getView() {
        return this.view;
    }

    /**
     * Returns LoginModel typed as LoginContract.LoginModel.
     */
    @ActivityScope
    @Provides
    LoginContract.LoginModel provideModel(LoginModel model) {
        return model;
    }

}
