/*
 * Exposes the order submission screen's view and SubmitOrdersModel as the submit contract's view
 * and model, both in activity scope.
 */
package com.privera.app.modules.order.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.model.SubmitOrdersModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SubmitOrdersModule {
	/**
	 * Set once by the constructor; provideView returns it without copying.
	 */
	private SubmitContract.View view;

	public SubmitOrdersModule(SubmitContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	SubmitContract.View provideView() {
		return view;
	}

	@ActivityScope
	@Provides
	SubmitContract.Model provideModel(SubmitOrdersModel model) {
		return model;
	}
}
