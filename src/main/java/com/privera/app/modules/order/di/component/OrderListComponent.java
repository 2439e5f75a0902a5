/*
 * Fragment-scoped Dagger component that injects OrderListFragment from OrderListModule plus the
 * bindings AppComponent exposes; building it requires an AppComponent instance.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.order.di.module.OrderListModule;
import com.privera.app.modules.order.ui.fragment.OrderListFragment;

import dagger.Component;

@FragmentScope
@Component(
   modules = OrderListModule.class,
   dependencies = AppComponent.class
)
public interface OrderListComponent {
	void inject(OrderListFragment fragment);
}
