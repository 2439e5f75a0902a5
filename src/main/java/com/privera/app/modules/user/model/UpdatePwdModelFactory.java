package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() builds a separate UpdatePwdModel each time, asking the provider anew for its repository
 * manager.
 */
public final class UpdatePwdModelFactory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public UpdatePwdModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UpdatePwdModel createModel() {
    return new UpdatePwdModel(provider.get());
  }

  public static UpdatePwdModelFactory create(Provider<IRepositoryManager> provider) {
    return new UpdatePwdModelFactory(provider);
  }
}
