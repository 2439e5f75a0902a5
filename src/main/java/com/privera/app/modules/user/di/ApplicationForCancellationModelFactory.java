/*
 * Supplies CloseAccountContract.CloseAccountModel on demand: each get() asks modelProvider for an
 * ApplicationForCancellationModel, hands it to the module's provideModel, and returns the result
 * only after a null check. The factory itself caches nothing, so whether callers share one model
 * depends on modelProvider and on how the surrounding component wraps this factory.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.CloseAccountContract;
import com.privera.app.modules.user.model.ApplicationForCancellationModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for CloseAccountModel. It gets an ApplicationForCancellationModel from modelProvider and
 * passes it through ApplicationForCancellationModule.provideModel.
 */
public final class ApplicationForCancellationModelFactory implements Factory<CloseAccountContract.CloseAccountModel> {
  private final ApplicationForCancellationModule module;

  private final Provider<ApplicationForCancellationModel> modelProvider;

  public ApplicationForCancellationModelFactory(
      ApplicationForCancellationModule module,
      Provider<ApplicationForCancellationModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CloseAccountContract.CloseAccountModel get() {
    return provideInstance();
  }

  /**
   * Order matters here: modelProvider.get() runs first and its value is passed into provideModel;
   * if provideModel yields null, checkNotNull throws NullPointerException with the message below
   * instead of returning null.
   */
  public CloseAccountContract.CloseAccountModel provideInstance() {
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor; neither argument is checked, so a null module or provider
   * shows up only on the first get().
   */
  public static ApplicationForCancellationModelFactory create(
      ApplicationForCancellationModule module,
      Provider<ApplicationForCancellationModel> modelProvider) {
    return new ApplicationForCancellationModelFactory(module, modelProvider);
  }

  /** Proxies {@link ApplicationForCancellationModule#provideModel(ApplicationForCancellationModel)}. */
  public static CloseAccountContract.CloseAccountModel proxyProvideModel(
      ApplicationForCancellationModule instance, ApplicationForCancellationModel model) {
    // Takes the model as an argument rather than asking modelProvider, so a caller that already
    // holds an instance can reuse the same binding logic and the same null check.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
