package com.privera.app.modules.user.model;

import com.privera.app.core.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() yields a distinct StudentUpdateModel; the provider is asked for the repository
 * manager on every call.
 */
public final class StudentUpdateModelFactory implements Factory {
  private final Provider<IRepositoryManager> provider;

  @Override
public Object get() {
    return createModel();
  }

  public StudentUpdateModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public StudentUpdateModel createModel() {
    return new StudentUpdateModel(provider.get());
  }

  public static StudentUpdateModelFactory create(Provider<IRepositoryManager> provider) {
    return new StudentUpdateModelFactory(provider);
  }
}
