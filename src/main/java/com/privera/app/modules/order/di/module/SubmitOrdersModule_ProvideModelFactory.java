package com.privera.app.modules.order.di.module;

import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.model.SubmitOrdersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces SubmitContract.Model on request: get takes a SubmitOrdersModel from modelProvider and
 * returns it through the module's provideModel after a null check.
 */
public final class SubmitOrdersModule_ProvideModelFactory implements Factory<SubmitContract.Model> {
	private final SubmitOrdersModule module;
	private final Provider<SubmitOrdersModel> modelProvider;

	public SubmitOrdersModule_ProvideModelFactory(SubmitOrdersModule module,
											   Provider<SubmitOrdersModel> modelProvider) {
		this.module = module;
		this.modelProvider = modelProvider;
	}

	@Override
	public SubmitContract.Model get() {
		// Nothing is cached here; every call asks modelProvider again, so whether callers share
		// one model depends on that provider.
		return provideModel(module, modelProvider.get());
	}

	public static SubmitContract.Model provideModel(
			SubmitOrdersModule instance, SubmitOrdersModel model) {
		// Throws NullPointerException with this message if the module gives back null, because
		// provideModel is not declared nullable.
		return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static SubmitOrdersModule_ProvideModelFactory create(
			SubmitOrdersModule module,
			Provider<SubmitOrdersModel> modelProvider) {
		return new SubmitOrdersModule_ProvideModelFactory(module, modelProvider);
	}
}
