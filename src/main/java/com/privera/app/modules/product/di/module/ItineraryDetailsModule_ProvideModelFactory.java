/*
 * Produces the itinerary details contract Model by taking an ItineraryDetailsModel from the
 * injected provider and passing it through the module's provideModel, rejecting a null result. A
 * component normally obtains the factory through create. The static provideModel runs the same
 * step for a model the caller already has.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ItineraryDetailsModel;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the itinerary details Model binding; get() forwards to getModel() with no
 * caching of its own.
 */
public final class ItineraryDetailsModule_ProvideModelFactory implements Factory<ItineraryDetailsContract.Model> {

  /**
   * Neither constructor argument is checked for null, so a null module or provider shows up only
   * when getModel() runs.
   */
  private final ItineraryDetailsModule module;
  private final Provider<ItineraryDetailsModel> modelProvider;

  @Override
  public ItineraryDetailsContract.Model get() {
    return getModel();
  }

  public ItineraryDetailsModule_ProvideModelFactory (ItineraryDetailsModule module, Provider<ItineraryDetailsModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Calls modelProvider.get() on every call. Whether the same model comes back depends on the
   * provider passed in; a DoubleCheck wrapper, for instance, returns one instance.
   */
  public ItineraryDetailsContract.Model getModel()  {

    // A null from the module becomes a NullPointerException with this message, so a contract Model
    // obtained here is never null.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItineraryDetailsModule_ProvideModelFactory create(ItineraryDetailsModule module, Provider<ItineraryDetailsModel> modelProvider) { 
    return new ItineraryDetailsModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * Skips the provider entirely and applies the module and the null check to the given model.
   */
  public static ItineraryDetailsContract.Model provideModel(ItineraryDetailsModule module, ItineraryDetailsModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
