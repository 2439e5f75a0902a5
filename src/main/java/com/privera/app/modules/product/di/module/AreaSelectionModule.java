/*
 * Dagger module for the area selection screen: it returns the AreaTypeContract.View given at
 * construction and binds AreaTypeContract.Model to an injected AreaSelectionModel, both
 * activity-scoped.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.AreaSelectionModel;
import com.privera.app.modules.product.presentation.AreaTypeContract;
import dagger.Module;
import dagger.Provides;

@Module
public class AreaSelectionModule {
    /**
     * Only the constructor assigns it.
     */
    private AreaTypeContract.View view;

    public AreaSelectionModule(AreaTypeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AreaTypeContract.View getView() {
        return view;
    }

    @ActivityScope
    @Provides
    AreaTypeContract.Model provideModel(AreaSelectionModel model) {
        return model;
    }
}
