/*
 * Connects HotelDetailsActivity's annotated fields to views in its layout, and routes the add
 * button to onclickAdd; unbind undoes both. The one-argument constructor searches the window's
 * decor view, while the two-argument one searches any root it is given. Every lookup is required,
 * so binding has to run after the layout is set, or a missing id makes it fail.
 */
package com.privera.app.modules.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.privera.app.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 酒店详情: 绑定各视图与加入行程
 */
public class HotelDetailsActivity_ViewBinding implements Unbinder {
  private HotelDetailsActivity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View viewTxtAdd;

  @UiThread
  public HotelDetailsActivity_ViewBinding(HotelDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailsActivity_ViewBinding(final HotelDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tvProductDesc'", AREditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onclickAdd'");
    viewTxtAdd = view;
    // The debouncing listener guards against double taps, so one press of add opens one
    // ItineraryActivity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAdd();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared before the fields are released.
    this.target = null;

    target.toolbarTitle = null;
    target.mMZBanner = null;
    target.tvProductName = null;
    target.tvProductDesc = null;
    target.mRecyclerView = null;

    viewTxtAdd.setOnClickListener(null);
    viewTxtAdd = null;
  }
}
