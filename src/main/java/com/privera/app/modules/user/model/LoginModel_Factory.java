/*
 * Creates a new LoginModel whenever get() is called, fetching the IRepositoryManager from the
 * stored Provider each time; no instance is cached, and create() is the static way to build the
 * factory from a Provider.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public LoginModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public LoginModel createModel() {
    return new LoginModel(this.provider.get());//Provider主要直接调用get()方法即可获取到所需类的实例。
  }

  public static LoginModel_Factory create(Provider<IRepositoryManager> provider) {
    return new LoginModel_Factory(provider);
  }
}
