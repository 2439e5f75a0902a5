/*
 * Turns ChatHistoryModule.provideModel into a Factory. Each get takes a QAHistoryModel from the
 * supplied provider, passes it through the module, and rejects a null result. The factory caches
 * nothing itself: DaggerChatHistoryComponent wraps it in DoubleCheck to get a single instance.
 */
package com.privera.app.modules.qa.module;

import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryModelContract;
import com.privera.app.modules.qa.model.QAHistoryModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatHistoryModule_ProvideModelFactory implements Factory<ChatHistoryModelContract> {
    private final ChatHistoryModule module;
    private final Provider<QAHistoryModel> modelProvider;

    public ChatHistoryModule_ProvideModelFactory(ChatHistoryModule module, Provider<QAHistoryModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ChatHistoryModelContract get() {
        return provideModel();
    }

    /**
     * Calls modelProvider.get on every invocation. Without an outer cache, each call could build
     * or fetch a different model.
     */
    public ChatHistoryModelContract provideModel() {
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ChatHistoryModule_ProvideModelFactory create(ChatHistoryModule module, Provider<QAHistoryModel> modelProvider) {
        return new ChatHistoryModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Static form for callers that already hold a module and a model. It applies the same null
     * check without going through a provider.
     */
    public static ChatHistoryModelContract proxyProvideModel(ChatHistoryModule instance, QAHistoryModel model) {
        return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
