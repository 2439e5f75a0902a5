/*
 * Declares the ActivityScope Dagger component that builds HotelDetailsModule bindings on top of
 * those AppComponent exports.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.di.module.HotelDetailsModule;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;

import dagger.Component;

/**
 * 酒店详情
 */
@ActivityScope()
@Component(modules = HotelDetailsModule.class, dependencies = AppComponent.class)
public interface HotelDetailsComponent {

    /**
     * Fills the injectable members of the given activity; call it before the activity reads them.
     */
    void inject(HotelDetailsActivity activity);
}
