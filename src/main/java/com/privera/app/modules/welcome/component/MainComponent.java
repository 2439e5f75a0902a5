/*
 * Activity-scoped Dagger component for the main screen, taking the view and model from MainModule
 * and the repository manager from AppComponent.
 */
package com.privera.app.modules.welcome.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.welcome.module.MainModule;
import com.privera.app.modules.welcome.ui.activity.MainActivity;

import dagger.Component;

/**
 * 描述: 启动/主页
 */

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);
}
