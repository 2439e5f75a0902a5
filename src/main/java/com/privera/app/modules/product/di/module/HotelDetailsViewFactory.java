package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.HotelDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the hotel details View2 binding; it returns the view stored in the module.
 */
public final class HotelDetailsViewFactory implements Factory<HotelDetailsContract.View2> {

  private final HotelDetailsModule module;

  @Override
  public HotelDetailsContract.View2 get() {
    return getView();
  }

  public HotelDetailsViewFactory (HotelDetailsModule module) {

    this.module = module;
  }

  /**
   * The view must be non-null when the module is built; otherwise every request for it throws.
   */
  public HotelDetailsContract.View2 getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static HotelDetailsViewFactory create(HotelDetailsModule module) { 
    return new HotelDetailsViewFactory(module); 
  }

  public static HotelDetailsContract.View2 provideView(HotelDetailsModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
