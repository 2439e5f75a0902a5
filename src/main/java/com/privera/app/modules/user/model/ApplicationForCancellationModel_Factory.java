/*
 * Dagger factory that builds an ApplicationForCancellationModel from a Provider of the repository
 * manager; create wraps the provider, and get delegates to newInstance.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationForCancellationModel_Factory implements Factory<ApplicationForCancellationModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public ApplicationForCancellationModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ApplicationForCancellationModel get() {
    return newInstance();
  }

  public static ApplicationForCancellationModel_Factory create(
      Provider<IRepositoryManager> managerProvider) {
    return new ApplicationForCancellationModel_Factory(managerProvider);
  }

  public ApplicationForCancellationModel newInstance() {
    // The provider is queried on every call, so each get returns a new model; this factory keeps
    // no instance.
    return new ApplicationForCancellationModel(managerProvider.get());
  }
}
