/*
 * Declares the Dagger component for ProductActivity, combining ProductModule with AppComponent
 * under FragmentScope.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.product.di.module.ProductModule;
import com.privera.app.modules.product.ui.activity.ProductActivity;

import dagger.Component;

@FragmentScope()
@Component(modules = ProductModule.class, dependencies = AppComponent.class)
public interface ProductComponent {

    /**
     * Sets the activity's presenter field, as ProductComponentImpl shows.
     */
    void inject(ProductActivity activity);
}
