/*
 * Makes a new SettingModel each time get() runs, passing it the IRepositoryManager that the stored
 * Provider returns at that moment; create() is a static shortcut that wraps a Provider in this
 * factory.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public SettingModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public SettingModel createModel() {
    return new SettingModel(provider.get());
  }

  public static SettingModel_Factory create(Provider<IRepositoryManager> provider) {
    return new SettingModel_Factory(provider);
  }
}
