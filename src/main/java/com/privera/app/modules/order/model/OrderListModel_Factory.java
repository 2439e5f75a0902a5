/*
 * Builds an OrderListModel on each get from an IRepositoryManager taken from its provider; create
 * is a static shorthand for the constructor.
 */
package com.privera.app.modules.order.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListModel_Factory implements Factory<OrderListModel> {
	private final Provider<IRepositoryManager> managerProvider;

	public OrderListModel_Factory(Provider<IRepositoryManager> managerProvider) {
		this.managerProvider = managerProvider;
	}

	@Override
	public OrderListModel get() {
		// A fresh model comes back on every call; this factory keeps no reference to it.
		return new OrderListModel(managerProvider.get());
	}

	public static OrderListModel_Factory create(Provider<IRepositoryManager> managerProvider) {
		return new OrderListModel_Factory(managerProvider);
	}
}
