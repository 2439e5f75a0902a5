/*
 * Provides PhoneSmsCountryActivity with a PhoneSmsCountryPresenter made from a
 * PhoneSmsCountryModule and AppComponent. The Builder holds both until build confirms neither is
 * missing. initialize then chains the repository manager, PhoneSmsCountryModel, the module's
 * SmsCountryContract model and view, and the presenter. Each step is lazy and cached, so the
 * objects appear on the first inject and are shared by later ones on this component.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.SmsCountryContract;
import com.privera.app.modules.user.di.PhoneSmsCountryModelFactory;
import com.privera.app.modules.user.di.PhoneSmsCountryModule;
import com.privera.app.modules.user.di.PhoneSmsCountryViewFactory;
import com.privera.app.modules.user.model.PhoneSmsCountryModel;
import com.privera.app.modules.user.model.PhoneSmsCountryModel_Factory;
import com.privera.app.modules.user.presenter.PhoneSmsCountryPresenter;
import com.privera.app.modules.user.presenter.PhoneSmsCountryPresenterFactory;
import com.privera.app.modules.user.ui.activity.PhoneSmsCountryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for PhoneSmsCountryActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class PhoneSmsCountryComponentImpl implements PhoneSmsCountryComponent {
  /**
   * Asks AppComponent on every get(); this provider keeps no instance.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  /**
   * Concrete model, fed into the module's factory to make the contract model.
   */
  private Provider<PhoneSmsCountryModel> model;

  private Provider<SmsCountryContract.SmsCountryModel> contractModel;

  private Provider<SmsCountryContract.SmsCountryView> view;

  private Provider<PhoneSmsCountryPresenter> presenter;

  private PhoneSmsCountryComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Dependency order: the factories on later lines receive these fields, so none may be moved
    // above what it uses.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(PhoneSmsCountryModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(PhoneSmsCountryModelFactory.create(builder.module, model));
    // The view depends on the module only.
    this.view = DoubleCheck.provider(PhoneSmsCountryViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(PhoneSmsCountryPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(PhoneSmsCountryActivity activity) {
    // Injects mPresenter only; the first call here is when the chain is actually built.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Turns a null repository manager into an immediate NullPointerException.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private PhoneSmsCountryModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public PhoneSmsCountryComponent build() {
      // The module is checked before AppComponent; either one missing throws IllegalStateException
      // with its class name.
      if (module == null) {
        throw new IllegalStateException(PhoneSmsCountryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new PhoneSmsCountryComponentImpl(this);
    }

    public Builder module(PhoneSmsCountryModule module) {
      // checkNotNull rejects null here; the latest module set is the one build uses.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same for AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
