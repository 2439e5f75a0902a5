/*
 * Implements WechatBindingMobilePhoneComponent. The Builder gathers a
 * WechatBindingMobilePhoneModule and an AppComponent, initialize links providers from the app's
 * repository manager through the concrete model and the WxBindMobileContract types up to the
 * presenter, and inject sets that presenter on WechatBindingMobilePhoneActivity. Every provider
 * except the repository adapter is DoubleCheck-wrapped, so one component instance holds one model,
 * contract model, view and presenter.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.user.contract.WxBindMobileContract;
import com.privera.app.modules.user.di.WechatBindingMobilePhoneModule;
import com.privera.app.modules.user.di.WechatBindingModelFactory;
import com.privera.app.modules.user.di.WechatBindingViewFactory;
import com.privera.app.modules.user.model.WechatBindingMobilePhoneModel;
import com.privera.app.modules.user.model.WechatBindingMobilePhoneModel_Factory;
import com.privera.app.modules.user.presenter.WechatBindingMobilePhonePresenter;
import com.privera.app.modules.user.presenter.WechatBindingMobilePhonePresenterFactory;
import com.privera.app.modules.user.ui.activity.WechatBindingMobilePhoneActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WechatBindingMobilePhoneComponentImpl implements WechatBindingMobilePhoneComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private Provider<WechatBindingMobilePhoneModel> model;

  /**
   * The WxBindMobileContract model interface, produced by WechatBindingModelFactory from the
   * module and the concrete model; only the presenter factory consumes it.
   */
  private Provider<WxBindMobileContract.WxBindMobileModel> contractModel;

  private Provider<WxBindMobileContract.WxBindMobileView> view;

  private Provider<WechatBindingMobilePhonePresenter> presenter;

  /**
   * Only Builder.build calls this, after confirming that the module and AppComponent are set.
   */
  private WechatBindingMobilePhoneComponentImpl(Builder builder) {

    initialize(builder);
  }

  /**
   * Entry point: set both the module and AppComponent on the returned Builder, then call build
   * before inject.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order follows the dependencies. The model needs the repository provider, contractModel needs the
   * module and the model, and the presenter needs contractModel and view. Reordering would hand null
   * providers to the factories.
   */
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    // DoubleCheck defers the wrapped factory until the first get(), and the only get() in this
    // class is the presenter's, in injectActivity.
    this.model =
        DoubleCheck.provider(WechatBindingMobilePhoneModel_Factory.create(repositoryManagerProvider));

    this.contractModel =
        DoubleCheck.provider(WechatBindingModelFactory.create(builder.module, model));

    this.view =
        DoubleCheck.provider(WechatBindingViewFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(WechatBindingMobilePhonePresenterFactory.create(contractModel, view));
  }

  /**
   * Calling it again, or for another activity, with this component hands over the same presenter
   * object.
   */
  @Override
  public void inject(WechatBindingMobilePhoneActivity activity) {
    injectActivity(activity);
  }

  private WechatBindingMobilePhoneActivity injectActivity(WechatBindingMobilePhoneActivity instance) {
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
      // Holds no cache: each get() calls AppComponent, and a null manager raises
      // NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private WechatBindingMobilePhoneModule module;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing inputs raise IllegalStateException with the canonical class name, and the module is
     * checked first.
     */
    public WechatBindingMobilePhoneComponent build() {
      if (module == null) {
        throw new IllegalStateException(WechatBindingMobilePhoneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new WechatBindingMobilePhoneComponentImpl(this);
    }

    /**
     * Rejects null at once with NullPointerException; a second call overwrites the earlier module.
     */
    public Builder setModule(WechatBindingMobilePhoneModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
