/*
 * Returns the WxBindView given at construction and exposes an injected SettingModel as the
 * WxBindModel interface, with both providers marked @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.WxBindContract;
import com.privera.app.modules.user.model.SettingModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
    private WxBindContract.WxBindView view;

    /**
     * If the view is null, SettingViewFactory throws when the view is requested.
     */
    public SettingModule(WxBindContract.WxBindView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WxBindContract.WxBindView provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    WxBindContract.WxBindModel provideModel(SettingModel model){
        return model;
    }
}
