package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the UpdateUserView from StudentUpdateModule. The value is whatever was passed to the
 * module's constructor.
 */
public final class StudentUpdateProvidesFactory implements Factory<UpdateUserContract.UpdateUserView> {
  private final StudentUpdateModule module;

  public StudentUpdateProvidesFactory(StudentUpdateModule module) {
    this.module = module;
  }

  @Override
  public UpdateUserContract.UpdateUserView get() {
    return provideInstance();
  }

  public UpdateUserContract.UpdateUserView provideInstance() {
    // Throws NullPointerException with a fixed message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StudentUpdateProvidesFactory create(StudentUpdateModule module) {
    return new StudentUpdateProvidesFactory(module);
  }

  /** Proxies {@link StudentUpdateModule#getView()}. */
  public static UpdateUserContract.UpdateUserView proxyProvideView(StudentUpdateModule instance) {
    return Preconditions.checkNotNull(
        instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
