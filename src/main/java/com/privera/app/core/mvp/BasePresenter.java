/*
 * Holds one model and one view. onDestroy runs the model's own cleanup before dropping both
 * references.
 */
package com.privera.app.core.mvp;

/**
 * 描述: Presenter 基类; onDestroy 之后 mModel 和 mRootView 为 null
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {

    protected M mModel;

    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Leaves model and view null; onDestroy already handles a null model.
     */
    public BasePresenter() {
    }

    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }
}
