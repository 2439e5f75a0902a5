/*
 * Dagger module that supplies the main screen's view, which is passed in at construction, and
 * binds MainModel as the contract model, both under activity scope.
 */
package com.privera.app.modules.welcome.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.model.MainModel;

import dagger.Module;
import dagger.Provides;

/**
 * 描述: 启动/主页
 */

@Module
public class MainModule {
    /**
     * Set only by the constructor. A null value is not checked until the view factory asks for it.
     */
    private MainContract.MainContractView view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MainModule(MainContract.MainContractView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.MainContractView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.MainContractModel provideModel(MainModel model) {
        return model;
    }
}
