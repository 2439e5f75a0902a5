/*
 * Supplies ResetPasswordContract.ResetPasswordModel, backed by a ForgetPwdModel: each get() pulls
 * one from modelProvider, routes it through ForgetPwdModule.provideModel, and returns it only if
 * it is non-null. Injection sites therefore see the reset-password contract type, not
 * ForgetPwdModel.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.ResetPasswordContract;
import com.privera.app.modules.user.model.ForgetPwdModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for ResetPasswordModel. It gets a ForgetPwdModel from modelProvider and passes it
 * through ForgetPwdModule.provideModel.
 */
public final class ForgetPwdModelFactory implements Factory<ResetPasswordContract.ResetPasswordModel> {
  private final ForgetPwdModule module;

  private final Provider<ForgetPwdModel> modelProvider;

  public ForgetPwdModelFactory(ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ResetPasswordContract.ResetPasswordModel get() {
    return provideInstance();
  }

  public ResetPasswordContract.ResetPasswordModel provideInstance() {
    // The provider is called before the module; a null from provideModel raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModelFactory create(
      ForgetPwdModule module, Provider<ForgetPwdModel> modelProvider) {
    return new ForgetPwdModelFactory(module, modelProvider);
  }

  /** Proxies {@link ForgetPwdModule#provideModel(ForgetPwdModel)}. */
  public static ResetPasswordContract.ResetPasswordModel proxyProvideModel(
      ForgetPwdModule instance, ForgetPwdModel model) {
    // Same null-checked step as provideInstance, but using a ForgetPwdModel supplied by the caller
    // instead of one from modelProvider.
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
