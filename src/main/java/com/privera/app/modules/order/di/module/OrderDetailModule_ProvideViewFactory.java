/*
 * Returns the view stored in an OrderDetailModule, checking on every get that it is not null.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideViewFactory implements Factory<OrderContract.View> {
	private final OrderDetailModule module;

	public OrderDetailModule_ProvideViewFactory(OrderDetailModule module) {
		this.module = module;
	}

	@Override
	public OrderContract.View get() {
		return provideView(module);
	}

	public static OrderContract.View provideView(OrderDetailModule instance) {
		// A module built with a null view fails here with NullPointerException instead of giving
		// null to the caller.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	/**
	 * Static shorthand for the constructor; the module must already hold its view.
	 */
	public static OrderDetailModule_ProvideViewFactory create(OrderDetailModule module) {
		return new OrderDetailModule_ProvideViewFactory(module);
	}
}
