/*
 * Supplies the order detail screen's dependencies: the view passed to the constructor is handed
 * back as OrderContract.View, and an injected OrderDetailModel is exposed as OrderContract.Model.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.model.OrderDetailModel;

import dagger.Module;
import dagger.Provides;

@ActivityScope
@Module
public class OrderDetailModule {
	/**
	 * Set once by the constructor and returned unchanged by provideView, so a null here surfaces
	 * only when the view is requested.
	 */
	private OrderContract.View view;

	public OrderDetailModule(OrderContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	OrderContract.View provideView() {
		return view;
	}

	@ActivityScope
	@Provides
	OrderContract.Model provideModel(OrderDetailModel model) {
		return model;
	}
}
