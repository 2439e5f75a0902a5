/*
 * Declares the ActivityScope Dagger component that combines ItineraryModule with the bindings
 * AppComponent exports.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.di.module.ItineraryModule;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;

import dagger.Component;

/**
 * 行程
 */
@ActivityScope()
@Component(modules = ItineraryModule.class, dependencies = AppComponent.class)
public interface ItineraryComponent {

    /**
     * Injects an ItineraryActivity's members from this component's graph.
     */
    void inject(ItineraryActivity activity);
}
