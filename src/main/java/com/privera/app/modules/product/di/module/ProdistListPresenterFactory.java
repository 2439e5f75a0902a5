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
public final class ProdistListPresenterFactory implements Factory<ProductListContract.Model> {

  private final ProdistListModule module;
  private final Provider<ProdistListModel> modelProvider;

  @Override
  public ProductListContract.Model get() {
    return getPresenter();
  }

  public ProdistListPresenterFactory (ProdistListModule module, Provider<ProdistListModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Takes a fresh model on every call; reuse comes only from fragment scoping. A null result
   * throws.
   */
  public ProductListContract.Model getPresenter()  {

    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProdistListPresenterFactory create(ProdistListModule module, Provider<ProdistListModel> modelProvider) { 
    return new ProdistListPresenterFactory(module, modelProvider); 
  }

  /**
   * Static entry for a caller-supplied model, with the same non-null check as getPresenter().
   */
  public static ProductListContract.Model providePresenter(ProdistListModule module, ProdistListModel model)  {
    return Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
