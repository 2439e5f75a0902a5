/*
 * Declares a Dagger component with ActivityScope, built from PhoneSmsCountryModule and depending
 * on AppComponent, that injects the members of PhoneSmsCountryActivity.
 */
package com.privera.app.modules.user.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.di.PhoneSmsCountryModule;
import com.privera.app.modules.user.ui.activity.PhoneSmsCountryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = PhoneSmsCountryModule.class, dependencies = AppComponent.class)
public interface PhoneSmsCountryComponent {
    void inject(PhoneSmsCountryActivity activity);
}
