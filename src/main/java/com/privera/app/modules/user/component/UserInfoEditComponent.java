package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.UserInfoEditModule;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;

import dagger.Component;

/**
 * Activity-scoped component built from UserInfoEditModule plus AppComponent; each component
 * instance keeps its own scoped objects.
 */
@ActivityScope
@Component(modules = UserInfoEditModule.class, dependencies = AppComponent.class)
public interface UserInfoEditComponent {
    void inject(UserInfoEditActivity activity);
}
