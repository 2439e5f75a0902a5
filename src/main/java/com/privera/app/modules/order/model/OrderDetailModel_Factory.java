/*
 * Builds an OrderDetailModel on each get by taking an IRepositoryManager from its provider; create
 * is a static shorthand for the constructor.
 */
package com.privera.app.modules.order.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
	private final Provider<IRepositoryManager> managerProvider;

	public OrderDetailModel_Factory(Provider<IRepositoryManager> managerProvider) {
		this.managerProvider = managerProvider;
	}

	@Override
	public OrderDetailModel get() {
		// A new model is built on every call; any reuse has to come from whatever wraps this
		// factory.
		return new OrderDetailModel(managerProvider.get());
	}

	public static OrderDetailModel_Factory create(Provider<IRepositoryManager> managerProvider) {
		return new OrderDetailModel_Factory(managerProvider);
	}
}
