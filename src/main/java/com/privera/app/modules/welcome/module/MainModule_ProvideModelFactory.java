/*
 * Factory for the contract model binding: get pulls a MainModel from its provider, passes it
 * through MainModule.provideModel and rejects a null result. The static overload does the same for
 * callers that already hold a module and a model.
 */
package com.privera.app.modules.welcome.module;

import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.model.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideModelFactory implements Factory{
  private final MainModule module;

  private final Provider<MainModel> mainModelProvider;

  @Override
    public Object get() {
        return provideModel();
    }

public MainModule_ProvideModelFactory(MainModule module, Provider<MainModel> mainModelProvider) {
    this.module = module;
    this.mainModelProvider = mainModelProvider;
  }

  public MainContract.MainContractModel provideModel() {
    // mainModelProvider is read on each call. In DaggerMainComponent it is wrapped in DoubleCheck,
    // so repeated calls return the same model.
    return Preconditions.checkNotNull(
        module.provideModel(mainModelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideModelFactory create(
      MainModule module, Provider<MainModel> mainModelProvider) {
    return new MainModule_ProvideModelFactory(module, mainModelProvider);
  }

  public static MainContract.MainContractModel provideModel(MainModule instance, MainModel mainModel) {
    return Preconditions.checkNotNull(
        instance.provideModel(mainModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
