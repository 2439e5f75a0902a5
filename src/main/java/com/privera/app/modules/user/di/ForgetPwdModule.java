/*
 * Binds the reset-password screen: getView returns the ResetPasswordView given to the constructor,
 * and provideModel hands out a ForgetPwdModel as ResetPasswordModel. Both bindings are
 * @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.ResetPasswordContract;
import com.privera.app.modules.user.model.ForgetPwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgetPwdModule {

    private ResetPasswordContract.ResetPasswordView view;
    public ForgetPwdModule(ResetPasswordContract.ResetPasswordView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ResetPasswordContract.ResetPasswordView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ResetPasswordContract.ResetPasswordModel provideModel(ForgetPwdModel model) {
        return model;
    }
}
