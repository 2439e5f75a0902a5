/*
 * Dagger factory for FeedbackModel; get delegates to newInstance, which constructs the model with
 * whatever the stored provider returns at that moment.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public FeedbackModel_Factory(Provider<IRepositoryManager> managerProvider) {
    // The provider is kept as given; the static create method is the usual entry point that wraps
    // this constructor.
    this.managerProvider = managerProvider;
  }

  @Override
  public FeedbackModel get() {
    return newInstance();
  }

  public static FeedbackModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new FeedbackModel_Factory(managerProvider);
  }

  public FeedbackModel newInstance() {
    return new FeedbackModel(managerProvider.get());
  }
}
