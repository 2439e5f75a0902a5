/*
 * Binds the feedback screen: the constructor's FeedbackView is returned by getView, and
 * provideModel supplies the model under its contract type. Both are @ActivityScope.
 */
package com.privera.app.modules.user.di;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.model.FeedbackModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FeedbackModule {

    private FeedbackContract.FeedbackView view;
    public FeedbackModule(FeedbackContract.FeedbackView view) {
        this.view = view;
    }

    /**
     * Returns the view stored at construction; a null stored there is caught by
     * FeedbackViewFactory's null check.
     */
    @ActivityScope
    @Provides
    FeedbackContract.FeedbackView getView() {
        return this.view;
    }

    /**
     * Exposes FeedbackModel as FeedbackContract.FeedbackModel, so injected classes see only the
     * contract type.
     */
    @ActivityScope
    @Provides
    FeedbackContract.FeedbackModel provideModel(FeedbackModel model) {
        return model;
    }

}
