/*
 * Builds itinerary-details presenters through Dagger's Factory interface. It keeps one provider
 * for the model and one for the view. Each get call asks both providers for their current values
 * and passes them to a new ItineraryDetailsPresenter. create and the public constructor build the
 * same factory.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 行程详情 Presenter 工场
 */
public final class ItineraryDetailsPresenterFactory implements Factory<ItineraryDetailsPresenter> {
    /**
     * Its value becomes the presenter's first constructor argument.
     */
    private final Provider<ItineraryDetailsContract.Model> modelProvider;
    private final Provider<ItineraryDetailsContract.View> viewProvider;

    public ItineraryDetailsPresenterFactory(Provider<ItineraryDetailsContract.Model> modelProvider, Provider<ItineraryDetailsContract.View> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public ItineraryDetailsPresenter get() {
        return newPresenter();
    }

    public ItineraryDetailsPresenter newPresenter() {
        // Model is requested before view, and nothing is cached, so two get calls return two
        // distinct presenter objects.
        return new ItineraryDetailsPresenter(modelProvider.get(), viewProvider.get());
    }

    public static ItineraryDetailsPresenterFactory create(Provider<ItineraryDetailsContract.Model> modelProvider, Provider<ItineraryDetailsContract.View> viewProvider) {
        return new ItineraryDetailsPresenterFactory(modelProvider, viewProvider);
    }
}
