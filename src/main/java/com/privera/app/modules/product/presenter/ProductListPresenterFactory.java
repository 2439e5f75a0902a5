/*
 * Builds product-list presenters through Dagger's Factory interface from a ProductListContract
 * model and view. get delegates to newPresenter, which fetches both values from their providers
 * and constructs a fresh ProductListPresenter. No presenter is kept between calls.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.ProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 产品列表 Presenter 工场
 */
public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
    private final Provider<ProductListContract.Model> modelProvider;
    private final Provider<ProductListContract.View> viewProvider;

    public ProductListPresenterFactory(Provider<ProductListContract.Model> modelProvider, Provider<ProductListContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ProductListPresenter get() {
        return newPresenter();
    }

    public ProductListPresenter newPresenter() {
        // Each call yields a separate presenter built from the providers' current values.
        return new ProductListPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ProductListPresenterFactory create(Provider<ProductListContract.Model> modelProvider, Provider<ProductListContract.View> viewProvider) {
        return new ProductListPresenterFactory(modelProvider, viewProvider);
    }
}
