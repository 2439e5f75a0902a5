package com.privera.app.core.di.component;

import com.google.gson.Gson;
import com.privera.app.core.integration.IRepositoryManager;

/**
 * 描述: 整个应用共用的对象, 由 Application 创建
 */
public interface AppComponent {

    /**
     * Created once in App.onCreate and shared by every Retrofit service.
     */
    IRepositoryManager repositoryManager();

    Gson gson();
}
