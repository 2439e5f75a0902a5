package com.privera.app.core.integration;

/**
 * 描述: 管理网络请求层 (Retrofit 服务)
 */
public interface IRepositoryManager {

    <T> T obtainRetrofitService(Class<T> service);
}
