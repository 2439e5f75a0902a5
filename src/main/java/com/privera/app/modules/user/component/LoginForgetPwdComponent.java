/*
 * Declares an ActivityScope Dagger component that combines ForgetPwdModule with AppComponent as
 * its dependency and injects the members of a LoginForgetPwdActivity instance.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.ForgetPwdModule;
import com.privera.app.modules.user.ui.activity.LoginForgetPwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ForgetPwdModule.class, dependencies = AppComponent.class)
public interface LoginForgetPwdComponent {
    void inject(LoginForgetPwdActivity activity);
}
