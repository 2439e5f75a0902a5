/*
 * Declares an activity-scoped Dagger component that depends on AppComponent, installs
 * AreaSelectionModule and injects an AreaSelectionActivity.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.di.module.AreaSelectionModule;
import com.privera.app.modules.product.ui.activity.AreaSelectionActivity;

import dagger.Component;

@ActivityScope
@Component(modules = AreaSelectionModule.class, dependencies = AppComponent.class)
public interface AreaSelectionComponent {
    void inject(AreaSelectionActivity activity);
}
