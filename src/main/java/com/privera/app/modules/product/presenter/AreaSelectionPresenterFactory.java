/*
 * Supplies AreaSelectionPresenter objects through Dagger's Factory contract, wiring in the
 * area-type Model and View taken from the two providers.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.AreaTypeContract.Model;
import com.privera.app.modules.product.presentation.AreaTypeContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSelectionPresenterFactory implements Factory<AreaSelectionPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  /**
   * Keeps the providers rather than their values, so the model and view are resolved only when a
   * presenter is built.
   */
  public AreaSelectionPresenterFactory(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AreaSelectionPresenter get() {
    return newPresenter();
  }

  public AreaSelectionPresenter newPresenter() {
    // The model is fetched before the view and a new presenter is returned per call; get()
    // delegates here, so both entry points build the same kind of object.
    return new AreaSelectionPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AreaSelectionPresenterFactory create(
      Provider<Model> modelProvider,
      Provider<View> viewProvider) {
    return new AreaSelectionPresenterFactory(modelProvider, viewProvider);
  }
}
