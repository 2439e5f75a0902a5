/*
 * Supplies the product details view from a ProductDetailsModule; get(), getView() and static
 * provideView all call module.getView() and throw NullPointerException with the shown message if
 * it returns null.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the product details View binding, backed by the module's stored view.
 */
public final class ProductDetailsViewFactory implements Factory<ProductDetailsContract.View> {

  private final ProductDetailsModule module;

  @Override
  public ProductDetailsContract.View get() {
    return getView();
  }

  /**
   * Holds only the module reference; the view is read from the module on each call.
   */
  public ProductDetailsViewFactory (ProductDetailsModule module) {

    this.module = module;
  }

  public ProductDetailsContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailsViewFactory create(ProductDetailsModule module) { 
    return new ProductDetailsViewFactory(module); 
  }

  /**
   * For callers that have the module but no factory.
   */
  public static ProductDetailsContract.View provideView(ProductDetailsModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
