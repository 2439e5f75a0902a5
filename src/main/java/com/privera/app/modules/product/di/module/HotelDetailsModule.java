/*
 * Dagger module for hotel details: it exposes the HotelDetailsContract.View passed in and binds
 * HotelDetailsContract.Model to an injected HotelDetailsModel, both under the activity scope.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.HotelDetailsModel;
import com.privera.app.modules.product.presentation.HotelDetailsContract;
import dagger.Module;
import dagger.Provides;

@Module
public class HotelDetailsModule {
    private HotelDetailsContract.View view;

    public HotelDetailsModule(HotelDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HotelDetailsContract.View getView() {
        return view;
    }

    /**
     * The model is built by injection; this only exposes it as the contract type.
     */
    @ActivityScope
    @Provides
    HotelDetailsContract.Model provideModel(HotelDetailsModel model) {
        return model;
    }
}
