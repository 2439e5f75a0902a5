/*
 * Produces SmsLoginModel objects on demand: get() delegates to createModel(), which asks the held
 * Provider for an IRepositoryManager and builds a new model with it, with no caching between
 * calls.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmsLoginModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public SmsLoginModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public SmsLoginModel createModel() {
    return new SmsLoginModel(provider.get());
  }

  public static SmsLoginModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SmsLoginModel_Factory(provider);
  }
}
