/*
 * View bindings are released in onDestroyView, while the presenter lives on until onDestroy, so it
 * outlasts a destroyed and recreated view. The fragment also shows and hides the shared loading
 * dialog for its host activity.
 */
package com.privera.app.core.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.mvp.IPresenter;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.widget.LoadingDialog;
import com.trello.rxlifecycle2.components.support.RxFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 描述: Fragment 基类. onCreate 注入; onCreateView 取得 initView 的布局并绑定; 之后 initData.
 */
public abstract class BaseFragment<P extends IPresenter> extends RxFragment {

    protected P mPresenter;

    private Unbinder mUnbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity's application supplies the component, so mPresenter is set before
        // onCreateView and initData.
        setupFragmentComponent(AppUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        // A null view from initView is returned as is, and nothing is bound.
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the bound views are ready for initData.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        // Reset here so a repeated call does not unbind again; the next onCreateView binds afresh.
        mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    public void startProgressDialog() {
        // getActivity returns null once the fragment is detached, and that null is passed straight
        // to the dialog.
        LoadingDialog.showWaittingDialog(getActivity());
    }

    public void stopProgressDialog() {
        LoadingDialog.closeWaittingDialog();
    }

    public abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void setupFragmentComponent(AppComponent appComponent);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
