/*
 * Creates a new OrderDetailPresenter on each get call. It pulls one Model and one View from the
 * two stored providers and passes them to the constructor. Nothing is cached here, so any reuse of
 * a presenter depends on whoever wraps this factory. The static create method only calls the
 * constructor.
 */
package com.privera.app.modules.order.presenter;

import com.privera.app.modules.order.contract.OrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> viewProvider;

  public OrderDetailPresenterFactory(Provider<OrderContract.Model> modelProvider, Provider<OrderContract.View> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return createPresenter();
  }

  /**
   * Each call draws from both providers, so the presenter receives whatever instances those
   * providers hand out at that moment.
   */
  public OrderDetailPresenter createPresenter() {
    return new OrderDetailPresenter(modelProvider.get(), viewProvider.get());
  }

  public static OrderDetailPresenterFactory create(Provider<OrderContract.Model> modelProvider, Provider<OrderContract.View> viewProvider) {
    return new OrderDetailPresenterFactory(modelProvider, viewProvider);
  }
}
