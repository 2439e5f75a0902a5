/*
 * Exposes the order list fragment's view and OrderListModel as the list contract's view and model,
 * both scoped per fragment.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.model.OrderListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {
	/**
	 * Kept from construction and returned as is; nothing else changes it.
	 */
	private ListContract.View view;

	public OrderListModule(ListContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	ListContract.View provideView() {
		return view;
	}

	@FragmentScope
	@Provides
	ListContract.Model provideModel(OrderListModel model) {
		return model;
	}
}
