package com.privera.app.modules.user.presenter;

import com.privera.app.modules.user.contract.UpdateUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for StudentUpdatePresenter over the update user contract; each get creates a new
 * presenter instance.
 */
public final class StudentUpdatePresenterFactory implements Factory<StudentUpdatePresenter> {
  private final Provider<UpdateUserContract.UpdateUserModel> modelProvider;

  private final Provider<UpdateUserContract.UpdateUserView> viewProvider;

  public StudentUpdatePresenterFactory(Provider<UpdateUserContract.UpdateUserModel> modelProvider,
      Provider<UpdateUserContract.UpdateUserView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public StudentUpdatePresenter get() {
    return createPresenter();
  }

  public StudentUpdatePresenter createPresenter() {
    return new StudentUpdatePresenter(modelProvider.get(), viewProvider.get());
  }

  public static StudentUpdatePresenterFactory create(
      Provider<UpdateUserContract.UpdateUserModel> modelProvider,
      Provider<UpdateUserContract.UpdateUserView> viewProvider) {
    return new StudentUpdatePresenterFactory(modelProvider, viewProvider);
  }
}
