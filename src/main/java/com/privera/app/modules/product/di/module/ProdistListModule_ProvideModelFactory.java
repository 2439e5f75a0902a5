package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ProdistListModel;
import com.privera.app.modules.product.presentation.ProductListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the product list Model binding; each get() builds through the module with a model
 * from the provider.
 */
public final class ProdistListModule_ProvideModelFactory implements Factory<ProductListContract.Model> {

  private final ProdistListModule module;
  private final Provider<ProdistListModel> modelProvider;

  @Override
  public ProductListContract.Model get() {
    return getModel();
  }

  public ProdistListModule_ProvideModelFactory (ProdistListModule module, Provider<ProdistListModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Takes a fresh model on every call; reuse comes only from fragment scoping. A null result
   * throws.
   */
  public ProductListContract.Model getModel()  {

    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProdistListModule_ProvideModelFactory create(ProdistListModule module, Provider<ProdistListModel> modelProvider) { 
    return new ProdistListModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * Static entry for a caller-supplied model, with the same non-null check as getModel().
   */
  public static ProductListContract.Model provideModel(ProdistListModule module, ProdistListModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
