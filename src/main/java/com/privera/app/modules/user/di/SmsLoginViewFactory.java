/*
 * Supplies the SMS login view. Both get() and the static proxyProvideView read
 * SmsLoginModule.provideView and throw NullPointerException when it is null.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.SmsLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsLoginViewFactory implements Factory<SmsLoginContract.SmsLoginView> {
  private final SmsLoginModule module;

  public SmsLoginViewFactory(SmsLoginModule module) {
    this.module = module;
  }

  @Override
  public SmsLoginContract.SmsLoginView get() {
    return provideView();
  }

  public SmsLoginContract.SmsLoginView provideView() {
    // The module returns the view passed to its constructor, so every call yields that same
    // object; a module built with null fails here.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SmsLoginViewFactory create(SmsLoginModule module) {
    return new SmsLoginViewFactory(module);
  }

  public static SmsLoginContract.SmsLoginView proxyProvideView(SmsLoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
