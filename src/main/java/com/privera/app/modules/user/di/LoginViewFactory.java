/*
 * Supplies LoginContract.LoginView by calling LoginModule.getView on each get() and throwing
 * NullPointerException if the result is null. With the same module, each call returns the same
 * view.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewFactory implements Factory<LoginContract.LoginView> {
  private final LoginModule module;

  public LoginViewFactory(LoginModule module) {

    this.module = module;
  }

  @Override
  public LoginContract.LoginView get() {
    return provideInstance();
  }

  public LoginContract.LoginView provideInstance() {
    // The null check makes a module built with a null view fail at injection time with the message
    // below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginViewFactory create(LoginModule module) {
    return new LoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#getView()}. */
  public static LoginContract.LoginView proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
