/*
 * Dagger component for the chat history screen. It takes shared bindings such as the repository
 * manager from AppComponent and screen bindings from ChatHistoryModule, and
 * DaggerChatHistoryComponent implements it.
 */
package com.privera.app.modules.qa.component;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.modules.qa.module.ChatHistoryModule;
import com.privera.app.modules.qa.ui.activity.ChatHistoryActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ChatHistoryModule.class, dependencies = AppComponent.class)
public interface ChatHistoryComponent {
    void inject(ChatHistoryActivity chatHistoryActivity);
}
