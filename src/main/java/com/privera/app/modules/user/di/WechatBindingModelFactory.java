/*
 * Supplies WxBindMobileContract.WxBindMobileModel by taking a WechatBindingMobilePhoneModel from
 * modelProvider on each get(), routing it through the module's provideModel, and returning it only
 * if non-null. The factory stores no model, so reuse across requests comes from modelProvider or
 * an outer scope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.WxBindMobileContract;
import com.privera.app.modules.user.model.WechatBindingMobilePhoneModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for WxBindMobileModel. It obtains the concrete model from modelProvider and passes it
 * through the module's provideModel.
 */
public final class WechatBindingModelFactory implements Factory<WxBindMobileContract.WxBindMobileModel> {
  private final WechatBindingMobilePhoneModule module;

  /**
   * Queried once per provideInstance call; nothing from it is kept between calls.
   */
  private final Provider<WechatBindingMobilePhoneModel> modelProvider;

  public WechatBindingModelFactory(WechatBindingMobilePhoneModule module, Provider<WechatBindingMobilePhoneModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WxBindMobileContract.WxBindMobileModel get() {
    return provideInstance();
  }

  public WxBindMobileContract.WxBindMobileModel provideInstance() {
    // The provider runs before the module; a null from provideModel makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Just wraps the constructor; neither argument is checked until get() runs.
   */
  public static WechatBindingModelFactory create(WechatBindingMobilePhoneModule module, Provider<WechatBindingMobilePhoneModel> modelProvider) {
    return new WechatBindingModelFactory(module, modelProvider);
  }

  /** Proxies {@link WechatBindingMobilePhoneModule#provideModel(WechatBindingMobilePhoneModel)}. */
  public static WxBindMobileContract.WxBindMobileModel proxyProvideModel(WechatBindingMobilePhoneModule instance, WechatBindingMobilePhoneModel model) {
    // Skips modelProvider and uses the model passed in, keeping the same null check as
    // provideInstance.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
