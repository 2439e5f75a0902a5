/*
 * Supplies the area search view held by an AreaSearchModule; get(), getView() and the static
 * provideView all read module.getView() and throw NullPointerException if it is null.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.presentation.AreaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the area search View binding; it only passes on what the module was built with.
 */
public final class AreaSearchViewFactory implements Factory<AreaContract.View> {

  /**
   * The module whose constructor argument is returned on every call, so each call yields that same
   * object.
   */
  private final AreaSearchModule module;

  @Override
  public AreaContract.View get() {
    return getView();
  }

  public AreaSearchViewFactory (AreaSearchModule module) {

    this.module = module;
  }

  public AreaContract.View getView()  {

    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSearchViewFactory create(AreaSearchModule module) { 
    return new AreaSearchViewFactory(module); 
  }

  /**
   * Static form for callers holding only the module; no factory instance is needed.
   */
  public static AreaContract.View provideView(AreaSearchModule module)  {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
