/*
 * Injects ProductActivity's presenter. create wraps a provider, and each injectMembers call takes
 * a presenter from provider.get(). It passes that presenter to
 * BaseToolbarActivity_MembersInjector, which sets the mPresenter field on that base class.
 */
package com.privera.app.modules.product.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.product.presenter.ProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductActivity_MembersInjector implements MembersInjector<ProductActivity> {
  private final Provider<ProductPresenter> mPresenterProvider;

  public ProductActivity_MembersInjector(Provider<ProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductActivity> create(Provider<ProductPresenter> mPresenterProvider) {
    return new ProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
