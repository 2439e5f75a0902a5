/*
 * Declares the ActivityScope Dagger component for SettingUpdatePwdActivity, built from
 * UpdatePwdModule with AppComponent as a dependency; SettingUpdatePwdComponentImpl implements it.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.UpdatePwdModule;
import com.privera.app.modules.user.ui.activity.SettingUpdatePwdActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UpdatePwdModule.class, dependencies = AppComponent.class)
public interface SettingUpdatePwdComponent {
    void inject(SettingUpdatePwdActivity activity);
}
