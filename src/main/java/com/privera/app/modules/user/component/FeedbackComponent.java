/*
 * Declares a Dagger component with ActivityScope that takes FeedbackModule plus AppComponent as a
 * dependency and injects the resulting objects into FeedbackActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.FeedbackModule;
import com.privera.app.modules.user.ui.activity.FeedbackActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FeedbackModule.class, dependencies = AppComponent.class)
public interface FeedbackComponent {
    void inject(FeedbackActivity activity);
}
