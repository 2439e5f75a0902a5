/*
 * Builds a fresh ForgetPwdModel on every get() call, handing it the IRepositoryManager that the
 * held Provider returns; the static create() just wraps a Provider, so injection code can ask this
 * factory for models.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public ForgetPwdModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public ForgetPwdModel createModel() {
    return new ForgetPwdModel(provider.get());
  }

  public static ForgetPwdModel_Factory create(Provider<IRepositoryManager> provider) {
    return new ForgetPwdModel_Factory(provider);
  }
}
