/*
 * Supplies PhoneSmsCountryModel instances: every get() goes through createModel(), which pulls an
 * IRepositoryManager from the Provider given at construction and builds a new model, so repeated
 * calls never share one instance.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneSmsCountryModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public PhoneSmsCountryModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public PhoneSmsCountryModel createModel() {
    return new PhoneSmsCountryModel(provider.get());
  }

  public static PhoneSmsCountryModel_Factory create(Provider<IRepositoryManager> provider) {
    return new PhoneSmsCountryModel_Factory(provider);
  }
}
