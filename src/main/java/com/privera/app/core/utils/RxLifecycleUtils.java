/*
 * Delegates to the view's own LifecycleProvider.bindToLifecycle, so the end point is whatever that
 * provider chooses for its current lifecycle state.
 */
package com.privera.app.core.utils;

import com.privera.app.core.mvp.IView;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 描述: 把请求绑定到 View (Activity / Fragment) 的生命周期, 页面销毁时结束请求
 */
public class RxLifecycleUtils {

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        if (view instanceof LifecycleProvider) {
            return ((LifecycleProvider<?>) view).bindToLifecycle();
        }
        // A view that does not implement LifecycleProvider is rejected rather than left unbound.
        throw new IllegalArgumentException("view isn't a LifecycleProvider");
    }
}
