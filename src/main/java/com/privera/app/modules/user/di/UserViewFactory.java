/*
 * Supplies ActivityContract.ActivityView by calling UserModule.getView on each get() and throwing
 * NullPointerException if it is null. Repeated calls on one module return the same view.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.ActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewFactory implements Factory<ActivityContract.ActivityView> {
  private final UserModule module;

  public UserViewFactory(UserModule module) {

    this.module = module;
  }

  @Override
  public ActivityContract.ActivityView get() {
    return provideInstance();
  }

  public ActivityContract.ActivityView provideInstance() {
    // A module constructed with a null view fails here with the message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserViewFactory create(UserModule module) {
    return new UserViewFactory(module);
  }

  /** Proxies {@link UserModule#getView()}. */
  public static ActivityContract.ActivityView proxyProvideView(UserModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
