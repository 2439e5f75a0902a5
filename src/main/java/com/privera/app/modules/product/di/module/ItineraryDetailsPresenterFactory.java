package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.ItineraryDetailsModel;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the itinerary details Model binding; get() forwards to getPresenter() with no
 * caching of its own.
 */
public final class ItineraryDetailsPresenterFactory implements Factory<ItineraryDetailsContract.Model> {

  private final ItineraryDetailsModule module;
  private final Provider<ItineraryDetailsModel> modelProvider;

  @Override
  public ItineraryDetailsContract.Model get() {
    return getPresenter();
  }

  public ItineraryDetailsPresenterFactory (ItineraryDetailsModule module, Provider<ItineraryDetailsModel> modelProvider) {

    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A new model is requested from the provider every time. Should the module return null, this
   * throws, so callers never receive null.
   */
  public ItineraryDetailsContract.Model getPresenter()  {

    return Preconditions.checkNotNull(
        module.providePresenter(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItineraryDetailsPresenterFactory create(ItineraryDetailsModule module, Provider<ItineraryDetailsModel> modelProvider) { 
    return new ItineraryDetailsPresenterFactory(module, modelProvider); 
  }

  /**
   * Static path for an existing model, with the same non-null contract as the instance method.
   */
  public static ItineraryDetailsContract.Model providePresenter(ItineraryDetailsModule module, ItineraryDetailsModel model)  {
    return Preconditions.checkNotNull(
        module.providePresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
