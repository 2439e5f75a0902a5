package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.UpdateUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for UserInfoEditPresenter over the update user contract; each get creates a new
 * presenter instance.
 */
public final class UserInfoEditPresenterFactory implements Factory<UserInfoEditPresenter> {
  private final Provider<UpdateUserContract.UpdateUserModel> modelProvider;

  private final Provider<UpdateUserContract.UpdateUserView> viewProvider;

  public UserInfoEditPresenterFactory(Provider<UpdateUserContract.UpdateUserModel> modelProvider,
      Provider<UpdateUserContract.UpdateUserView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserInfoEditPresenter get() {
    return createPresenter();
  }

  public UserInfoEditPresenter createPresenter() {
    return new UserInfoEditPresenter(modelProvider.get(), viewProvider.get());
  }

  /**
   * Builds the factory only; no provider is read until get.
   */
  public static UserInfoEditPresenterFactory create(
      Provider<UpdateUserContract.UpdateUserModel> modelProvider,
      Provider<UpdateUserContract.UpdateUserView> viewProvider) {
    return new UserInfoEditPresenterFactory(modelProvider, viewProvider);
  }
}
