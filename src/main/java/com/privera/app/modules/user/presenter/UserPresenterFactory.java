/*
 * Builds a UserPresenter from ActivityContract's EmptyModel and ActivityView providers. Nothing is
 * resolved when the factory is made. Each get calls createPresenter, which asks both providers
 * again and passes their values to a new presenter.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.ActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  private final Provider<ActivityContract.EmptyModel> modelProvider;

  private final Provider<ActivityContract.ActivityView> viewProvider;

  public UserPresenterFactory(
      Provider<ActivityContract.EmptyModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserPresenter get() {
    return createPresenter();
  }

  public static UserPresenterFactory create(
      Provider<ActivityContract.EmptyModel> modelProvider,
      Provider<ActivityContract.ActivityView> viewProvider) {
    return new UserPresenterFactory(modelProvider, viewProvider);
  }

  public UserPresenter createPresenter() {
    // Whether model and view are shared between presenters depends only on the providers' scopes.
    return new UserPresenter(modelProvider.get(), viewProvider.get());
  }
}
