/*
 * Supplies UserHomeContract.UserHomeView by reading UserHomeModule.getView on each get() and
 * throwing NullPointerException if it is null. One module instance gives the same view on every
 * call.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UserHomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHomeViewFactory implements Factory<UserHomeContract.UserHomeView> {
  private final UserHomeModule module;

  public UserHomeViewFactory(UserHomeModule module) {

    this.module = module;
  }

  @Override
  public UserHomeContract.UserHomeView get() {
    return provideInstance();
  }

  public UserHomeContract.UserHomeView provideInstance() {
    // The null check turns a module built with a null view into a failure with the message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserHomeViewFactory create(UserHomeModule module) {
    return new UserHomeViewFactory(module);
  }

  /** Proxies {@link UserHomeModule#getView()}. */
  public static UserHomeContract.UserHomeView proxyProvideView(UserHomeModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
