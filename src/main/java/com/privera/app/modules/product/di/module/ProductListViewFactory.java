/*
 * Returns the ProductListContract.View stored in a ProductListModule: get() forwards to getView(),
 * and both it and static provideView pass module.getView() through checkNotNull.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the product list View binding; it returns the view stored in the module.
 */
public final class ProductListViewFactory implements Factory<ProductListContract.View> {

  private final ProductListModule module;

  @Override
  public ProductListContract.View get() {
    return getView();
  }

  public ProductListViewFactory (ProductListModule module) {

    this.module = module;
  }

  /**
   * A module built with a null view fails here with NullPointerException.
   */
  public ProductListContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor.
   */
  public static ProductListViewFactory create(ProductListModule module) { 
    return new ProductListViewFactory(module); 
  }

  /**
   * Needs no factory instance.
   */
  public static ProductListContract.View provideView(ProductListModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
