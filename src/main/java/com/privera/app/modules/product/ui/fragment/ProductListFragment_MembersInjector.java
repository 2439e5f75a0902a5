/*
 * Fills in the fragment's presenter. injectMembers asks the provider for a presenter on each call
 * and passes it with the fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.privera.app.modules.product.ui.fragment;

import com.privera.app.core.base.BaseFragment_MembersInjector;
import com.privera.app.modules.product.presenter.ProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
    private final Provider<ProductListPresenter> mPresenterProvider;

    public ProductListFragment_MembersInjector(Provider<ProductListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same thing as the constructor, returned as the MembersInjector
     * interface.
     */
    public static MembersInjector<ProductListFragment> create(Provider<ProductListPresenter> mPresenterProvider) {
        return new ProductListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
