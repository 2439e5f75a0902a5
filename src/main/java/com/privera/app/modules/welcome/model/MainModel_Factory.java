/*
 * Factory that creates a MainModel from the repository manager provider. Each get builds a new
 * instance; reuse of a single instance comes only from the DoubleCheck wrapper that the component
 * adds.
 */
package com.privera.app.modules.welcome.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModel_Factory implements Factory{
  private final Provider<IRepositoryManager> managerProvider;

  @Override
    public Object get() {
        return createModel();
    }

public MainModel_Factory(Provider<IRepositoryManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public MainModel createModel() {
    // The provider is read on every call, not at construction.
    return new MainModel(managerProvider.get());
  }

  public static MainModel_Factory create(Provider<IRepositoryManager> managerProvider) {
    return new MainModel_Factory(managerProvider);
  }
}
