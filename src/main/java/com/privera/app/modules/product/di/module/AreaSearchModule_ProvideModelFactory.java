/*
 * Supplies AreaContract.Model on demand. get() goes through getModel(), which takes an
 * AreaSearchModel from its provider and hands it to AreaSearchModule.provideModel, so the object
 * that method returns is the one callers receive.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.AreaSearchModel;
import com.privera.app.modules.product.presentation.AreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AreaSearchModule_ProvideModelFactory implements Factory<AreaContract.Model> {

  private final AreaSearchModule module;
  /**
   * Asked again on every getModel() call; whether that gives a new or a shared model depends on
   * the provider.
   */
  private final Provider<AreaSearchModel> modelProvider;

  @Override
  public AreaContract.Model get() {
    return getModel();
  }

  public AreaSearchModule_ProvideModelFactory (AreaSearchModule module, Provider<AreaSearchModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  public AreaContract.Model getModel()  {

    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSearchModule_ProvideModelFactory create(AreaSearchModule module, Provider<AreaSearchModel> modelProvider) { 
    return new AreaSearchModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * Static path used when the caller already holds the model; it applies the same null check as
   * getModel().
   */
  public static AreaContract.Model provideModel(AreaSearchModule module, AreaSearchModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
