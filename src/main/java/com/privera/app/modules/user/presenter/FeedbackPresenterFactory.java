/*
 * Supplies FeedbackPresenter to Dagger from two stored feedback-contract providers, which are read
 * lazily in createPresenter, model before view. get simply forwards to createPresenter, so no
 * instance is kept between calls.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.FeedbackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  private final Provider<FeedbackContract.FeedbackModel> modelProvider;

  private final Provider<FeedbackContract.FeedbackView> viewProvider;

  public FeedbackPresenterFactory(Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return createPresenter();
  }

  /**
   * Each call constructs a fresh presenter; whether the model and view objects are shared depends
   * on the providers passed in.
   */
  public FeedbackPresenter createPresenter() {
    return new FeedbackPresenter(modelProvider.get(), viewProvider.get());
  }

  public static FeedbackPresenterFactory create(Provider<FeedbackContract.FeedbackModel> modelProvider,
      Provider<FeedbackContract.FeedbackView> viewProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider);
  }
}
