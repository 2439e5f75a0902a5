package com.privera.app.core.mvp;

/**
 * 描述: MVP 的 Presenter 层
 */
public interface IPresenter {

    /**
     * BaseActivity and BaseFragment call this from their onDestroy.
     */
    void onDestroy();
}
