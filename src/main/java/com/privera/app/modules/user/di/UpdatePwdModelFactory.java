/*
 * Provides the RegisterContract model type backed by UpdatePwdModel. get() fetches an
 * UpdatePwdModel from the provider, passes it through UpdatePwdModule.provideModel, and throws
 * NullPointerException on a null result.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.RegisterContract;
import com.privera.app.modules.user.model.UpdatePwdModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * In a graph that uses this module, an injection point asking for RegisterContract.RegisterModel
 * receives the UpdatePwdModel from here.
 */
public final class UpdatePwdModelFactory implements Factory<RegisterContract.RegisterModel> {
  private final UpdatePwdModule module;

  private final Provider<UpdatePwdModel> modelProvider;

  public UpdatePwdModelFactory(UpdatePwdModule module, Provider<UpdatePwdModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RegisterContract.RegisterModel get() {
    return provideModel();
  }

  public RegisterContract.RegisterModel provideModel() {
    return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdModelFactory create(UpdatePwdModule module,
      Provider<UpdatePwdModel> modelProvider) {
    return new UpdatePwdModelFactory(module, modelProvider);
  }

  /**
   * Static variant for a caller that already has an UpdatePwdModel: it bypasses modelProvider but
   * keeps the null check.
   */
  public static RegisterContract.RegisterModel proxyProvideModel(UpdatePwdModule instance, UpdatePwdModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
