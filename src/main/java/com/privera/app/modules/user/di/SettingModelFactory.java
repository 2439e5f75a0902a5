/*
 * Binds the WxBindContract model type to a SettingModel. get() pulls a SettingModel from the
 * provider, passes it through SettingModule.provideModel, and fails with NullPointerException on a
 * null result.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.WxBindContract;
import com.privera.app.modules.user.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The produced type is WxBindContract.WxBindModel, so an injection point asking for that interface
 * receives the SettingModel built here.
 */
public final class SettingModelFactory implements Factory<WxBindContract.WxBindModel> {
  private final SettingModule module;

  private final Provider<SettingModel> modelProvider;

  public SettingModelFactory(SettingModule module, Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WxBindContract.WxBindModel get() {
    return provideModel();
  }

  public WxBindContract.WxBindModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SettingModelFactory create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModelFactory(module, modelProvider);
  }

  /**
   * Works like provideModel, but takes a SettingModel from the caller instead of drawing one from
   * modelProvider.
   */
  public static WxBindContract.WxBindModel proxyProvideModel(SettingModule instance, SettingModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
