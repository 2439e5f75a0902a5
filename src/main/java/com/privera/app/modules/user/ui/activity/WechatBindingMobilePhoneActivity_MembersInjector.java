/*
 * Fills in the presenter of a WechatBindingMobilePhoneActivity by taking one instance from the
 * provider it was given and setting it through the base activity's injector.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.WechatBindingMobilePhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WechatBindingMobilePhoneActivity_MembersInjector implements MembersInjector<WechatBindingMobilePhoneActivity> {
      private final Provider<WechatBindingMobilePhonePresenter> mPresenterProvider;

      public WechatBindingMobilePhoneActivity_MembersInjector(Provider<WechatBindingMobilePhonePresenter> mPresenterProvider) {
            this.mPresenterProvider = mPresenterProvider;
      }

      public static MembersInjector<WechatBindingMobilePhoneActivity> create(Provider<WechatBindingMobilePhonePresenter> mPresenterProvider) {
            return new WechatBindingMobilePhoneActivity_MembersInjector(mPresenterProvider);
      }

      @Override
      public void injectMembers(WechatBindingMobilePhoneActivity instance) {
            // Every call asks the provider for an instance, so whether the presenter is shared or
            // new depends on how that provider is set up.
            BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
      }
}
