/*
 * Returns the RegisterView given at construction and exposes an injected UpdatePwdModel as
 * RegisterContract.RegisterModel, with both providers at @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.RegisterContract;
import com.privera.app.modules.user.model.UpdatePwdModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UpdatePwdModule {

    /**
     * Fixed for the module's lifetime; provideView returns this same object each time.
     */
    private RegisterContract.RegisterView view;

    public UpdatePwdModule(RegisterContract.RegisterView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.RegisterView provideView(){
        return view;
    }

    @ActivityScope
    @Provides
    RegisterContract.RegisterModel provideModel(UpdatePwdModel model){
        return model;
    }
}
