/*
 * Builds the object graph for ItineraryDetailsActivity and injects its presenter. The Builder
 * collects an ItineraryDetailsModule and an AppComponent, and the private constructor chains
 * providers. The repository manager from AppComponent feeds the model, and the module turns that
 * model into the contract model. The module also supplies the contract view, and both feed the
 * presenter. Every provider except the repository one is wrapped in DoubleCheck, so each object is
 * built on its first request and then reused for the life of this component.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.product.di.module.ItineraryDetailsModule;
import com.privera.app.modules.product.di.module.ItineraryDetailsModule_ProvideModelFactory;
import com.privera.app.modules.product.di.module.ItineraryDetailsViewFactory;
import com.privera.app.modules.product.model.ItineraryDetailsModel;
import com.privera.app.modules.product.model.ItineraryDetailsModelFactory;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;
import com.privera.app.modules.product.presenter.ItineraryDetailsPresenter;
import com.privera.app.modules.product.presenter.ItineraryDetailsPresenterFactory;
import com.privera.app.modules.product.ui.activity.ItineraryDetailsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ItineraryDetailsComponentImpl implements ItineraryDetailsComponent {
	/**
	 * This provider is not wrapped in DoubleCheck, so every get() asks AppComponent again.
	 */
	private RepositoryManagerProvider repositoryManagerProvider;

	private Provider<ItineraryDetailsModel> itineraryDetailsModelProvider;

	private Provider<ItineraryDetailsContract.Model> itineraryDetailsContractModelProvider;

	private Provider<ItineraryDetailsContract.View> itineraryDetailsContractViewProvider;

	private Provider<ItineraryDetailsPresenter> itineraryDetailsPresenterProvider;

	private ItineraryDetailsComponentImpl(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Order matters here: each line reads a field set by an earlier line. A field read before its
	 * assignment would still be null when it is passed to its factory.
	 */
	private void initialize(final Builder builder) {
		this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
		this.itineraryDetailsModelProvider = DoubleCheck.provider(ItineraryDetailsModelFactory.create(repositoryManagerProvider));
		this.itineraryDetailsContractModelProvider = DoubleCheck.provider(ItineraryDetailsModule_ProvideModelFactory.create(builder.module, itineraryDetailsModelProvider));
		// The view depends only on the module, not on the model chain above.
		this.itineraryDetailsContractViewProvider = DoubleCheck.provider(ItineraryDetailsViewFactory.create(builder.module));
		this.itineraryDetailsPresenterProvider = DoubleCheck.provider(ItineraryDetailsPresenterFactory.create(itineraryDetailsContractModelProvider, itineraryDetailsContractViewProvider));
	}

	@Override
	public void inject(ItineraryDetailsActivity activity) {
		// Every inject through one component instance hands over the same cached presenter, even
		// for a different activity.
		injectItineraryDetailsActivity(activity);
	}

	private ItineraryDetailsActivity injectItineraryDetailsActivity(ItineraryDetailsActivity instance) {
		// The presenter is written into mPresenter through the base toolbar activity's injector.
		BaseToolbarActivity_MembersInjector.injectMPresenter(instance, itineraryDetailsPresenterProvider.get());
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
			// A null repository manager from AppComponent fails here with a NullPointerException
			// carrying this message.
			return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Both setters must be called before build; the order between them does not matter.
	 */
	public static final class Builder {
		private ItineraryDetailsModule module;

		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Module is checked first, so when both values are missing the message names
		 * ItineraryDetailsModule.
		 */
		public ItineraryDetailsComponent build() {
			if (module == null) {
				throw new IllegalStateException(ItineraryDetailsModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new ItineraryDetailsComponentImpl(this);
		}

		public Builder module(ItineraryDetailsModule module) {
			// A null argument fails here with a NullPointerException instead of later in build.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}

	}
}
