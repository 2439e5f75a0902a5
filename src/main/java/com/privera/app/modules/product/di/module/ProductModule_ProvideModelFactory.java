/*
 * Supplies AreaGpsContract.Model by taking a ProductModel from its provider and passing it through
 * ProductModule.provideModel; get() forwards to getModel(), and the static provideModel makes the
 * same call on a model the caller supplies.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ProductModel;
import com.privera.app.modules.product.presentation.AreaGpsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProvideModelFactory implements Factory<AreaGpsContract.Model> {

  private final ProductModule module;
  /**
   * Queried each time getModel() runs, so the factory itself keeps no model.
   */
  private final Provider<ProductModel> modelProvider;

  @Override
  public AreaGpsContract.Model get() {
    return getModel();
  }

  public ProductModule_ProvideModelFactory (ProductModule module, Provider<ProductModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  public AreaGpsContract.Model getModel()  {

    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductModule_ProvideModelFactory create(ProductModule module, Provider<ProductModel> modelProvider) { 
    return new ProductModule_ProvideModelFactory(module, modelProvider); 
  }

  public static AreaGpsContract.Model provideModel(ProductModule module, ProductModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
