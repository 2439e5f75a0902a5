/*
 * Dagger module for product details: it returns the ProductDetailsContract.View supplied at
 * construction and binds ProductDetailsContract.Model to an injected ProductDetailsModel, both
 * under the activity scope.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.ProductDetailsModel;
import com.privera.app.modules.product.presentation.ProductDetailsContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ProductDetailsModule {
    /**
     * Assigned only in the constructor.
     */
    private ProductDetailsContract.View view;

    public ProductDetailsModule(ProductDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductDetailsContract.View getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProductDetailsContract.Model provideModel(ProductDetailsModel model) {
        return model;
    }
}
