/*
 * Fragment-scoped Dagger module that returns the AreaGpsContract.View given at construction and
 * binds AreaGpsContract.Model to an injected ProductModel.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.product.model.ProductModel;
import com.privera.app.modules.product.presentation.AreaGpsContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ProductModule {
    private AreaGpsContract.View view;

    public ProductModule(AreaGpsContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AreaGpsContract.View getView() {
        return view;
    }

    /**
     * Whoever injects AreaGpsContract.Model receives this ProductModel instance.
     */
    @FragmentScope
    @Provides
    AreaGpsContract.Model provideModel(ProductModel model) {
        return model;
    }
}
