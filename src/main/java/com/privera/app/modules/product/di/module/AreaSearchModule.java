/*
 * Dagger module that returns the area search view passed to its constructor and binds
 * AreaContract.Model to an injected AreaSearchModel, both under the activity scope.
 */
package com.privera.app.modules.product.di.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.product.model.AreaSearchModel;
import com.privera.app.modules.product.presentation.AreaContract;
import dagger.Module;
import dagger.Provides;

@Module
public class AreaSearchModule {
    private AreaContract.View view;

    public AreaSearchModule(AreaContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AreaContract.View getView() {
        return view;
    }

    /**
     * Under the activity scope, one component reuses a single model instance.
     */
    @ActivityScope
    @Provides
    AreaContract.Model provideModel(AreaSearchModel model) {
        return model;
    }
}
