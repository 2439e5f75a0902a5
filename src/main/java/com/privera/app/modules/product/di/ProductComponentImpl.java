/*
 * Builds and injects the presenter of ProductActivity. The Builder requires a ProductModule and an
 * AppComponent. ProductModel is made from AppComponent's repository manager and handed with the
 * module to produce an AreaGpsContract.Model. That model is combined with the module's
 * AreaGpsContract.View to create the ProductPresenter. All providers but the repository one go
 * through DoubleCheck, so each object is created once per component and then reused.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.ProductModule;
import com.privera.app.modules.product.di.module.ProductModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.ProductViewFactory;
import com.privera.app.modules.product.model.ProductModel;
import com.privera.app.modules.product.model.ProductModelFactory;
import com.privera.app.modules.product.presentation.AreaGpsContract;
import com.privera.app.modules.product.presenter.ProductPresenter;
import com.privera.app.modules.product.presenter.ProductPresenterFactory;
import com.privera.app.modules.product.ui.activity.ProductActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ProductComponentImpl implements ProductComponent {
	/**
	 * This provider is uncached, so each get() calls AppComponent.repositoryManager() anew.
	 */
	private RepositoryManagerProvider repositoryManagerProvider;

	private Provider<ProductModel> productModelProvider;

	private Provider<AreaGpsContract.Model> productContractModelProvider;

	private Provider<AreaGpsContract.View> productContractViewProvider;

	private Provider<ProductPresenter> productPresenterProvider;

	private ProductComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each assignment uses fields set on earlier lines. Moving one up would pass a still-null
	 * field into its factory.
	 */
	private void initialize(final Builder builder) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		this.productModelProvider = DoubleCheck.provider(ProductModelFactory.create(repositoryManagerProvider));
		this.productContractModelProvider = DoubleCheck.provider(ProductModule_ProvideModelFactory.create(builder.module, productModelProvider));
		this.productContractViewProvider = DoubleCheck.provider(ProductViewFactory.create(builder.module));
		this.productPresenterProvider = DoubleCheck.provider(ProductPresenterFactory.create(productContractModelProvider, productContractViewProvider));
	}

	@Override
	public void inject(ProductActivity activity) {
		// Repeated injections through one component receive the same presenter instance.
		injectProductActivity(activity);
	}

	private ProductActivity injectProductActivity(ProductActivity instance) {
		// The presenter is stored in mPresenter through the base toolbar activity's injector.
		BaseToolbarActivity_MembersInjector.injectMPresenter(instance, productPresenterProvider.get());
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
			// Turns a null result from AppComponent into a NullPointerException with this message.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}

	}

	public static final class Builder {
		private ProductModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Both values must be set first. With neither set, the ProductModule message is the one
		 * thrown, because it is checked first.
		 */
		public ProductComponent build() {
			if (module == null) {
				throw new IllegalStateException(ProductModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new ProductComponentImpl(this);
		}

		public Builder module(ProductModule module) {
			// A null module is rejected here with a NullPointerException, before build runs.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

	}
}
