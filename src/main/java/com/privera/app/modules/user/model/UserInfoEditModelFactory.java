package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a distinct UserInfoEditModel; the provider is asked for the repository
 * manager on every call.
 */
public final class UserInfoEditModelFactory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public UserInfoEditModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UserInfoEditModel createModel() {
    return new UserInfoEditModel(provider.get());
  }

  public static UserInfoEditModelFactory create(Provider<IRepositoryManager> provider) {
    return new UserInfoEditModelFactory(provider);
  }
}
