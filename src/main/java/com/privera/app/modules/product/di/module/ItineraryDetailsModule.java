/*
 * Dagger module for itinerary details: getView returns the ItineraryDetailsContract.View from its
 * constructor, and ItineraryDetailsContract.Model is bound to an injected ItineraryDetailsModel,
 * each activity-scoped.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.ItineraryDetailsModel;
import com.privera.app.modules.product.presentation.ItineraryDetailsContract;
import dagger.Module;
import dagger.Provides;

@Module
public class ItineraryDetailsModule {
    private ItineraryDetailsContract.View view;

    /**
     * The view is captured here, so it must exist before the module is built.
     */
    public ItineraryDetailsModule(ItineraryDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ItineraryDetailsContract.View getView() {
        return view;
    }

    @ActivityScope
    @Provides
    ItineraryDetailsContract.Model provideModel(ItineraryDetailsModel model) {
        return model;
    }
}
