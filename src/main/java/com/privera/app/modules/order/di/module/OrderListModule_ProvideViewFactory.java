/*
 * Returns the list view stored in an OrderListModule and checks on each get that it is not null.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.ListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderListModule_ProvideViewFactory implements Factory<ListContract.View> {
	private final OrderListModule module;

	public OrderListModule_ProvideViewFactory(OrderListModule module) {
		this.module = module;
	}

	@Override
	public ListContract.View get() {
		return provideView(module);
	}

	public static ListContract.View provideView(OrderListModule instance) {
		// If the module was created with a null view, this throws NullPointerException rather than
		// returning null.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static OrderListModule_ProvideViewFactory create(OrderListModule module) {
		return new OrderListModule_ProvideViewFactory(module);
	}
}
