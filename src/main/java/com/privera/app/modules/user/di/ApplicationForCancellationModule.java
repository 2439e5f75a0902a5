/*
 * Binds the close-account screen's contract types: the view given to the constructor comes back as
 * CloseAccountView, and an injected ApplicationForCancellationModel comes back unchanged as
 * CloseAccountModel. Both are @ActivityScope, so Dagger keeps one result per scoped component.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.CloseAccountContract;
import com.privera.app.modules.user.model.ApplicationForCancellationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationForCancellationModule {
    private CloseAccountContract.CloseAccountView view;

    public ApplicationForCancellationModule(CloseAccountContract.CloseAccountView view) {
        // The view is set only here; a null argument is stored as is and later rejected by the
        // view factory's null check.
        this.view = view;
    }

    @ActivityScope
    @Provides
    CloseAccountContract.CloseAccountView getView() {
        return view;
    }

    @ActivityScope
    @Provides
    CloseAccountContract.CloseAccountModel provideModel(ApplicationForCancellationModel model) {
        return model;
    }
}
