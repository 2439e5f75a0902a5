/*
 * Adapts a ProductDetailsModel into the product details contract Model through the module's
 * provideModel, pulling the model from its provider on each call and throwing if the module
 * returns null. Components build the factory with create. The static provideModel applies the same
 * conversion to a model passed in directly.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ProductDetailsModel;
import com.privera.app.modules.product.presentation.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the product details Model binding; get() goes through getModel() with no caching
 * of its own.
 */
public final class ProductDetailsModule_ProvideModelFactory implements Factory<ProductDetailsContract.Model> {

  private final ProductDetailsModule module;
  private final Provider<ProductDetailsModel> modelProvider;

  @Override
  public ProductDetailsContract.Model get() {
    return getModel();
  }

  /**
   * Stores the module and provider as given; a null among them is not caught here but on the first
   * getModel().
   */
  public ProductDetailsModule_ProvideModelFactory (ProductDetailsModule module, Provider<ProductDetailsModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Makes one module call per invocation, and the provider decides whether the underlying model is
   * new or shared.
   */
  public ProductDetailsContract.Model getModel()  {

    // The null check turns a missing result into a NullPointerException carrying this message
    // instead of a null binding.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailsModule_ProvideModelFactory create(ProductDetailsModule module, Provider<ProductDetailsModel> modelProvider) { 
    return new ProductDetailsModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * For a model already at hand, this bypasses the provider and keeps the same non-null guarantee.
   */
  public static ProductDetailsContract.Model provideModel(ProductDetailsModule module, ProductDetailsModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
