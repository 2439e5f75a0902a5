/*
 * Produces OrderContract.Model on request: get pulls an OrderDetailModel from modelProvider, runs
 * it through the module's provideModel, and refuses a null result.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideModelFactory implements Factory<OrderContract.Model> {
	private final OrderDetailModule module;
	private final Provider<OrderDetailModel> modelProvider;

	public OrderDetailModule_ProvideModelFactory(OrderDetailModule module,
											   Provider<OrderDetailModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public OrderContract.Model get() {
		// No instance is cached here; every get asks modelProvider again, so any reuse of one
		// model comes from how that provider behaves.
		return provideModel(module, modelProvider.get());
	}

	public static OrderContract.Model provideModel(
			OrderDetailModule instance, OrderDetailModel model) {
		// Throws NullPointerException with this message if the module returns null, because
		// provideModel is not marked nullable.
		return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static OrderDetailModule_ProvideModelFactory create(
			OrderDetailModule module,
			Provider<OrderDetailModel> modelProvider) {
		return new OrderDetailModule_ProvideModelFactory(module, modelProvider);
	}
}
