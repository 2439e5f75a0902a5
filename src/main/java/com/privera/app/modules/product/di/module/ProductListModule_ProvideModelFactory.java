/*
 * Supplies the product list contract Model. get() delegates to getModel(), which takes a
 * ProductListModel from the provider, hands it to the module's provideModel and rejects a null
 * result. Nothing is cached at this level; create is how a component builds the factory, and the
 * static provideModel does the conversion for a model supplied directly.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ProductListModel;
import com.privera.app.modules.product.presentation.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductListModule_ProvideModelFactory implements Factory<ProductListContract.Model> {

  private final ProductListModule module;
  private final Provider<ProductListModel> modelProvider;

  @Override
  public ProductListContract.Model get() {
    // Caches nothing, so each get() repeats the module call; a component wraps this factory in
    // DoubleCheck when one instance must be shared.
    return getModel();
  }

  /**
   * Arguments are stored unchecked, so a null module only fails later, inside getModel().
   */
  public ProductListModule_ProvideModelFactory (ProductListModule module, Provider<ProductListModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ProductListContract.Model getModel()  {

    // Throws NullPointerException with this message if the module returns null, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductListModule_ProvideModelFactory create(ProductListModule module, Provider<ProductListModel> modelProvider) { 
    return new ProductListModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * Static entry for a caller-supplied model, with the same non-null check as getModel().
   */
  public static ProductListContract.Model provideModel(ProductListModule module, ProductListModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
