/*
 * Implements SettingUpdatePwdComponent. The Builder collects an UpdatePwdModule and an
 * AppComponent, initialize links the repository manager to the concrete model and joins the
 * contract model and view in the presenter, and inject sets that presenter on the activity. Build
 * must come before inject.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.RegisterContract;
import com.privera.app.modules.user.di.UpdatePwdModelFactory;
import com.privera.app.modules.user.di.UpdatePwdModule;
import com.privera.app.modules.user.di.UpdatePwdViewFactory;
import com.privera.app.modules.user.model.UpdatePwdModel;
import com.privera.app.modules.user.model.UpdatePwdModel_Factory;
import com.privera.app.modules.user.presenter.UpdatePwdPresenter;
import com.privera.app.modules.user.presenter.UpdatePwdPresenterFactory;
import com.privera.app.modules.user.ui.activity.SettingUpdatePwdActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the objects for SettingUpdatePwdActivity. Each DoubleCheck-wrapped provider gives one
 * shared instance per component, so building one component per activity keeps model, contractModel,
 * view and presenter alive as long as that component.
 */
public final class SettingUpdatePwdComponentImpl implements SettingUpdatePwdComponent {
  /**
   * Adapts AppComponent.repositoryManager() to a Provider for UpdatePwdModel_Factory.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<UpdatePwdModel> model;

  /**
   * The model typed as RegisterContract.RegisterModel, obtained through UpdatePwdModelFactory from
   * the module and the concrete model; this is what the presenter factory receives.
   */
  private Provider<RegisterContract.RegisterModel> contractModel;

  private Provider<RegisterContract.RegisterView> view;

  private Provider<UpdatePwdPresenter> presenter;

  /**
   * Private, so only Builder.build reaches it, after both inputs have been checked; initialize can
   * therefore read the builder fields without null checks.
   */
  private SettingUpdatePwdComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck does not call the wrapped factory before its first get(), so initialize only
    // links providers; the only get() here is the presenter's, in injectActivity.
    this.model =
        DoubleCheck.provider(UpdatePwdModel_Factory.create(repositoryManagerProvider));

    this.contractModel =
        DoubleCheck.provider(UpdatePwdModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(UpdatePwdViewFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(UpdatePwdPresenterFactory.create(contractModel, view));
  }

  /**
   * Injecting twice, or injecting two activities with one component, gives each the same presenter
   * object.
   */
  @Override
  public void inject(SettingUpdatePwdActivity activity) {
    injectActivity(activity);
  }

  private SettingUpdatePwdActivity injectActivity(SettingUpdatePwdActivity instance) {
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Asks AppComponent on every get() and caches nothing itself; a null result raises
      // NullPointerException with this message rather than being passed on.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private UpdatePwdModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so with neither input set the message names UpdatePwdModule;
     * these checks catch inputs that were never set, because the setters already refuse null.
     */
    public SettingUpdatePwdComponent build() {
      if (module == null) {
        throw new IllegalStateException(UpdatePwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new SettingUpdatePwdComponentImpl(this);
    }

    public Builder setModule(UpdatePwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
