/*
 * Builds the dependency graph for the submit-orders screen and injects its presenter into a
 * SubmitOrdersActivity. The Builder requires a SubmitOrdersModule and an AppComponent, and build()
 * refuses to run without either. initialize wires the providers in dependency order: repository
 * manager, then model, then the module's contract model and view, then the presenter. Everything
 * after the repository manager is held in DoubleCheck, so repeated injections through one
 * component share a single presenter and its model and view.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.di.module.SubmitOrdersModule;
import com.privera.app.modules.order.di.module.SubmitOrdersModule_ProvideModelFactory;
import com.privera.app.modules.order.di.module.SubmitOrdersModule_ProvideViewFactory;
import com.privera.app.modules.order.model.SubmitOrdersModel;
import com.privera.app.modules.order.model.SubmitOrdersModel_Factory;
import com.privera.app.modules.order.presenter.SubmitOrdersPresenter;
import com.privera.app.modules.order.presenter.SubmitOrdersPresenterFactory;
import com.privera.app.modules.order.ui.activity.SubmitOrdersActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerSubmitOrdersComponent implements SubmitOrdersComponent {
  // Holds no repository manager of its own; every get() goes back to the AppComponent.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SubmitOrdersModel> submitOrdersModelProvider;

  private Provider<SubmitContract.Model> submitOrdersContractModelProvider;

  private Provider<SubmitContract.View> submitOrdersContractViewProvider;

  private Provider<SubmitOrdersPresenter> presenterProvider;

  private DaggerSubmitOrdersComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // The model factory receives the repository manager provider, so the model is only as
    // available as the AppComponent's repositoryManager() result.
    this.submitOrdersModelProvider = DoubleCheck.provider(SubmitOrdersModel_Factory.create(repositoryManagerProvider));
    this.submitOrdersContractModelProvider = DoubleCheck.provider(SubmitOrdersModule_ProvideModelFactory.create(builder.submitOrdersModule, submitOrdersModelProvider));
    this.submitOrdersContractViewProvider = DoubleCheck.provider(SubmitOrdersModule_ProvideViewFactory.create(builder.submitOrdersModule));
    // These assignments must stay in this order, because each factory captures the provider fields
    // set before it, and a later field would still be null.
    this.presenterProvider = DoubleCheck.provider(SubmitOrdersPresenterFactory.create(submitOrdersContractModelProvider, submitOrdersContractViewProvider));
  }

  @Override
  public void inject(SubmitOrdersActivity activity) {
    injectSubmitOrders(activity);
  }

  private SubmitOrdersActivity injectSubmitOrders(SubmitOrdersActivity instance) {
    // The field lives on BaseToolbarActivity, so the members injector for that base class sets it.
    // Calling get() here triggers the lazy creation of the whole chain on the first inject.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SubmitOrdersModule submitOrdersModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both checks run before construction, so initialize never sees a null module or AppComponent;
     * a missing one yields an IllegalStateException naming its class.
     */
    public SubmitOrdersComponent build() {
      if (submitOrdersModule == null) {
        throw new IllegalStateException(SubmitOrdersModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSubmitOrdersComponent(this);
    }

    public Builder submitOrdersModule(SubmitOrdersModule submitOrdersModule) {
      // A null module is rejected at once with a NullPointerException rather than being deferred
      // to build().
      this.submitOrdersModule = Preconditions.checkNotNull(submitOrdersModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager from the AppComponent turns into a NullPointerException with
      // this message at the moment the model is first created.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
