/*
 * Supplies RegisterContract.RegisterView by calling UpdatePwdModule.provideView on each get() and
 * throwing NullPointerException if it returns null. The factory keeps only the module reference
 * and stores no view of its own.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdatePwdViewFactory implements Factory<RegisterContract.RegisterView> {
  private final UpdatePwdModule module;

  public UpdatePwdViewFactory(UpdatePwdModule module) {

    this.module = module;
  }

  @Override
  public RegisterContract.RegisterView get() {
    return provideInstance();
  }

  public RegisterContract.RegisterView provideInstance() {
    // A null from provideView becomes a NullPointerException with the message below, so injection
    // never receives null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdatePwdViewFactory create(UpdatePwdModule module) {
    return new UpdatePwdViewFactory(module);
  }

  /** Proxies {@link UpdatePwdModule#provideView()}. */
  public static RegisterContract.RegisterView proxyProvideView(UpdatePwdModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
