/*
 * Builds a UserHomePresenter from a user-home model and view, each taken from its own Provider.
 * create and the constructor only keep the providers. get delegates to createPresenter, which asks
 * both providers on every call, so no presenter is cached here.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.UserHomeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHomePresenterFactory implements Factory<UserHomePresenter> {
  private final Provider<UserHomeContract.UserHomeModel> modelProvider;

  private final Provider<UserHomeContract.UserHomeView> viewProvider;

  public UserHomePresenterFactory(
      Provider<UserHomeContract.UserHomeModel> modelProvider,
      Provider<UserHomeContract.UserHomeView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserHomePresenter get() {
    return createPresenter();
  }

  public static UserHomePresenterFactory create(
      Provider<UserHomeContract.UserHomeModel> modelProvider,
      Provider<UserHomeContract.UserHomeView> viewProvider) {
    return new UserHomePresenterFactory(modelProvider, viewProvider);
  }

  public UserHomePresenter createPresenter() {
    // The arguments are passed in model-then-view order, matching the presenter's constructor.
    return new UserHomePresenter(modelProvider.get(), viewProvider.get());
  }
}
