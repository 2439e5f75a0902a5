package com.privera.app.modules.product.di.module;

import com.privera.app.modules.product.model.AreaSelectionModel;
import com.privera.app.modules.product.presentation.AreaTypeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the area selection Model binding; get() delegates to getModel() and adds no
 * caching of its own.
 */
public final class AreaSelectionModule_ProvideModelFactory implements Factory<AreaTypeContract.Model> {

  private final AreaSelectionModule module;
  private final Provider<AreaSelectionModel> modelProvider;

  @Override
  public AreaTypeContract.Model get() {
    // Each call repeats getModel(), so two calls ask modelProvider twice.
    return getModel();
  }

  public AreaSelectionModule_ProvideModelFactory (AreaSelectionModule module, Provider<AreaSelectionModel> modelProvider) {

    // Neither argument is null-checked here, so problems appear on the first get().
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Takes a new model from the provider on every call. A null result throws with the Dagger
   * message, not a silent null.
   */
  public AreaTypeContract.Model getModel()  {

    return Preconditions.checkNotNull(
        module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AreaSelectionModule_ProvideModelFactory create(AreaSelectionModule module, Provider<AreaSelectionModel> modelProvider) { 
    // Plain wrapper around the constructor, with no extra checks.
    return new AreaSelectionModule_ProvideModelFactory(module, modelProvider); 
  }

  /**
   * Static variant for a model already in hand; it has the same non-null guarantee as
   * getModel().
   */
  public static AreaTypeContract.Model provideModel(AreaSelectionModule module, AreaSelectionModel model)  {
    // Unlike getModel(), this never asks modelProvider for a model.
    return Preconditions.checkNotNull(
        module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
