package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.AreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the area search View2 binding; it only passes on what the module was built with.
 */
public final class AreaSearchViewFactory implements Factory<AreaContract.View2> {

  private final AreaSearchModule module;

  @Override
  public AreaContract.View2 get() {
    return getView();
  }

  public AreaSearchViewFactory (AreaSearchModule module) {

    this.module = module;
  }

  public AreaContract.View2 getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSearchViewFactory create(AreaSearchModule module) { 
    return new AreaSearchViewFactory(module); 
  }

  public static AreaContract.View2 provideView(AreaSearchModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
