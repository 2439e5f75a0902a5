/*
 * Before anything else, the stored language is applied, and subclasses get a hook,
 * onContentViewSet, between view binding and initView. Subclasses supply the component setup, the
 * layout id and both init steps. onDestroy nulls both the unbinder and the presenter so that
 * neither is released twice.
 */
package com.privera.app.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.mvp.IPresenter;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.LanguageUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述: Activity 基类. onCreate 依次: 注入 (setupActivityComponent), 布局, ButterKnife 绑定, initView, initData.
 * 生命周期事件供 RxLifecycleUtils 使用; onDestroy 先结束绑定的请求, 再销毁 Presenter.
 */
public abstract class BaseActivity<P extends IPresenter> extends RxAppCompatActivity {

    /**
     * Set through setupActivityComponent, for example by DaggerOrderDetailComponent; it is null
     * after onDestroy.
     */
    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before any layout is inflated, so the page's strings come out in the stored
        // language.
        LanguageUtils.applyLanguage(this);
        // Injection runs first so that mPresenter is ready before initView and initData.
        setupActivityComponent(AppUtils.obtainAppComponentFromContext(this));
        int layoutResID = getLayoutId(savedInstanceState);
        // A layout id of 0 skips setContentView, binding and onContentViewSet, but initView and
        // initData still run.
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
            onContentViewSet();
        }
        initView();
        initData(savedInstanceState);
    }

    /**
     * Called after the layout is set and bound, before initView.
     */
    protected void onContentViewSet() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Skips both the null left when no layout was set and Unbinder.EMPTY.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public abstract void setupActivityComponent(AppComponent appComponent);

    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    public abstract void initView();

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
