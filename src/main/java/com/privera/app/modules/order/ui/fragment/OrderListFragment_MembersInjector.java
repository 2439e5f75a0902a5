/*
 * Injects an OrderListFragment by taking a presenter from the provider and passing it to the base
 * fragment's injector, which sets mPresenter. create is a static factory that does the same thing
 * as the constructor.
 */
package com.privera.app.modules.order.ui.fragment;

import com.privera.app.core.base.BaseFragment_MembersInjector;
import com.privera.app.modules.order.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListFragment_MembersInjector implements MembersInjector<OrderListFragment> {
    private final Provider<OrderListPresenter> mPresenterProvider;

    public OrderListFragment_MembersInjector(Provider<OrderListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderListFragment> create(Provider<OrderListPresenter> mPresenterProvider) {
        return new OrderListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderListFragment instance) {
        // The provider is queried on every injection; whether this yields a new presenter depends
        // on how its binding is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
