/*
 * Builds the object graph for ChatHistoryActivity. A builder collects the ChatHistoryModule and
 * the AppComponent. initialize then wires providers in dependency order: the repository manager,
 * QAHistoryModel, the module's model and view bindings, and finally QAHistoryPresenter. Every
 * provider except the repository one is wrapped in DoubleCheck, so one component instance creates
 * at most one model, model binding, view binding and presenter, and returns those same objects on
 * later calls. inject takes the presenter and sets it on the activity through
 * BaseToolbarActivity's member injector.
 */
package com.privera.app.modules.qa.component;

import com.privera.app.core.base.BaseToolbarActivity_MembersInjector;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryModelContract;
import com.privera.app.modules.qa.contract.ChatHistoryContract.ChatHistoryViewContract;
import com.privera.app.modules.qa.module.ChatHistoryModule;
import com.privera.app.modules.qa.module.ChatHistoryModule_ProvideModelFactory;
import com.privera.app.modules.qa.module.ChatHistoryModule_ProvideViewFactory;
import com.privera.app.modules.qa.model.QAHistoryModel;
import com.privera.app.modules.qa.model.QAHistoryModel_Factory;
import com.privera.app.modules.qa.presenter.QAHistoryPresenter;
import com.privera.app.modules.qa.presenter.QAHistoryPresenter_Factory;
import com.privera.app.modules.qa.ui.activity.ChatHistoryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChatHistoryComponent implements ChatHistoryComponent {
    /**
     * Adapts AppComponent.repositoryManager() into a Provider so factories can depend on it. It is
     * not wrapped in DoubleCheck, so each get asks AppComponent again.
     */
    private ChatHistoryRepositoryManagerProvider repositoryManagerProvider;

    private Provider<QAHistoryModel> modelProvider;

    private Provider<ChatHistoryModelContract> modelContractProvider;

    private Provider<ChatHistoryViewContract> viewContractProvider;

    private Provider<QAHistoryPresenter> presenterProvider;

    /**
     * Private, so instances come only from ChatHistoryComponentBuilder.build, which has already
     * rejected a missing module or AppComponent.
     */
    private DaggerChatHistoryComponent(ChatHistoryComponentBuilder builder) {
        initialize(builder);
    }

    public static ChatHistoryComponentBuilder builder() {
        return new ChatHistoryComponentBuilder();
    }

    /**
     * Each provider is built from providers assigned above it. Moving a line earlier would pass a
     * still-null field into a factory. DoubleCheck makes the first get create the object and every
     * later get return it.
     */
    private void initialize(final ChatHistoryComponentBuilder builder) {
        this.repositoryManagerProvider =
                new ChatHistoryRepositoryManagerProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(QAHistoryModel_Factory.create(repositoryManagerProvider));
        this.modelContractProvider =
                DoubleCheck.provider(ChatHistoryModule_ProvideModelFactory.create(builder.module, modelProvider));
        this.viewContractProvider =
                DoubleCheck.provider(ChatHistoryModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider =
                DoubleCheck.provider(QAHistoryPresenter_Factory.create(modelContractProvider, viewContractProvider));
    }

    @Override
    public void inject(ChatHistoryActivity chatHistoryActivity) {
        injectChatHistoryActivity(chatHistoryActivity);
    }

    /**
     * The first call triggers the whole chain: presenter, then model binding and view binding,
     * then QAHistoryModel and the repository lookup. Injecting a second activity with the same
     * component reuses that same presenter.
     */
    private ChatHistoryActivity injectChatHistoryActivity(ChatHistoryActivity instance) {
        BaseToolbarActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    public static final class ChatHistoryComponentBuilder {
        private ChatHistoryModule module;

        private AppComponent appComponent;

        private ChatHistoryComponentBuilder() {
        }

        /**
         * Both the module and the AppComponent must be set first. Otherwise build throws
         * IllegalStateException naming the type that is missing.
         */
        public ChatHistoryComponent build() {
            if (module == null) {
                throw new IllegalStateException(ChatHistoryModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerChatHistoryComponent(this);
        }

        public ChatHistoryComponentBuilder module(ChatHistoryModule module) {
            // A null argument fails here at once, so build can only fail because a setter was
            // never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public ChatHistoryComponentBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class ChatHistoryRepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ChatHistoryRepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // If AppComponent returns null, checkNotNull throws with this message instead of
            // handing null to QAHistoryModel.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
