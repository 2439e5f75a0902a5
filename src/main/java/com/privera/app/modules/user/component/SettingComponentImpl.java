/*
 * Builds SettingActivity's presenter from an AppComponent and a SettingModule, and the Builder
 * requires both before construction. initialize links the providers into a chain: repository
 * manager, then SettingModel, then the module's model and view bindings, then SettingPresenter.
 * inject pulls the whole chain through one presenter.get() call. Nothing is built until inject
 * runs, and later inject calls on the same component hand out the same presenter.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.WxBindContract;
import com.privera.app.modules.user.di.SettingModelFactory;
import com.privera.app.modules.user.di.SettingModule;
import com.privera.app.modules.user.di.SettingViewFactory;
import com.privera.app.modules.user.model.SettingModel;
import com.privera.app.modules.user.model.SettingModel_Factory;
import com.privera.app.modules.user.presenter.SettingPresenter;
import com.privera.app.modules.user.presenter.SettingPresenterFactory;
import com.privera.app.modules.user.ui.activity.SettingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for SettingActivity: repository, model, the module's model and view bindings, then
 * the presenter, each created at most once per component instance.
 */
public final class SettingComponentImpl implements SettingComponent {
  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent again. In practice it is read
   * once, because the SettingModel that depends on it is cached.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<SettingModel> model;

  private Provider<WxBindContract.WxBindModel> contractModel;

  private Provider<WxBindContract.WxBindView> view;

  private Provider<SettingPresenter> presenter;

  private SettingComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each factory keeps the provider it is given at this moment, so assigning
    // a field before the one it depends on would hand a null provider down, and the first get()
    // would fail.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.model = DoubleCheck.provider(SettingModel_Factory.create(repositoryManagerProvider));
    this.contractModel = DoubleCheck.provider(SettingModelFactory.create(builder.module, model));
    this.view = DoubleCheck.provider(SettingViewFactory.create(builder.module));
    this.presenter = DoubleCheck.provider(SettingPresenterFactory.create(contractModel, view));
  }

  @Override
  public void inject(SettingActivity activity) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(activity, presenter.get());
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Fails fast with a NullPointerException if the AppComponent yields no repository manager,
      // instead of passing null into SettingModel.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private SettingModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both inputs are mandatory. The setters reject null at once, and build reports whichever
     * input was never set, checking the module first.
     */
    public SettingComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingComponentImpl(this);
    }

    public Builder module(SettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
