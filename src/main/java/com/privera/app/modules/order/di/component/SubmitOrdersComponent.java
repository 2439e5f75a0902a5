/*
 * Activity-scoped Dagger component that injects SubmitOrdersActivity from SubmitOrdersModule plus
 * the bindings AppComponent exposes; building it requires an AppComponent instance.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.order.di.module.SubmitOrdersModule;
import com.privera.app.modules.order.ui.activity.SubmitOrdersActivity;

import dagger.Component;

@ActivityScope
@Component(
   modules = SubmitOrdersModule.class,
   dependencies = AppComponent.class
)
public interface SubmitOrdersComponent {
	void inject(SubmitOrdersActivity activity);
}
