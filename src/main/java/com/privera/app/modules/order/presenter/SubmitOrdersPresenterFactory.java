/*
 * Creates a new SubmitOrdersPresenter on each get call. It passes one Model and one View taken
 * from the stored providers to the presenter's constructor. Nothing is cached, and create only
 * calls the constructor.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.modules.order.contract.SubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitOrdersPresenterFactory implements Factory<SubmitOrdersPresenter> {
  private final Provider<SubmitContract.Model> modelProvider;

  private final Provider<SubmitContract.View> viewProvider;

  public SubmitOrdersPresenterFactory(Provider<SubmitContract.Model> modelProvider, Provider<SubmitContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SubmitOrdersPresenter get() {
    return createPresenter();
  }

  /**
   * Every call yields a separate presenter.
   */
  public SubmitOrdersPresenter createPresenter() {
    return new SubmitOrdersPresenter(modelProvider.get(), viewProvider.get());
  }

  public static SubmitOrdersPresenterFactory create(Provider<SubmitContract.Model> modelProvider, Provider<SubmitContract.View> viewProvider) {
    return new SubmitOrdersPresenterFactory(modelProvider, viewProvider);
  }
}
