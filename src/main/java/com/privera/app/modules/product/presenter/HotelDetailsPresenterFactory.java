/*
 * Supplies HotelDetailsPresenter objects through Dagger's Factory contract, each built from the
 * hotel-details Model and View handed out by the providers.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.HotelDetailsContract.Model;
import com.privera.app.modules.product.presentation.HotelDetailsContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelDetailsPresenterFactory implements Factory<HotelDetailsPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  /**
   * Stores the providers themselves, so nothing is resolved until get() or newPresenter() runs.
   */
  public HotelDetailsPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HotelDetailsPresenter get() {
    return newPresenter();
  }

  public HotelDetailsPresenter newPresenter() {
    // Each call queries both providers once and passes their values straight to a new presenter,
    // with no caching in between.
    return new HotelDetailsPresenter(modelProvider.get(), viewProvider.get());
  }

  public static HotelDetailsPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new HotelDetailsPresenterFactory(modelProvider, viewProvider);
  }
}
