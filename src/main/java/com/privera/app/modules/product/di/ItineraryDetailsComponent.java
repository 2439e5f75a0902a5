/*
 * Declares the ActivityScope Dagger component that serves ItineraryDetailsActivity from
 * ItineraryDetailsModule plus AppComponent.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.di.module.ItineraryDetailsModule;
import com.privera.app.modules.product.ui.activity.ItineraryDetailsActivity;

import dagger.Component;

@ActivityScope()
@Component(modules = ItineraryDetailsModule.class, dependencies = AppComponent.class)
public interface ItineraryDetailsComponent {

    /**
     * ItineraryDetailsComponentImpl implements this by setting the activity's presenter field.
     */
    void inject(ItineraryDetailsActivity activity);
}
