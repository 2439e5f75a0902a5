/*
 * Supplies the WxBindView held by SettingModule. Both get() and the static proxyProvideView call
 * the module's provideView and throw NullPointerException if it returns null.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.WxBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewFactory implements Factory<WxBindContract.WxBindView> {
  private final SettingModule module;

  public SettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public WxBindContract.WxBindView get() {
    return provideView();
  }

  public WxBindContract.WxBindView provideView() {
    // Each call returns the same view object, because SettingModule just hands back its
    // constructor argument.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingViewFactory create(SettingModule module) {
    return new SettingViewFactory(module);
  }

  public static WxBindContract.WxBindView proxyProvideView(SettingModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
