package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.model.StudentUpdateModel;

import dagger.Module;
import dagger.Provides;

/**
 * Unlike the other modules here, neither binding carries a scope annotation. So scoping comes only
 * from how the providers are wrapped.
 */
@Module
public class StudentUpdateModule {
    private UpdateUserContract.UpdateUserView view;

    public StudentUpdateModule(UpdateUserContract.UpdateUserView view) {
        this.view = view;
    }

    @Provides
    UpdateUserContract.UpdateUserView getView() {
        return this.view;
    }

    /**
     * Returns StudentUpdateModel as UpdateUserModel. With no scope, each injection may receive a
     * different model instance.
     */
    @Provides
    UpdateUserContract.UpdateUserModel provideModel(StudentUpdateModel model) {
        return model;
    }
}
