/*
 * Looks up the service class in a map and calls Retrofit.create only on a miss. Every caller
 * asking for a given interface therefore shares one proxy for the manager's lifetime.
 */
package com.privera.app.core.integration;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 描述: 在一个 Retrofit 上创建并缓存各个服务
 */
public class RepositoryManager implements IRepositoryManager {

    private final Retrofit mRetrofit;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Retrofit retrofit) {
        this.mRetrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        T retrofitService = (T) mRetrofitServiceCache.get(service);
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServiceCache.put(service, retrofitService);
        }
        return retrofitService;
    }
}
