/*
 * Returns the ItineraryListContract.View stored in an ItineraryModule; get() delegates to
 * getView(), and both it and static provideView null-check module.getView().
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.ItineraryListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the itinerary list View binding; it returns the module's stored view.
 */
public final class ItineraryViewFactory implements Factory<ItineraryListContract.View> {

  /**
   * Every call reads from this module, so all returned views are the one object the module was
   * built with.
   */
  private final ItineraryModule module;

  @Override
  public ItineraryListContract.View get() {
    return getView();
  }

  public ItineraryViewFactory (ItineraryModule module) {

    this.module = module;
  }

  public ItineraryListContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor.
   */
  public static ItineraryViewFactory create(ItineraryModule module) { 
    return new ItineraryViewFactory(module); 
  }

  public static ItineraryListContract.View provideView(ItineraryModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
