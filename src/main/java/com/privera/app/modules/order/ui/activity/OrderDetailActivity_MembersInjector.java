/*
 * Injects the presenter into an OrderDetailActivity. It holds a provider for OrderDetailPresenter
 * and, on each injectMembers call, takes one presenter and hands it to the base toolbar activity's
 * injector, which sets the inherited presenter field. The static create method only calls the
 * constructor.
 */
package com.privera.app.modules.order.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.order.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The activity's own fields need nothing else; the presenter lives in the base class.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
