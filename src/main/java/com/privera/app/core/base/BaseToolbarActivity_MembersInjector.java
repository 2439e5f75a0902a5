/*
 * Writes mPresenter on a BaseToolbarActivity from a Provider and shares BaseActivity's package,
 * which lets it set the protected field. injectMembers pulls a new value each time, whereas
 * DaggerOrderDetailComponent calls the static injectMPresenter with its own cached presenter.
 */
package com.privera.app.core.base;

import com.privera.app.core.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseToolbarActivity_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseToolbarActivity<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseToolbarActivity_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseToolbarActivity<P>> create(Provider<P> mPresenterProvider) {
        return new BaseToolbarActivity_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseToolbarActivity<P> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(BaseToolbarActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
