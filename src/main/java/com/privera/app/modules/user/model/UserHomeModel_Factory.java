/*
 * Supplies UserHomeModel instances by asking the stored Provider for an IRepositoryManager and
 * constructing a new model with it on each get() call; create() wraps a given Provider.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomeModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public UserHomeModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UserHomeModel createModel() {
    return new UserHomeModel(provider.get());
  }

  public static UserHomeModel_Factory create(Provider<IRepositoryManager> provider) {
    return new UserHomeModel_Factory(provider);
  }
}
