/*
 * Produces HotelDetailsContract.Model by asking its provider for a HotelDetailsModel and routing
 * it through HotelDetailsModule.provideModel. The instance path, get() and then getModel(),
 * resolves the model at each call, while the static provideModel takes one the caller already has.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.HotelDetailsModel;
import com.privera.app.modules.product.presentation.HotelDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelDetailsModule_ProvideModelFactory implements Factory<HotelDetailsContract.Model> {

  private final HotelDetailsModule module;
  /**
   * Not read until getModel() runs, so constructing the factory creates no model.
   */
  private final Provider<HotelDetailsModel> modelProvider;

  @Override
  public HotelDetailsContract.Model get() {
    return getModel();
  }

  public HotelDetailsModule_ProvideModelFactory (HotelDetailsModule module, Provider<HotelDetailsModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * The order is modelProvider.get() first, then the module call, then the null check, which
   * throws NullPointerException with the given message.
   */
  public HotelDetailsContract.Model getModel()  {

    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelDetailsModule_ProvideModelFactory create(HotelDetailsModule module, Provider<HotelDetailsModel> modelProvider) { 
    return new HotelDetailsModule_ProvideModelFactory(module, modelProvider); 
  }

  public static HotelDetailsContract.Model provideModel(HotelDetailsModule module, HotelDetailsModel model)  {
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
