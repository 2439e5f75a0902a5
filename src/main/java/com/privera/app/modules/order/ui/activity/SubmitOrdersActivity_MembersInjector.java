/*
 * Injects the presenter into SubmitOrdersActivity. It holds a Provider for SubmitOrdersPresenter,
 * and on each injectMembers call it gets a presenter from that provider and passes it to the base
 * toolbar activity's injector, which stores it as the activity's presenter.
 */
package com.privera.app.modules.order.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.order.presenter.SubmitOrdersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmitOrdersActivity_MembersInjector implements MembersInjector<SubmitOrdersActivity> {
  private final Provider<SubmitOrdersPresenter> mPresenterProvider;

  public SubmitOrdersActivity_MembersInjector(Provider<SubmitOrdersPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitOrdersActivity> create(
      Provider<SubmitOrdersPresenter> mPresenterProvider) {
    return new SubmitOrdersActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitOrdersActivity instance) {
    // The presenter field belongs to the base class, so the base injector's static method sets it.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
