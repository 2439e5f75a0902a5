/*
 * Dagger factory that builds SettingPresenter from WxBindContract model and view providers. get
 * forwards to createPresenter, which reads the model first, then the view, and constructs a new
 * presenter on every call.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.WxBindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  private final Provider<WxBindContract.WxBindModel> modelProvider;

  private final Provider<WxBindContract.WxBindView> viewProvider;

  /**
   * Stores the providers without calling them.
   */
  public SettingPresenterFactory(Provider<WxBindContract.WxBindModel> modelProvider,
      Provider<WxBindContract.WxBindView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingPresenter get() {
    return createPresenter();
  }

  public SettingPresenter createPresenter() {
    return new SettingPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Static shortcut that only wraps the providers in a new factory instance.
   */
  public static SettingPresenterFactory create(Provider<WxBindContract.WxBindModel> modelProvider,
      Provider<WxBindContract.WxBindView> viewProvider) {
    return new SettingPresenterFactory(modelProvider, viewProvider);
  }
}
