package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the product list View2 binding; it returns the view stored in the module.
 */
public final class ProductListViewFactory implements Factory<ProductListContract.View2> {

  private final ProductListModule module;

  @Override
  public ProductListContract.View2 get() {
    return getView();
  }

  public ProductListViewFactory (ProductListModule module) {

    this.module = module;
  }

  /**
   * Throws if the stored view is null, since null is not permitted for this binding.
   */
  public ProductListContract.View2 getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListViewFactory create(ProductListModule module) { 
    return new ProductListViewFactory(module); 
  }

  public static ProductListContract.View2 provideView(ProductListModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
