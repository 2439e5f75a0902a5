/*
 * The screen passes its view into the constructor. SmsLoginViewFactory and SmsLoginModelFactory
 * then read the bindings back through provideView and provideModel.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.model.SmsLoginModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the SMS login screen's view and its SmsLoginModel implementation, both at activity scope.
 */
@Module
public class SmsLoginModule {

    private SmsLoginContract.SmsLoginView view;

    public SmsLoginModule(SmsLoginContract.SmsLoginView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SmsLoginContract.SmsLoginView provideView(){
        return view;
    }


    @ActivityScope
    @Provides
    SmsLoginContract.SmsLoginModel provideModel(SmsLoginModel model){
        return model;
    }


}
