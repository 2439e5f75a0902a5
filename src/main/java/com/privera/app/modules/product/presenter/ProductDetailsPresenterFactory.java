/*
 * Builds product-details presenters through Dagger's Factory interface. The factory stores a model
 * provider and a view provider taken from ProductDetailsContract. get delegates to newPresenter,
 * which reads both providers and constructs a new ProductDetailsPresenter each time. create and
 * the constructor are equivalent entry points.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.ProductDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 产品详情 Presenter 工场
 */
public final class ProductDetailsPresenterFactory implements Factory<ProductDetailsPresenter> {
    private final Provider<ProductDetailsContract.Model> modelProvider;
    private final Provider<ProductDetailsContract.View> viewProvider;

    public ProductDetailsPresenterFactory(Provider<ProductDetailsContract.Model> modelProvider, Provider<ProductDetailsContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ProductDetailsPresenter get() {
        return newPresenter();
    }

    public ProductDetailsPresenter newPresenter() {
        // Provider order matches the presenter constructor: model first, then view.
        return new ProductDetailsPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ProductDetailsPresenterFactory create(Provider<ProductDetailsContract.Model> modelProvider, Provider<ProductDetailsContract.View> viewProvider) {
        return new ProductDetailsPresenterFactory(modelProvider, viewProvider);
    }
}
