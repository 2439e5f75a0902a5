/*
 * Builds a WechatBindingMobilePhonePresenter from the WxBindMobile contract's model and view
 * providers. The static create is a shorthand for the constructor, and both only store the
 * providers. Each get routes through createPresenter, which pulls a model and a view from the
 * providers at that moment, so each call returns a newly built presenter.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.WxBindMobileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WechatBindingMobilePhonePresenterFactory implements Factory<WechatBindingMobilePhonePresenter> {
  private final Provider<WxBindMobileContract.WxBindMobileModel> modelProvider;

  private final Provider<WxBindMobileContract.WxBindMobileView> viewProvider;

  public WechatBindingMobilePhonePresenterFactory(
      Provider<WxBindMobileContract.WxBindMobileModel> modelProvider,
      Provider<WxBindMobileContract.WxBindMobileView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WechatBindingMobilePhonePresenter get() {
    return createPresenter();
  }

  public static WechatBindingMobilePhonePresenterFactory create(
      Provider<WxBindMobileContract.WxBindMobileModel> modelProvider,
      Provider<WxBindMobileContract.WxBindMobileView> viewProvider) {
    return new WechatBindingMobilePhonePresenterFactory(modelProvider, viewProvider);
  }

  public WechatBindingMobilePhonePresenter createPresenter() {
    // The view comes from a provider rather than being held here, so the factory can be created
    // before the screen that will be the view exists.
    return new WechatBindingMobilePhonePresenter(modelProvider.get(), viewProvider.get());
  }
}
