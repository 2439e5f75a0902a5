/*
 * Declares an ActivityScope Dagger component that takes SettingModule plus AppComponent and
 * injects the resulting bindings into SettingActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.SettingModule;
import com.privera.app.modules.user.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SettingModule.class, dependencies = AppComponent.class)
public interface SettingComponent {
    void inject(SettingActivity activity);
}
