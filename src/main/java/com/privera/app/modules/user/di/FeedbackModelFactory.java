/*
 * Builds FeedbackContract.FeedbackModel by taking a FeedbackModel from modelProvider, passing it
 * to FeedbackModule.provideModel, and rejecting null. The static proxyProvideModel offers the same
 * step for a model the caller already has.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.model.FeedbackModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the FeedbackContract.FeedbackModel binding. It asks modelProvider for a
 * FeedbackModel on each get() and passes it through the module.
 */
public final class FeedbackModelFactory implements Factory<FeedbackContract.FeedbackModel> {
  private final FeedbackModule module;

  /**
   * Nothing is cached from this provider, so each provideInstance call issues a fresh request to
   * it.
   */
  private final Provider<FeedbackModel> modelProvider;

  public FeedbackModelFactory(FeedbackModule module, Provider<FeedbackModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackContract.FeedbackModel get() {
    return provideInstance();
  }

  public FeedbackContract.FeedbackModel provideInstance() {
    // modelProvider.get() is evaluated first; a null from provideModel makes checkNotNull throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackModelFactory create(
      FeedbackModule module, Provider<FeedbackModel> modelProvider) {
    // Static creation path that only calls the constructor, leaving both arguments unchecked.
    return new FeedbackModelFactory(module, modelProvider);
  }

  /** Proxies {@link FeedbackModule#provideModel(FeedbackModel)}. */
  public static FeedbackContract.FeedbackModel proxyProvideModel(
      FeedbackModule instance, FeedbackModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
