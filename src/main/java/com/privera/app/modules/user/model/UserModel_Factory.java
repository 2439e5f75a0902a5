/*
 * Creates a new UserModel each time get() is called, using the IRepositoryManager from the
 * Provider passed in at construction; the static create() offers the same setup.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public UserModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UserModel createModel() {
    return new UserModel(provider.get());
  }

  public static UserModel_Factory create(Provider<IRepositoryManager> provider) {
    return new UserModel_Factory(provider);
  }
}
