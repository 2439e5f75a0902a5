/*
 * Supplies UserInfoEditActivity with its presenter: create wraps a presenter provider, and
 * injectMembers pulls one presenter from it and passes it to the base toolbar activity's injector,
 * which stores it in mPresenter.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.UserInfoEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoEditActivity_MembersInjector
    implements MembersInjector<UserInfoEditActivity> {
  private final Provider<UserInfoEditPresenter> mPresenterProvider;

  public UserInfoEditActivity_MembersInjector(
      Provider<UserInfoEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UserInfoEditActivity> create(
      Provider<UserInfoEditPresenter> mPresenterProvider) {
    return new UserInfoEditActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * Runs when the activity's component injects it; until then mPresenter is unset, and every save
   * path in the activity calls it.
   */
  @Override
  public void injectMembers(UserInfoEditActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
