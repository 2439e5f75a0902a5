/*
 * Hands out the hotel details view through three routes, get(), getView() and static provideView,
 * each reading HotelDetailsModule.getView() and throwing NullPointerException if it is null.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.HotelDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the hotel details View binding; it returns the view stored in the module.
 */
public final class HotelDetailsViewFactory implements Factory<HotelDetailsContract.View> {

  private final HotelDetailsModule module;

  @Override
  public HotelDetailsContract.View get() {
    return getView();
  }

  public HotelDetailsViewFactory (HotelDetailsModule module) {

    this.module = module;
  }

  public HotelDetailsContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a new factory on each call; no caching happens here.
   */
  public static HotelDetailsViewFactory create(HotelDetailsModule module) { 
    return new HotelDetailsViewFactory(module); 
  }

  /**
   * Lets callers with only a module obtain the view without creating a factory.
   */
  public static HotelDetailsContract.View provideView(HotelDetailsModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
