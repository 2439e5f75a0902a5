package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ItineraryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the itinerary list View2 binding; it returns the module's stored view.
 */
public final class ItineraryViewFactory implements Factory<ItineraryListContract.View2> {

  private final ItineraryModule module;

  @Override
  public ItineraryListContract.View2 get() {
    return getView();
  }

  public ItineraryViewFactory (ItineraryModule module) {

    this.module = module;
  }

  /**
   * Throws when the module holds a null view, as the binding does not allow null.
   */
  public ItineraryListContract.View2 getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItineraryViewFactory create(ItineraryModule module) { 
    return new ItineraryViewFactory(module); 
  }

  public static ItineraryListContract.View2 provideView(ItineraryModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
