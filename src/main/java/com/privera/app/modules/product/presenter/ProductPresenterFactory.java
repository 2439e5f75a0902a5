/*
 * Builds ProductPresenter instances through Dagger's Factory interface. The model and view
 * providers are typed by AreaGpsContract, not by a product contract. Each get call reads both
 * providers and constructs a new presenter.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.AreaGpsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 产品 Presenter 工场
 */
public final class ProductPresenterFactory implements Factory<ProductPresenter> {
    private final Provider<AreaGpsContract.Model> modelProvider;
    private final Provider<AreaGpsContract.View> viewProvider;

    public ProductPresenterFactory(Provider<AreaGpsContract.Model> modelProvider, Provider<AreaGpsContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ProductPresenter get() {
        return newPresenter();
    }

    public ProductPresenter newPresenter() {
        // Model is requested first, then view, matching the ProductPresenter constructor order.
        return new ProductPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ProductPresenterFactory create(Provider<AreaGpsContract.Model> modelProvider, Provider<AreaGpsContract.View> viewProvider) {
        return new ProductPresenterFactory(modelProvider, viewProvider);
    }
}
