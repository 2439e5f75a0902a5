/*
 * Binds the SMS country screen: getView returns the SmsCountryView given to the constructor, and
 * provideModel returns an injected PhoneSmsCountryModel unchanged as SmsCountryModel. Both are
 * @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.SmsCountryContract;
import com.privera.app.modules.user.model.PhoneSmsCountryModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneSmsCountryModule {
    private SmsCountryContract.SmsCountryView view;

    public PhoneSmsCountryModule(SmsCountryContract.SmsCountryView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmsCountryContract.SmsCountryView getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SmsCountryContract.SmsCountryModel provideModel(PhoneSmsCountryModel model) {
        // Returns the same object it receives; the value is typed only as the contract interface.
        return model;
    }

}
