/*
 * Binds the ProductListContract.View passed to its constructor and maps ProductListContract.Model
 * to an injected ProductListModel, so product list code can be injected against the contract
 * types.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.product.model.ProductListModel;
import com.privera.app.modules.product.presentation.ProductListContract;
import dagger.Module;
import dagger.Provides;

/**
 * Fragment-scoped, unlike the activity-scoped modules: binds the product list view and the
 * ProductListModel.
 */
@Module
public class ProductListModule {
    private ProductListContract.View view;

    public ProductListModule(ProductListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ProductListContract.View getView() {
        return view;
    }

    /**
     * The scope annotation makes one component reuse a single model instance.
     */
    @FragmentScope
    @Provides
    ProductListContract.Model provideModel(ProductListModel model) {
        return model;
    }
}
