/*
 * Sets ProductDetailsActivity's mPresenter from a provider. create wraps the provider, and
 * injectMembers takes one presenter from it and passes it to the static injectMPresenter, which
 * assigns the public field. injectMPresenter can also be called directly with any presenter.
 */
package com.privera.app.modules.product.ui.activity;

import com.privera.app.modules.product.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public ProductDetailsActivity_MembersInjector(Provider<ProductDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(Provider<ProductDetailsPresenter> mPresenterProvider) {
    return new ProductDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ProductDetailsActivity instance, ProductDetailsPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
