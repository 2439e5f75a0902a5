/*
 * Builds the dependency graph for the order list screen and injects its presenter into an
 * OrderListFragment. The Builder must get both an OrderListModule and an AppComponent before
 * build() succeeds. initialize then chains the providers: the AppComponent's repository manager
 * feeds the model, the module turns that model and its own view into contract bindings, and those
 * two feed the presenter. Every link except the repository manager is wrapped in DoubleCheck. One
 * component instance therefore hands out a single model, view and presenter however often inject
 * is called.
 */
package com.privera.app.modules.order.di.component;

import com.privera.app.core.base.BaseFragment_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.order.contract.ListContract;
import com.privera.app.modules.order.di.module.OrderListModule;
import com.privera.app.modules.order.di.module.OrderListModule_ProvideModelFactory;
import com.privera.app.modules.order.di.module.OrderListModule_ProvideViewFactory;
import com.privera.app.modules.order.model.OrderListModel;
import com.privera.app.modules.order.model.OrderListModel_Factory;
import com.privera.app.modules.order.presenter.OrderListPresenter;
import com.privera.app.modules.order.presenter.OrderListPresenterFactory;
import com.privera.app.modules.order.ui.fragment.OrderListFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOrderListComponent implements OrderListComponent {
  // Asks the AppComponent again on every get() and caches nothing; caching starts with the
  // DoubleCheck-wrapped model provider built on top of it.
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<OrderListModel> orderListModelProvider;

  private Provider<ListContract.Model> orderListContractModelProvider;

  private Provider<ListContract.View> orderListContractViewProvider;

  private Provider<OrderListPresenter> presenterProvider;

  private DaggerOrderListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    // Each assignment uses the provider assigned just above it, so reordering these lines would
    // give a factory a provider field that is still null.
    this.orderListModelProvider = DoubleCheck.provider(OrderListModel_Factory.create(repositoryManagerProvider));
    this.orderListContractModelProvider = DoubleCheck.provider(OrderListModule_ProvideModelFactory.create(builder.orderListModule, orderListModelProvider));
    this.orderListContractViewProvider = DoubleCheck.provider(OrderListModule_ProvideViewFactory.create(builder.orderListModule));
    // Because DoubleCheck scopes the presenter, a second fragment injected through the same
    // component receives the very same presenter instance.
    this.presenterProvider = DoubleCheck.provider(OrderListPresenterFactory.create(orderListContractModelProvider, orderListContractViewProvider));
  }

  @Override
  public void inject(OrderListFragment fragment) {
    injectOrderList(fragment);
  }

  private OrderListFragment injectOrderList(OrderListFragment instance) {
    // The first presenterProvider.get() is what builds the model, view and presenter, since
    // DoubleCheck providers create lazily; the members injector writes the result into the field
    // declared on BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderListModule orderListModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails fast and names what is missing. For example, builder().appComponent(app).build()
     * without orderListModule throws IllegalStateException with the OrderListModule class name
     * followed by " must be set".
     */
    public OrderListComponent build() {
      if (orderListModule == null) {
        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderListComponent(this);
    }

    public Builder orderListModule(OrderListModule orderListModule) {
      // A null argument is rejected here with a NullPointerException, so build() sees null only
      // for a setter that was never called.
      this.orderListModule = Preconditions.checkNotNull(orderListModule);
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
      // If the AppComponent returns null, this throws a NullPointerException with this message
      // instead of passing null on into the model factory.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
