/*
 * Returns a fresh UpdatePwdModel on every get() call, built from whatever IRepositoryManager the
 * held Provider returns at that moment; the static create() builds the factory around a Provider.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePwdModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public UpdatePwdModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public UpdatePwdModel createModel() {
    return new UpdatePwdModel(provider.get());
  }

  public static UpdatePwdModel_Factory create(Provider<IRepositoryManager> provider) {
    return new UpdatePwdModel_Factory(provider);
  }
}
