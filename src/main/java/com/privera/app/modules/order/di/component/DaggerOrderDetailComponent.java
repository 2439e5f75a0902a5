/*
 * Builds the order detail screen's objects. The Builder demands an OrderDetailModule and the
 * AppComponent. initialize then chains providers from the repository manager to the model, the
 * contract model and view, and finally the presenter. Every DoubleCheck wrapper caches its first
 * result, so one component instance hands out a single model, view and presenter. inject writes
 * that presenter into the activity's mPresenter through the toolbar activity's injector.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.di.module.OrderDetailModule;
import com.privera.app.modules.order.di.module.OrderDetailModule_ProvideModelFactory;
import com.privera.app.modules.order.di.module.OrderDetailModule_ProvideViewFactory;
import com.privera.app.modules.order.model.OrderDetailModel;
import com.privera.app.modules.order.model.OrderDetailModel_Factory;
import com.privera.app.modules.order.presenter.OrderDetailPresenter;
import com.privera.app.modules.order.presenter.OrderDetailPresenterFactory;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  // Reads the repository manager from AppComponent on each get; the cached model provider above it
  // means it is asked only once.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<OrderDetailModel> orderDetailModelProvider;

  private Provider<OrderContract.Model> orderDetailContractModelProvider;

  private Provider<OrderContract.View> orderDetailContractViewProvider;

  private Provider<OrderDetailPresenter> presenterProvider;

  // Only the Builder can construct it, after the module and AppComponent are checked as non-null.
  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The order is required because each provider is built from ones created before it: the model
    // comes first, then the contract model and view, and the presenter last.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModel_Factory.create(repositoryManagerProvider));
    this.orderDetailContractModelProvider = DoubleCheck.provider(OrderDetailModule_ProvideModelFactory.create(builder.orderDetailModule, orderDetailModelProvider));
    // The view provider depends only on the module.
    this.orderDetailContractViewProvider = DoubleCheck.provider(OrderDetailModule_ProvideViewFactory.create(builder.orderDetailModule));
    this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(orderDetailContractModelProvider, orderDetailContractViewProvider));
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetail(activity);
  }

  private OrderDetailActivity injectOrderDetail(OrderDetailActivity instance) {
    // presenterProvider is cached, so a second activity injected by the same component receives
    // the same presenter instance.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public OrderDetailComponent build() {
      // Both inputs are checked here, so a missing one fails at build time with its class name in
      // the message.
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // A null argument fails immediately with a NullPointerException instead of later at build.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  // Adapts AppComponent.repositoryManager to a Provider so the model factory can take it like any
  // other dependency.
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // If AppComponent returns null, this throws a NullPointerException with this message instead
      // of passing null on to the model.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
