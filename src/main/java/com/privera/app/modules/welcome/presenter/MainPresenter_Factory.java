/*
 * Factory that builds a MainPresenter from the contract model and view providers. Each get creates
 * a new presenter, but the component wraps this factory in DoubleCheck, so injection sees one
 * presenter per component.
 */
package com.privera.app.modules.welcome.presenter;

import com.privera.app.modules.welcome.contract.MainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory {
    private final Provider<MainContract.MainContractModel> modelProvider;

    private final Provider<MainContract.MainContractView> viewProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public MainPresenter_Factory(
            Provider<MainContract.MainContractModel> modelProvider,
            Provider<MainContract.MainContractView> viewProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
    }

    public MainPresenter createPresenter() {
        // The model is fetched before the view, matching the constructor's argument order, and
        // both providers are read on every call.
        return new MainPresenter(modelProvider.get(), viewProvider.get());
    }

    public static MainPresenter_Factory create(
            Provider<MainContract.MainContractModel> modelProvider,
            Provider<MainContract.MainContractView> viewProvider) {
        return new MainPresenter_Factory(modelProvider, viewProvider);
    }
}
