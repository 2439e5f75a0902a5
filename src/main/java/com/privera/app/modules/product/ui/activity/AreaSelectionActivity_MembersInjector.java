/*
 * Injects the presenter into an AreaSelectionActivity. Each injectMembers call takes one presenter
 * from the provider and hands it to the base-class injector, which sets mPresenter. create and the
 * constructor simply wrap the provider.
 */
package com.privera.app.modules.product.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.product.presenter.AreaSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSelectionActivity_MembersInjector implements MembersInjector<AreaSelectionActivity> {
  private final Provider<AreaSelectionPresenter> mPresenterProvider;

  public AreaSelectionActivity_MembersInjector(Provider<AreaSelectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AreaSelectionActivity> create(Provider<AreaSelectionPresenter> mPresenterProvider) {
      return new AreaSelectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AreaSelectionActivity instance) {
    // mPresenter lives in BaseToolbarActivity, so its injector performs the assignment.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
