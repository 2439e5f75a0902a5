/*
 * Fills ItineraryActivity's title, list and refresh-layout fields from its view tree, and routes
 * the add button to onClickAdd with protection against rapid repeat taps. unbind reverses this by
 * clearing the fields and the button listener, and it may run only once.
 */
package com.privera.app.modules.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

/**
 * 我的行程单: 绑定标题, 列表, 下拉刷新与新建
 */
public class ItineraryActivity_ViewBinding implements Unbinder {
  private ItineraryActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View viewTvAdd;

  @UiThread
  public ItineraryActivity_ViewBinding(ItineraryActivity target) {
    // Without an explicit root, the search starts at the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItineraryActivity_ViewBinding(final ItineraryActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClickAdd'");
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryActivity target = this.target;
    // Throws on a second call, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;
    // From here on the activity's refresh-layout reference is null, which its stopLoading checks
    // for.
    target.mSwipeRefreshLayout = null;

    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
