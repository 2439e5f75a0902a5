/*
 * Supplies WxBindMobileContract.WxBindMobileView by reading WechatBindingMobilePhoneModule.getView
 * on each get() and throwing NullPointerException if it is null. With one module instance, each
 * call yields the same view.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.WxBindMobileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WechatBindingViewFactory implements Factory<WxBindMobileContract.WxBindMobileView> {
  private final WechatBindingMobilePhoneModule module;

  public WechatBindingViewFactory(WechatBindingMobilePhoneModule module) {

    this.module = module;
  }

  @Override
  public WxBindMobileContract.WxBindMobileView get() {
    return provideInstance();
  }

  public WxBindMobileContract.WxBindMobileView provideInstance() {
    // The null check makes a module built with a null view fail with the message below rather than
    // inject null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; a null module fails on the first get().
   */
  public static WechatBindingViewFactory create(WechatBindingMobilePhoneModule module) {
    return new WechatBindingViewFactory(module);
  }

  /** Proxies {@link WechatBindingMobilePhoneModule#getView()}. */
  public static WxBindMobileContract.WxBindMobileView proxyProvideView(WechatBindingMobilePhoneModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
