package com.privera.app.core.mvp;

/**
 * 描述: MVP 的 Model 层
 */
public interface IModel {

    /**
     * BasePresenter calls this from its own onDestroy.
     */
    void onDestroy();
}
