/*
 * Builds a SubmitOrdersModel on each get from an IRepositoryManager taken from its provider;
 * create is a static shorthand for the constructor.
 */
package com.privera.app.modules.order.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrdersModel_Factory implements Factory<SubmitOrdersModel> {
	private final Provider<IRepositoryManager> managerProvider;

	public SubmitOrdersModel_Factory(Provider<IRepositoryManager> managerProvider) {
		this.managerProvider = managerProvider;
	}

	@Override
	public SubmitOrdersModel get() {
		// Every call constructs a new model; this factory caches nothing.
		return new SubmitOrdersModel(managerProvider.get());
	}

	public static SubmitOrdersModel_Factory create(Provider<IRepositoryManager> managerProvider) {
		return new SubmitOrdersModel_Factory(managerProvider);
	}
}
