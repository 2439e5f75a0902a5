/*
 * Declares an ActivityScope Dagger component that pairs SmsLoginModule with AppComponent so that a
 * LoginVerificationCodeActivity can have its members injected.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.SmsLoginModule;
import com.privera.app.modules.user.ui.activity.LoginVerificationCodeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SmsLoginModule.class, dependencies = AppComponent.class)
public interface LoginVerificationCodeComponent {
    void inject(LoginVerificationCodeActivity activity);
}
