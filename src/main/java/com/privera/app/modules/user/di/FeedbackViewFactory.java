/*
 * Supplies FeedbackContract.FeedbackView from FeedbackModule: get() calls provideInstance, which
 * reads getView and throws NullPointerException on null. Repeated calls on one module return the
 * same view.
 */
package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.FeedbackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedbackViewFactory implements Factory<FeedbackContract.FeedbackView> {
  private final FeedbackModule module;

  public FeedbackViewFactory(FeedbackModule module) {

    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackView get() {
    return provideInstance();
  }

  public FeedbackContract.FeedbackView provideInstance() {
    // The null check turns a module constructed with a null view into an immediate failure
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackViewFactory(module);
  }

  /** Proxies {@link FeedbackModule#getView()}. */
  public static FeedbackContract.FeedbackView proxyProvideView(FeedbackModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
