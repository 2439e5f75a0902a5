package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a distinct UserInfoEditModel; the provider is asked for the repository
 * manager on every call.
 */
public final class UserInfoEditModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  /**
   * get() returns Object; createModel() is the typed form.
   */
  @Override
public Object get() {
    return createModel();
  }

  public UserInfoEditModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UserInfoEditModel createModel() {
    return new UserInfoEditModel(provider.get());
  }

  public static UserInfoEditModel_Factory create(Provider<IRepositoryManager> provider) {
    return new UserInfoEditModel_Factory(provider);
  }
}
