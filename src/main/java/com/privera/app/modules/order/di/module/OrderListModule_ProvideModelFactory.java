package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.model.OrderListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces ListContract.Model on request: get obtains an OrderListModel from modelProvider and
 * passes it through the module's provideModel before a null check.
 */
public final class OrderListModule_ProvideModelFactory implements Factory<ListContract.Model> {
	private final OrderListModule module;
	private final Provider<OrderListModel> modelProvider;

	public OrderListModule_ProvideModelFactory(OrderListModule module,
											   Provider<OrderListModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public ListContract.Model get() {
		// No instance is cached in this factory; each call goes back to modelProvider, so sharing
		// one model depends on that provider.
		return provideModel(module, modelProvider.get());
	}

	public static ListContract.Model provideModel(
			OrderListModule instance, OrderListModel model) {
		// Throws NullPointerException carrying this message when the module returns null, since
		// the provides method is not nullable.
		return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static OrderListModule_ProvideModelFactory create(
			OrderListModule module,
			Provider<OrderListModel> modelProvider) {
		return new OrderListModule_ProvideModelFactory(module, modelProvider);
	}
}
