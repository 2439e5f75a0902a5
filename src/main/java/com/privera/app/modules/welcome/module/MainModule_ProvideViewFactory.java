/*
 * Factory that asks MainModule for the view it was built with and throws a NullPointerException if
 * that view is null. The static overload does the same when given a module.
 */
package com.privera.app.modules.welcome.module;

import com.privera.app.modules.welcome.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideViewFactory implements Factory{
  private final MainModule module;

  @Override
    public Object get() {
        return provideView();
    }

public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  public MainContract.MainContractView provideView() {
    // A failure here means MainModule was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  public static MainContract.MainContractView provideView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
