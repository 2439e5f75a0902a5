/*
 * Wires ApplicationForCancellationActivity's presenter from a module and the app-wide
 * AppComponent. The Builder collects both, and build refuses to continue without either. The
 * constructor then links the providers in initialize, so each one receives those it depends on. No
 * model, view or presenter exists until inject calls presenter.get(), which pulls the contract
 * model and view, the concrete model, and through it the repository manager from AppComponent.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.CloseAccountContract;
import com.privera.app.modules.user.di.ApplicationForCancellationModelFactory;
import com.privera.app.modules.user.di.ApplicationForCancellationModule;
import com.privera.app.modules.user.di.ApplicationForCancellationViewFactory;
import com.privera.app.modules.user.model.ApplicationForCancellationModel;
import com.privera.app.modules.user.model.ApplicationForCancellationModel_Factory;
import com.privera.app.modules.user.presenter.ApplicationForCancellationPresenter;
import com.privera.app.modules.user.presenter.ApplicationForCancellationPresenterFactory;
import com.privera.app.modules.user.ui.activity.ApplicationForCancellationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for ApplicationForCancellationActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class ApplicationForCancellationComponentImpl implements ApplicationForCancellationComponent {
  /**
   * Asks AppComponent afresh on each get() with no caching of its own; only the model provider
   * reads it.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<ApplicationForCancellationModel> model;

  /**
   * The module's binding of the contract interface, built from the concrete model above.
   */
  private Provider<CloseAccountContract.CloseAccountModel> contractModel;

  private Provider<CloseAccountContract.CloseAccountView> view;

  private Provider<ApplicationForCancellationPresenter> presenter;

  private ApplicationForCancellationComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters: each factory takes fields set on earlier lines, so moving one above its
    // inputs would pass it a null provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(ApplicationForCancellationModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(ApplicationForCancellationModelFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(ApplicationForCancellationViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(ApplicationForCancellationPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(ApplicationForCancellationActivity activity) {
    // Only the presenter is injected; the first call builds the chain, and later calls on this
    // component hand over the same instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails here with NullPointerException instead of reaching the
      // model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ApplicationForCancellationModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public ApplicationForCancellationComponent build() {
      // A missing input throws IllegalStateException naming its class before any provider is made.
      if (module == null) {
        throw new IllegalStateException(ApplicationForCancellationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ApplicationForCancellationComponentImpl(this);
    }

    public Builder module(ApplicationForCancellationModule module) {
      // Null is rejected at the setter; calling it again replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
