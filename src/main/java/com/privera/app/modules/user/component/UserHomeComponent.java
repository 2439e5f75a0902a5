/*
 * Declares the ActivityScope Dagger component for UserHomeActivity, combining UserHomeModule with
 * AppComponent; UserHomeComponentImpl supplies its implementation.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.UserHomeModule;
import com.privera.app.modules.user.ui.activity.UserHomeActivity;

import dagger.Component;

@ActivityScope
@Component(modules = UserHomeModule.class, dependencies = AppComponent.class)
public interface UserHomeComponent {
    void inject(UserHomeActivity activity);
}
