/*
 * Declares the injection entry point for ApplicationForCancellationActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.ApplicationForCancellationModule;
import com.privera.app.modules.user.ui.activity.ApplicationForCancellationActivity;

import dagger.Component;

/**
 * Activity-scoped: needs ApplicationForCancellationModule and AppComponent.
 */
@ActivityScope
@Component(modules = ApplicationForCancellationModule.class, dependencies = AppComponent.class)
public interface ApplicationForCancellationComponent {
    /**
     * ApplicationForCancellationComponentImpl sets only the activity's presenter here, building it
     * on the first call; later calls on the same component reuse that presenter.
     */
    void inject(ApplicationForCancellationActivity activity);
}
