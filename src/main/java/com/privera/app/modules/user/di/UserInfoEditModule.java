package com.privera.app.modules.user.di;

import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.model.UserInfoEditModel;

import dagger.Module;
import dagger.Provides;

/**
 * Unlike the other modules here, neither binding carries a scope annotation. So scoping comes only
 * from how the providers are wrapped.
 */
@Module
public class UserInfoEditModule {
    private UpdateUserContract.UpdateUserView view;

    /**
     * view is stored as given. A null here shows up later as a NullPointerException in
     * UserInfoEditViewFactory.
     */
    public UserInfoEditModule(UpdateUserContract.UpdateUserView view) {
        this.view = view;
    }

    @Provides
    UpdateUserContract.UpdateUserView getView() {
        return this.view;
    }

    /**
     * Returns UserInfoEditModel as UpdateUserModel. With no scope, each injection may receive a
     * different model instance.
     */
    @Provides
    UpdateUserContract.UpdateUserModel provideModel(UserInfoEditModel model) {
        // Returns the same object it received, with no wrapping or copying.
        return model;
    }
}
