/*
 * Startup order matters here: the stored language is applied first, then the HTTP stack is built,
 * and then the AppComponent is created. Only after that does the AppLifecycles delegate's onCreate
 * run, so the delegate can already reach the component. WeChat registration comes last. The OkHttp
 * client uses 15-second connect and read timeouts and sends every call through a
 * RequestInterceptor. A single Gson instance serves both the Retrofit converter and the component,
 * so getAppComponent returns null until onCreate has finished.
 */
package com.privera.app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.privera.app.core.base.delegate.AppLifecycles;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.http.log.RequestInterceptor;
import com.privera.app.core.integration.IRepositoryManager;
import com.privera.app.core.integration.RepositoryManager;
import com.privera.app.core.utils.LanguageUtils;
import com.privera.app.utils.config.AppLifecyclesImpl;
import com.privera.app.utils.config.GlobalHttpHandlerImpl;
import com.privera.app.wxapi.WeChatConfig;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 描述: Application: 创建 AppComponent (一个 Retrofit 上的仓库管理器和 Gson), 运行 AppLifecyclesImpl, 注册微信 SDK.
 * 接口地址是设置: 系统属性 privera.api.base_url, 没有时为资源 api_base_url.
 */
public class App extends Application {

    /**
     * The property is read once, inside onCreate, so changing it later does not affect a Retrofit
     * that is already built.
     */
    public static final String KEY_API_BASE_URL = "privera.api.base_url";

    private final AppLifecycles mAppLifecycles = new AppLifecyclesImpl();

    private AppComponent mAppComponent;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // The delegate is called after super, so the base context is attached by the time it runs.
        mAppLifecycles.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LanguageUtils.applyLanguage(this);

        final Gson gson = new Gson();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new RequestInterceptor(new GlobalHttpHandlerImpl(this)))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(KEY_API_BASE_URL, getString(R.string.api_base_url)))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // One manager sits on this Retrofit for the whole app, so each service interface is
        // created only once.
        final IRepositoryManager repositoryManager = new RepositoryManager(retrofit);
        // Both methods return the same objects on every call, so every caller shares them.
        mAppComponent = new AppComponent() {
            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };

        // This runs after mAppComponent is assigned, so the delegate can obtain the component
        // through getAppComponent.
        mAppLifecycles.onCreate(this);

        // This sets the static WeChatConfig.api and then registers the app id with it.
        WeChatConfig.api = WXAPIFactory.createWXAPI(this, WeChatConfig.appId, true);
        WeChatConfig.api.registerApp(WeChatConfig.appId);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        mAppLifecycles.onTerminate(this);
    }

    /**
     * Returns null before onCreate; AppUtils.obtainAppComponentFromContext reaches the component
     * through this getter.
     */
    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
