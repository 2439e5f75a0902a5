/*
 * Produces FeedbackActivity's presenter out of a FeedbackModule and the shared AppComponent. Once
 * the Builder has both, initialize links the repository manager to FeedbackModel, and
 * FeedbackModel to the module's contract model. That contract model, together with the module's
 * view, goes to the presenter. Each provider is lazy, so the first inject call is what actually
 * creates these objects, once per component.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.di.FeedbackModelFactory;
import com.privera.app.modules.user.di.FeedbackModule;
import com.privera.app.modules.user.di.FeedbackViewFactory;
import com.privera.app.modules.user.model.FeedbackModel;
import com.privera.app.modules.user.model.FeedbackModel_Factory;
import com.privera.app.modules.user.presenter.FeedbackPresenter;
import com.privera.app.modules.user.presenter.FeedbackPresenterFactory;
import com.privera.app.modules.user.ui.activity.FeedbackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for FeedbackActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class FeedbackComponentImpl implements FeedbackComponent {
  /**
   * Reads AppComponent on each get(); the model provider below is its only user.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<FeedbackModel> model;

  /**
   * Contract-typed model built by the module's factory from the concrete FeedbackModel provider.
   */
  private Provider<FeedbackContract.FeedbackModel> contractModel;

  private Provider<FeedbackContract.FeedbackView> view;

  private Provider<FeedbackPresenter> presenter;

  private FeedbackComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Each line uses only fields assigned above it; reordering would hand a factory a null
    // provider.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(FeedbackModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(FeedbackModelFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(FeedbackViewFactory.create(builder.module));
    // The presenter sees the contract model and the view, not FeedbackModel directly.
    this.presenter = DoubleCheck.provider(FeedbackPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    // Only the presenter is set; the same component injects the same presenter each time.
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails fast with NullPointerException if AppComponent hands back null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private FeedbackModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    public FeedbackComponent build() {
      // build throws IllegalStateException for whichever input is missing, checking the module
      // first.
      if (module == null) {
        throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FeedbackComponentImpl(this);
    }

    public Builder module(FeedbackModule module) {
      // checkNotNull stops null here; a second call replaces the module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
