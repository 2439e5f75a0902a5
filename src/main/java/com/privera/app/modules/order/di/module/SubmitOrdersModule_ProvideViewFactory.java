/*
 * Returns the submit view held by a SubmitOrdersModule, checking on each get that it is not null.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.SubmitContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubmitOrdersModule_ProvideViewFactory implements Factory<SubmitContract.View> {
	private final SubmitOrdersModule module;

	public SubmitOrdersModule_ProvideViewFactory(SubmitOrdersModule module) {
		this.module = module;
	}

	@Override
	public SubmitContract.View get() {
		return provideView(module);
	}

	public static SubmitContract.View provideView(SubmitOrdersModule instance) {
		// A module built with a null view fails here with NullPointerException instead of giving
		// null to the caller.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SubmitOrdersModule_ProvideViewFactory create(SubmitOrdersModule module) {
		return new SubmitOrdersModule_ProvideViewFactory(module);
	}
}
