/*
 * Supplies UpdateUserContract.UpdateUserView from UserInfoEditModule: get() delegates to
 * provideInstance, which reads getView and throws NullPointerException if the module holds null.
 * The factory adds no scoping or caching.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UpdateUserView from UserInfoEditModule. The value is whatever was passed to the
 * module's constructor.
 */
public final class UserInfoEditViewFactory implements Factory<UpdateUserContract.UpdateUserView> {
  private final UserInfoEditModule module;

  public UserInfoEditViewFactory(UserInfoEditModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserContract.UpdateUserView get() {
    return provideInstance();
  }

  public UpdateUserContract.UpdateUserView provideInstance() {
    // A null view in the module makes every call fail here with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that just calls the constructor; the module is not checked until get().
   */
  public static UserInfoEditViewFactory create(UserInfoEditModule module) {
    return new UserInfoEditViewFactory(module);
  }

  /** Proxies {@link UserInfoEditModule#getView()}. */
  public static UpdateUserContract.UpdateUserView proxyProvideView(UserInfoEditModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
