/*
 * Binds a ProductListFragment's list and pull-to-refresh views from a root view the caller
 * supplies. unbind clears both fields; a second call throws.
 */
package com.privera.app.modules.product.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privera.app.R;

/**
 * 产品列表: 绑定列表与下拉刷新
 */
public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  /**
   * Takes the root view explicitly; each lookup throws if its id is missing or the view has the
   * wrong type, quoting the field name in the message.
   */
  @UiThread
  public ProductListFragment_ViewBinding(ProductListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail at the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
