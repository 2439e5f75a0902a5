/*
 * Builds AreaSearchPresenter instances for Dagger's Factory interface, pulling the area Model and
 * View from two providers each time a presenter is asked for.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.modules.product.presentation.AreaContract.Model;
import com.privera.app.modules.product.presentation.AreaContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSearchPresenterFactory implements Factory<AreaSearchPresenter> {
  private final Provider<Model> modelProvider;

  private final Provider<View> viewProvider;

  public AreaSearchPresenterFactory(
      Provider<Model> modelProvider, Provider<View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AreaSearchPresenter get() {
    return newPresenter();
  }

  /**
   * Every call asks both providers again and constructs a new presenter; nothing is cached here,
   * so whether the same model or view comes back depends only on the providers.
   */
  public AreaSearchPresenter newPresenter() {
    return new AreaSearchPresenter(modelProvider.get(), viewProvider.get());
  }

  public static AreaSearchPresenterFactory create(
      Provider<Model> modelProvider, Provider<View> viewProvider) {
    return new AreaSearchPresenterFactory(modelProvider, viewProvider);
  }
}
