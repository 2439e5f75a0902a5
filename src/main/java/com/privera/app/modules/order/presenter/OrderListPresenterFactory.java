/*
 * Creates a new OrderListPresenter on each get call. It pulls a ListContract Model and View from
 * the stored providers and passes them to the constructor. No instance is kept, and create only
 * wraps the constructor.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.modules.order.contract.ListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final Provider<ListContract.Model> modelProvider;

  private final Provider<ListContract.View> viewProvider;

  public OrderListPresenterFactory(Provider<ListContract.Model> modelProvider, Provider<ListContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderListPresenter get() {
    return createPresenter();
  }

  /**
   * Asks the model provider first and then the view provider, in constructor-argument order.
   */
  public OrderListPresenter createPresenter() {
    return new OrderListPresenter(modelProvider.get(), viewProvider.get());
  }

  public static OrderListPresenterFactory create(Provider<ListContract.Model> modelProvider, Provider<ListContract.View> viewProvider) {
    return new OrderListPresenterFactory(modelProvider, viewProvider);
  }
}
