/*
 * Supplies the chat history screen's bindings. The view is passed in by the caller, and the model
 * interface is bound to the QAHistoryModel instance that Dagger constructs. Both bindings are
 * activity-scoped.
 */
package com.privera.app.modules.qa.module;

import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryModelContract;
import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryViewContract;
import com.privera.app.modules.qa.model.QAHistoryModel;

import dagger.Module;
import dagger.Provides;

@Module
@ActivityScope
public class ChatHistoryModule {
    /**
     * Held for the module's lifetime and returned unchanged by provideView. If it is null, the
     * view factory's null check throws when the view is first requested.
     */
    private ChatHistoryViewContract view;

    public ChatHistoryModule(ChatHistoryViewContract view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ChatHistoryViewContract provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ChatHistoryModelContract provideModel(QAHistoryModel model) {
        return model;
    }
}
