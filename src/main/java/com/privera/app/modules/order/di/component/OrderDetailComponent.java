/*
 * Activity-scoped Dagger component that injects OrderDetailActivity from OrderDetailModule plus
 * the bindings AppComponent exposes; building it requires an AppComponent instance.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.order.di.module.OrderDetailModule;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
   modules = OrderDetailModule.class,
   dependencies = AppComponent.class
)
public interface OrderDetailComponent {
	void inject(OrderDetailActivity activity);
}
