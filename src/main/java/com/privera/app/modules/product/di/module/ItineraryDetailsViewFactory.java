/*
 * Supplies the view captured by an ItineraryDetailsModule: get() calls getView(), which, like the
 * static provideView, calls module.getView() and passes the result through checkNotNull.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ItineraryDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the itinerary details View binding; its only source is the module's stored view.
 */
public final class ItineraryDetailsViewFactory implements Factory<ItineraryDetailsContract.View> {

  private final ItineraryDetailsModule module;

  @Override
  public ItineraryDetailsContract.View get() {
    return getView();
  }

  public ItineraryDetailsViewFactory (ItineraryDetailsModule module) {

    this.module = module;
  }

  public ItineraryDetailsContract.View getView()  {

    // A null view stored in the module surfaces here as a NullPointerException with this message,
    // not when the module is constructed.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static ItineraryDetailsViewFactory create(ItineraryDetailsModule module) { 
    return new ItineraryDetailsViewFactory(module); 
  }

  public static ItineraryDetailsContract.View provideView(ItineraryDetailsModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
