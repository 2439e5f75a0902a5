/*
 * Hands out WechatBindingMobilePhoneModel instances: get() calls createModel(), which fetches an
 * IRepositoryManager from the held Provider and builds a new model with it, so no two calls return
 * the same object.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * 微信绑定手机号
 */
public final class WechatBindingMobilePhoneModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public WechatBindingMobilePhoneModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public WechatBindingMobilePhoneModel createModel() {
    return new WechatBindingMobilePhoneModel(provider.get());
  }

  public static WechatBindingMobilePhoneModel_Factory create(Provider<IRepositoryManager> provider) {
    return new WechatBindingMobilePhoneModel_Factory(provider);
  }
}
