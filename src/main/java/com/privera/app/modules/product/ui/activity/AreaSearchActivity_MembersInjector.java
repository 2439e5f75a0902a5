/*
 * Injects the presenter into an AreaSearchActivity. Each injectMembers call takes one presenter
 * from the provider and passes it to the base-class injector, which assigns mPresenter. create and
 * the constructor only wrap the provider.
 */
package com.privera.app.modules.product.ui.activity;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.modules.product.presenter.AreaSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AreaSearchActivity_MembersInjector implements MembersInjector<AreaSearchActivity> {
    private final Provider<AreaSearchPresenter> mPresenterProvider;

    public AreaSearchActivity_MembersInjector(Provider<AreaSearchPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AreaSearchActivity> create(
            Provider<AreaSearchPresenter> mPresenterProvider) {
        return new AreaSearchActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AreaSearchActivity instance) {
        // Assignment goes through BaseToolbarActivity's injector because mPresenter is declared in
        // that base class.
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
