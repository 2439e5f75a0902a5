/*
 * Turns ChatHistoryModule.provideView into a Factory. Each get returns the module's stored view
 * and throws with the message below if that view is null. Single-instance behaviour comes from the
 * DoubleCheck wrapper in DaggerChatHistoryComponent, not from this class.
 */
package com.privera.app.modules.qa.module;

import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatHistoryModule_ProvideViewFactory implements Factory<ChatHistoryViewContract> {
    private final ChatHistoryModule module;

    public ChatHistoryModule_ProvideViewFactory(ChatHistoryModule module) {
        this.module = module;
    }

    @Override
    public ChatHistoryViewContract get() {
        return provideView();
    }

    public ChatHistoryViewContract provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatHistoryModule_ProvideViewFactory create(ChatHistoryModule module) {
        return new ChatHistoryModule_ProvideViewFactory(module);
    }

    /**
     * Static form that performs the same null-checked call on a module the caller supplies.
     */
    public static ChatHistoryViewContract proxyProvideView(ChatHistoryModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
