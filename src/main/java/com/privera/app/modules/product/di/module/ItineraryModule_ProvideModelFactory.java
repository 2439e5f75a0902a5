/*
 * Supplies ItineraryListContract.Model: getModel() obtains an ItineraryModel from the provider,
 * hands it to ItineraryModule.provideModel and null-checks the result, while get() just forwards
 * to getModel(). The static provideModel does the same without the provider, for a model the
 * caller already holds.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ItineraryModel;
import com.privera.app.modules.product.presentation.ItineraryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItineraryModule_ProvideModelFactory implements Factory<ItineraryListContract.Model> {

  private final ItineraryModule module;
  /**
   * Consulted on each getModel() call rather than at construction.
   */
  private final Provider<ItineraryModel> modelProvider;

  @Override
  public ItineraryListContract.Model get() {
    return getModel();
  }

  public ItineraryModule_ProvideModelFactory (ItineraryModule module, Provider<ItineraryModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  public ItineraryListContract.Model getModel()  {

    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItineraryModule_ProvideModelFactory create(ItineraryModule module, Provider<ItineraryModel> modelProvider) { 
    return new ItineraryModule_ProvideModelFactory(module, modelProvider); 
  }

  public static ItineraryListContract.Model provideModel(ItineraryModule module, ItineraryModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
