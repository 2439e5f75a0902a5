package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.AreaGpsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the AreaGpsContract View2 binding, backed by the module's stored view.
 */
public final class ProductViewFactory implements Factory<AreaGpsContract.View2> {

  private final ProductModule module;

  @Override
  public AreaGpsContract.View2 get() {
    return getView();
  }

  public ProductViewFactory (ProductModule module) {

    this.module = module;
  }

  /**
   * Throws when the module was built with a null view.
   */
  public AreaGpsContract.View2 getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductViewFactory create(ProductModule module) { 
    return new ProductViewFactory(module); 
  }

  public static AreaGpsContract.View2 provideView(ProductModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
