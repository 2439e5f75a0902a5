package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.model.StudentUpdateModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the UpdateUserModel binding. It asks modelProvider for a StudentUpdateModel and
 * passes it through StudentUpdateModule.provideModel.
 */
public final class StudentUpdateModelFactory implements Factory<UpdateUserContract.UpdateUserModel> {

  private final StudentUpdateModule module;
  private final Provider<StudentUpdateModel> modelProvider;

  public StudentUpdateModelFactory(StudentUpdateModule module, Provider<StudentUpdateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpdateUserContract.UpdateUserModel get() {
    return provideInstance();
  }

  public UpdateUserContract.UpdateUserModel provideInstance() {
    // The model is obtained first and then adapted by the module. A null return is rejected, since
    // the provider method is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentUpdateModelFactory create(StudentUpdateModule module, Provider<StudentUpdateModel> modelProvider) {
    return new StudentUpdateModelFactory(module, modelProvider);
  }

  /** Proxies {@link StudentUpdateModule#provideModel(StudentUpdateModel)}. */
  public static UpdateUserContract.UpdateUserModel proxyProvideModel(StudentUpdateModule instance, StudentUpdateModel model) {
    return Preconditions.checkNotNull(
        instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
