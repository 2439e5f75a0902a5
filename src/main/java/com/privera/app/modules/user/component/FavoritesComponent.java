/*
 * Declares an ActivityScope Dagger component that joins FavoritesModule with the bindings
 * AppComponent exposes and injects them into a FavoritesActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.FavoritesModule;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FavoritesModule.class, dependencies = AppComponent.class)
public interface FavoritesComponent {
    void inject(FavoritesActivity activity);
}
