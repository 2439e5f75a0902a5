/*
 * Declares the ActivityScope Dagger component that builds ProductDetailsActivity's dependencies
 * from ProductDetailsModule and AppComponent.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.di.module.ProductDetailsModule;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;

import dagger.Component;

@ActivityScope()
@Component(modules = ProductDetailsModule.class, dependencies = AppComponent.class)
public interface ProductDetailsComponent {

    /**
     * ProductDetailsComponentImpl implements this by setting the activity's presenter.
     */
    void inject(ProductDetailsActivity activity);
}
