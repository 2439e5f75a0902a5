/*
 * Returns the AreaTypeContract.View stored in an AreaSelectionModule: get() delegates to
 * getView(), and both it and the static provideView call module.getView() and fail with
 * NullPointerException when the module was built with a null view.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.AreaTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the area selection View binding, backed entirely by the module's stored view.
 */
public final class AreaSelectionViewFactory implements Factory<AreaTypeContract.View> {

  private final AreaSelectionModule module;

  @Override
  public AreaTypeContract.View get() {
    return getView();
  }

  public AreaSelectionViewFactory (AreaSelectionModule module) {

    this.module = module;
  }

  public AreaTypeContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor; a static entry point for building the factory from a module.
   */
  public static AreaSelectionViewFactory create(AreaSelectionModule module) { 
    return new AreaSelectionViewFactory(module); 
  }

  public static AreaTypeContract.View provideView(AreaSelectionModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
