/*
 * Binds the screen that links a phone number to a WeChat account: getView returns the
 * WxBindMobileView given to the constructor, and provideModel returns
 * WechatBindingMobilePhoneModel unchanged as WxBindMobileModel. Both are @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.WxBindMobileContract;
import com.privera.app.modules.user.model.WechatBindingMobilePhoneModel;

import dagger.Module;
import dagger.Provides;

/**
 * Describe: 微信绑定手机号码模块
 */
@Module
public class WechatBindingMobilePhoneModule {
    private WxBindMobileContract.WxBindMobileView view;
    public WechatBindingMobilePhoneModule(WxBindMobileContract.WxBindMobileView view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    WxBindMobileContract.WxBindMobileView getView() {
        return this.view;
    }

    /**
     * Returns its argument as is; only the declared type changes, so injection sites depend on the
     * contract interface.
     */
    @ActivityScope
    @Provides
    WxBindMobileContract.WxBindMobileModel provideModel(WechatBindingMobilePhoneModel model) {
        return model;
    }
}
