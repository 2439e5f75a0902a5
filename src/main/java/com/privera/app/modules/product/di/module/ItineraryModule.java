/*
 * Dagger module for the itinerary list: it returns the ItineraryListContract.View given at
 * construction and binds ItineraryListContract.Model to an injected ItineraryModel, both
 * activity-scoped.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.ItineraryModel;
import com.privera.app.modules.product.presentation.ItineraryListContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ItineraryModule {
    private ItineraryListContract.View view;

    public ItineraryModule(ItineraryListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ItineraryListContract.View getView() {
        return view;
    }

    /**
     * The activity scope means one component reuses the same model.
     */
    @ActivityScope
    @Provides
    ItineraryListContract.Model provideModel(ItineraryModel model) {
        return model;
    }
}
