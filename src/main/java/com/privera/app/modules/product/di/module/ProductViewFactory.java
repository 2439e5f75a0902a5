/*
 * Hands out the AreaGpsContract.View stored in a ProductModule; get(), getView() and static
 * provideView each call module.getView() and reject null with NullPointerException.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.AreaGpsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AreaGpsContract View binding, backed by the module's stored view.
 */
public final class ProductViewFactory implements Factory<AreaGpsContract.View> {

  /**
   * The view comes from here on every call; the factory stores nothing else.
   */
  private final ProductModule module;

  @Override
  public AreaGpsContract.View get() {
    return getView();
  }

  public ProductViewFactory (ProductModule module) {

    this.module = module;
  }

  public AreaGpsContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewFactory create(ProductModule module) { 
    return new ProductViewFactory(module); 
  }

  /**
   * For callers holding only the module; no factory is created.
   */
  public static AreaGpsContract.View provideView(ProductModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
