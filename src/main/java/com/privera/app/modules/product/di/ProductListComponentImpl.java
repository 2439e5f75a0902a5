/*
 * Builds and injects the presenter of ProductListFragment. Builder must be given a
 * ProductListModule and an AppComponent, and build then runs initialize. Initialize links
 * providers from AppComponent's repository manager through ProductListModel and the module's
 * contract model and view, up to ProductListPresenter. Every provider except the repository one is
 * wrapped in DoubleCheck, so each object is made once per component and reused on later requests.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseFragment_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.ProductListModule;
import com.privera.app.modules.product.di.module.ProductListModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.ProductListViewFactory;
import com.privera.app.modules.product.model.ProductListModel;
import com.privera.app.modules.product.model.ProductListModelFactory;
import com.privera.app.modules.product.presentation.ProductListContract;
import com.privera.app.modules.product.presenter.ProductListPresenter;
import com.privera.app.modules.product.presenter.ProductListPresenterFactory;
import com.privera.app.modules.product.ui.fragment.ProductListFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * Wires the product list fragment.
 */
public final class ProductListComponentImpl implements ProductListComponent {
	/**
	 * This provider has no cache of its own: every get() calls AppComponent.repositoryManager().
	 */
	private RepositoryManagerProvider repositoryManagerProvider;

	private Provider<ProductListModel> productListModelProvider;

	private Provider<ProductListContract.Model> productListContractModelProvider;

	private Provider<ProductListContract.View> productListContractViewProvider;

	private Provider<ProductListPresenter> productListPresenterProvider;

	private ProductListComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each assignment reads providers assigned on earlier lines. Swapping the order would hand a
	 * null field to a factory.
	 */
	private void initialize(final Builder builder) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		this.productListModelProvider = DoubleCheck.provider(ProductListModelFactory.create(repositoryManagerProvider));
		// The contract model comes from ProductListModule_ProvideModelFactory, fed with the module and the
		// cached list model.
		this.productListContractModelProvider = DoubleCheck.provider(ProductListModule_ProvideModelFactory.create(builder.module, productListModelProvider));
		// The view comes from the module alone, outside the repository and model chain.
		this.productListContractViewProvider = DoubleCheck.provider(ProductListViewFactory.create(builder.module));
		this.productListPresenterProvider = DoubleCheck.provider(ProductListPresenterFactory.create(productListContractModelProvider, productListContractViewProvider));
	}

	@Override
	public void inject(ProductListFragment fragment) {
		// Several injections through one component all receive one shared presenter instance.
		injectProductListFragment(fragment);
	}

	private ProductListFragment injectProductListFragment(ProductListFragment instance) {
		// The presenter reaches the fragment's mPresenter through the base fragment's members
		// injector.
		BaseFragment_MembersInjector.injectMPresenter(instance, productListPresenterProvider.get());
		return instance;
	}

	private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
		private final AppComponent appComponent;

		@Override
		public IRepositoryManager get() {
			return repositoryManager();
		}

		RepositoryManagerProvider(AppComponent appComponent) {
			this.appComponent = appComponent;
		}

		public IRepositoryManager repositoryManager() {
			// A null result from AppComponent becomes a NullPointerException with this message.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}

	}

	public static final class Builder {
		private ProductListModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Both values are required. The module check runs first, so its message wins when both are
		 * absent.
		 */
		public ProductListComponent build() {
			if (module == null) {
				throw new IllegalStateException(ProductListModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new ProductListComponentImpl(this);
		}

		public Builder module(ProductListModule module) {
			// Null is refused here with a NullPointerException rather than later in build.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			// AppComponent is null-checked the same way; a later call overwrites the earlier
			// value.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

	}
}
