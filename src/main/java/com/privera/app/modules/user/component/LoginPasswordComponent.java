/*
 * Declares an ActivityScope Dagger component that uses LoginModule and depends on AppComponent to
 * inject the fields of a LoginPasswordActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.LoginModule;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginPasswordComponent {
    void inject(LoginPasswordActivity activity);
}
