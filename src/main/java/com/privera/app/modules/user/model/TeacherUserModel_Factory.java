/*
 * Builds a new TeacherUserModel for each get() call from the IRepositoryManager the stored
 * Provider hands back; create() wraps a Provider so callers can obtain this factory without
 * calling the constructor directly.
 */
package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherUserModel_Factory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public TeacherUserModel_Factory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public TeacherUserModel createModel() {
    return new TeacherUserModel(provider.get());
  }

  public static TeacherUserModel_Factory create(Provider<IRepositoryManager> provider) {
    return new TeacherUserModel_Factory(provider);
  }
}
