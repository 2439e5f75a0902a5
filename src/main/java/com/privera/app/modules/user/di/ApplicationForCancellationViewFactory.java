/*
 * Supplies the CloseAccountView held by ApplicationForCancellationModule: get() delegates to
 * provideInstance, which reads the module's view and throws NullPointerException if it is null.
 * The module returns its stored field, so repeated calls against the same module yield the same
 * view object.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.CloseAccountContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationForCancellationViewFactory implements Factory<CloseAccountContract.CloseAccountView> {
  private final ApplicationForCancellationModule module;

  public ApplicationForCancellationViewFactory(ApplicationForCancellationModule module) {

    this.module = module;
  }

  @Override
  public CloseAccountContract.CloseAccountView get() {
    return provideInstance();
  }

  public CloseAccountContract.CloseAccountView provideInstance() {
    // A module built with a null view makes every call here fail with the message below rather
    // than hand null to an injection site.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationForCancellationViewFactory create(ApplicationForCancellationModule module) {
    return new ApplicationForCancellationViewFactory(module);
  }

  /** Proxies {@link ApplicationForCancellationModule#getView()}. */
  public static CloseAccountContract.CloseAccountView proxyProvideView(ApplicationForCancellationModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
