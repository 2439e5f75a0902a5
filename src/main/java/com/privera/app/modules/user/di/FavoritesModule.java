/*
 * Exposes the favorites screen's view and model through their contract types: getView returns the
 * constructor's view, and provideModel returns the injected FavoritesModel unchanged as
 * FavoriteModel. Both bindings are @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.FavoriteContract;
import com.privera.app.modules.user.model.FavoritesModel;

import dagger.Module;
import dagger.Provides;

@Module
    public class FavoritesModule {
    private FavoriteContract.FavoriteView view;

    public FavoritesModule(FavoriteContract.FavoriteView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoriteContract.FavoriteView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FavoriteContract.FavoriteModel provideModel(FavoritesModel model) {
        return model;
    }
}
