package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.StudentUpdateModule;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;

import dagger.Component;

/**
 * Activity-scoped component built from StudentUpdateModule plus AppComponent; each component
 * instance keeps its own scoped objects.
 */
@ActivityScope
@Component(modules = StudentUpdateModule.class, dependencies = AppComponent.class)
public interface UserInfoEditComponent {
    void inject(UserInfoEditActivity activity);
}
