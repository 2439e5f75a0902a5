/*
 * Builds the dependency chain for ProductDetailsActivity and injects its presenter. A Builder must
 * receive a ProductDetailsModule and an AppComponent before build creates the component. In the
 * constructor, the repository manager feeds ProductDetailsModel, and the module wraps that model
 * into the contract model. The module also supplies the contract view, and the presenter is made
 * from both. Every provider except the repository one is DoubleCheck-wrapped, so the model, view
 * and presenter are each created once per component instance.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.ProductDetailsModule;
import com.privera.app.modules.product.di.module.ProductDetailsModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.ProductDetailsViewFactory;
import com.privera.app.modules.product.model.ProductDetailsModel;
import com.privera.app.modules.product.model.ProductDetailsModelFactory;
import com.privera.app.modules.product.presentation.ProductDetailsContract;
import com.privera.app.modules.product.presenter.ProductDetailsPresenter;
import com.privera.app.modules.product.presenter.ProductDetailsPresenterFactory;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ProductDetailsComponentImpl implements ProductDetailsComponent {
	/**
	 * Not cached: each get() fetches the repository manager from AppComponent again.
	 */
	private RepositoryManagerProvider repositoryManagerProvider;

	private Provider<ProductDetailsModel> productDetailsModelProvider;

	private Provider<ProductDetailsContract.Model> productDetailsContractModelProvider;

	private Provider<ProductDetailsContract.View> productDetailsContractViewProvider;

	private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

	private ProductDetailsComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * The order follows the dependencies. Repository, then model, then contract model and view,
	 * then presenter, since each factory receives fields assigned above it.
	 */
	private void initialize(final Builder builder) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		this.productDetailsModelProvider = DoubleCheck.provider(ProductDetailsModelFactory.create(repositoryManagerProvider));
		this.productDetailsContractModelProvider = DoubleCheck.provider(ProductDetailsModule_ProvideModelFactory.create(builder.module, productDetailsModelProvider));
		// The view provider takes only the module, so it is independent of the repository and
		// model.
		this.productDetailsContractViewProvider = DoubleCheck.provider(ProductDetailsViewFactory.create(builder.module));
		this.productDetailsPresenterProvider = DoubleCheck.provider(ProductDetailsPresenterFactory.create(productDetailsContractModelProvider, productDetailsContractViewProvider));
	}

	@Override
	public void inject(ProductDetailsActivity activity) {
		// Reusing one component for several injections gives each the same presenter.
		injectProductDetailsActivity(activity);
	}

	private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
		// Unlike the other product components, this uses ProductDetailsActivity's own members
		// injector to set mPresenter.
		ProductDetailsActivity_MembersInjector.injectMPresenter(instance, productDetailsPresenterProvider.get());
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
			// A null repository manager from AppComponent throws a NullPointerException with this
			// message.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}

	}

	public static final class Builder {
		private ProductDetailsModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * The module is checked before AppComponent, so a builder missing both reports the module.
		 */
		public ProductDetailsComponent build() {
			if (module == null) {
				throw new IllegalStateException(ProductDetailsModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new ProductDetailsComponentImpl(this);
		}

		public Builder module(ProductDetailsModule module) {
			// Null is rejected immediately with a NullPointerException, not deferred to build.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			// Same null rejection for AppComponent; calling a setter again replaces the earlier
			// value.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

	}
}
