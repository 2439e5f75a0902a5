/*
 * Sets the cancellation screen's presenter. create wraps the presenter provider in this injector.
 * injectMembers passes the provider's value to BaseToolbarActivity_MembersInjector, which fills
 * the mPresenter field that submit relies on. Injection must therefore complete before the submit
 * view can be tapped.
 */
package com.privera.app.modules.user.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.user.presenter.ApplicationForCancellationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationForCancellationActivity_MembersInjector implements MembersInjector<ApplicationForCancellationActivity> {
  /**
   * The only dependency of the screen; nothing else is injected.
   */
  private final Provider<ApplicationForCancellationPresenter> mPresenterProvider;

  public ApplicationForCancellationActivity_MembersInjector(
      Provider<ApplicationForCancellationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Returns the MembersInjector interface, so callers never depend on this concrete class.
   */
  public static MembersInjector<ApplicationForCancellationActivity> create(
      Provider<ApplicationForCancellationPresenter> mPresenterProvider) {
    return new ApplicationForCancellationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplicationForCancellationActivity instance) {
    // The presenter is taken from the provider on each injection; its scope decides
    // whether it is shared.
    BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
