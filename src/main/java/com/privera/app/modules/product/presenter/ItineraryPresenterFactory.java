/*
 * Builds itinerary-list presenters through Dagger's Factory interface by pairing an
 * ItineraryListContract model and view. Each get call reads both providers and constructs a fresh
 * ItineraryPresenter. create and the public constructor are interchangeable ways to obtain the
 * factory.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.ItineraryListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 行程列表 Presenter 工场
 */
public final class ItineraryPresenterFactory implements Factory<ItineraryPresenter> {
    private final Provider<ItineraryListContract.Model> modelProvider;
    private final Provider<ItineraryListContract.View> viewProvider;

    public ItineraryPresenterFactory(Provider<ItineraryListContract.Model> modelProvider, Provider<ItineraryListContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ItineraryPresenter get() {
        return newPresenter();
    }

    public ItineraryPresenter newPresenter() {
        // A new presenter is constructed on every call; the providers decide whether model and
        // view are shared.
        return new ItineraryPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ItineraryPresenterFactory create(Provider<ItineraryListContract.Model> modelProvider, Provider<ItineraryListContract.View> viewProvider) {
        return new ItineraryPresenterFactory(modelProvider, viewProvider);
    }
}
