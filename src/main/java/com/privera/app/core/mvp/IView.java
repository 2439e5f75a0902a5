package com.privera.app.core.mvp;

/**
 * 描述: MVP 的 View 层
 */
public interface IView {

    /**
     * Requests can be bound with RxLifecycleUtils only when the view is also an RxLifecycle
     * component.
     */
    void showLoading();

    void stopLoading();

    void showMessage(String message);
}
