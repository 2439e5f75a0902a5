/*
 * Dagger factory that builds AreaSearchModel instances from a provider of IRepositoryManager.
 */
package com.privera.app.modules.product.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaSearchModelFactory implements Factory<AreaSearchModel> {
  private final Provider<IRepositoryManager> managerProvider;

  public AreaSearchModelFactory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AreaSearchModel get() {
    return newInstance();
  }

  /**
   * Reads the provider on every call and constructs a new model, so each get call, which delegates
   * here, returns a distinct instance.
   */
  public AreaSearchModel newInstance() {
    return new AreaSearchModel(managerProvider.get());
  }

  public static AreaSearchModelFactory create(Provider<IRepositoryManager> managerProvider) {
    return new AreaSearchModelFactory(managerProvider);
  }
}
