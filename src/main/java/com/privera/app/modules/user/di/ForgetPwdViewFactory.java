/*
 * Supplies ResetPasswordContract.ResetPasswordView by reading ForgetPwdModule.getView on each
 * get() and throwing NullPointerException if it is null. One module instance gives the same view
 * every time.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.ResetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgetPwdViewFactory implements Factory<ResetPasswordContract.ResetPasswordView> {
  private final ForgetPwdModule module;

  public ForgetPwdViewFactory(ForgetPwdModule module) {

    this.module = module;
  }

  @Override
  public ResetPasswordContract.ResetPasswordView get() {
    return provideInstance();
  }

  public ResetPasswordContract.ResetPasswordView provideInstance() {
    // A null view passed to the module's constructor surfaces here as a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdViewFactory create(ForgetPwdModule module) {
    return new ForgetPwdViewFactory(module);
  }

  /** Proxies {@link ForgetPwdModule#getView()}. */
  public static ResetPasswordContract.ResetPasswordView proxyProvideView(ForgetPwdModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
