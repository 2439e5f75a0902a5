/*
 * Supplies a SettingUpdatePwdActivity with its presenter through Dagger's MembersInjector. create
 * wraps a Provider, and each injectMembers call takes a presenter from that Provider. The
 * presenter is stored through the base toolbar activity's injector, so mPresenter is set once
 * injection has run.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.UpdatePwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingUpdatePwdActivity_MembersInjector implements MembersInjector<SettingUpdatePwdActivity> {
  private final Provider<UpdatePwdPresenter> mPresenterProvider;

  public SettingUpdatePwdActivity_MembersInjector(Provider<UpdatePwdPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingUpdatePwdActivity> create(
      Provider<UpdatePwdPresenter> mPresenterProvider) {
    return new SettingUpdatePwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingUpdatePwdActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
