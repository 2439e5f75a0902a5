/*
 * Declares the Dagger component for ProductListFragment, combining ProductListModule and
 * AppComponent under FragmentScope.
 */
package com.privera.app.modules.product.di;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.modules.product.di.module.ProductListModule;
import com.privera.app.modules.product.ui.fragment.ProductListFragment;

import dagger.Component;

@FragmentScope()
@Component(modules = ProductListModule.class, dependencies = AppComponent.class)
public interface ProductListComponent {

    /**
     * Sets the fragment's presenter field, as ProductListComponentImpl shows.
     */
    void inject(ProductListFragment fragment);
}
