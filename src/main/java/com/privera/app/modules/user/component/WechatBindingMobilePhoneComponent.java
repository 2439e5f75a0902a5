/*
 * Declares the ActivityScope Dagger component for WechatBindingMobilePhoneActivity, combining
 * WechatBindingMobilePhoneModule with AppComponent; WechatBindingMobilePhoneComponentImpl
 * implements it, and its inject sets that activity's presenter.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.WechatBindingMobilePhoneModule;
import com.privera.app.modules.user.ui.activity.WechatBindingMobilePhoneActivity;

import dagger.Component;

@ActivityScope
@Component(modules = WechatBindingMobilePhoneModule.class, dependencies = AppComponent.class)
public interface WechatBindingMobilePhoneComponent {
    void inject(WechatBindingMobilePhoneActivity activity);
}
