/*
 * Binds a ProductDetailsActivity to its layout with Butterknife. The constructor finds eleven
 * views and writes them into the activity's fields: the product name text, five AREditText
 * sections, two toolbars, the scroll container, the banner and the list. Five views get click
 * handlers but only three handler methods: both back views call onclickBack, both add views call
 * onclickAdd, and the favorite view calls onclickFavorite. unbind clears the same fields and
 * listeners, and a second call throws.
 */
package com.privera.app.modules.product.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.chinalwb.are.AREditText;
import com.privera.app.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * 产品详情: 绑定各视图; 两个标题栏的返回 (R.id.iv_back, R.id.iv_back2, 见 res/values/public.xml), 收藏与加入行程
 */
public class ProductDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; unbind uses null to detect a repeated call.
   */
  private ProductDetailsActivity target;

  /**
   * Holds the iv_back view so unbind can detach its listener.
   */
  private View view2131296458;

  /**
   * Holds the iv_back2 view for the same purpose.
   */
  private View view2131296459;

  /**
   * Like the two fields above, these exist only so unbind can remove the listeners set here; each
   * listener captures the activity, so leaving it attached would keep the activity reachable from
   * the view.
   */
  private View viewTxtAdd;

  private View viewIvAdd;

  private View viewTxtFavorite;

  @UiThread
  public ProductDetailsActivity_ViewBinding(ProductDetailsActivity target) {
    // The one-argument form binds against the window's decor view, so each id is looked up across
    // the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailsActivity_ViewBinding(final ProductDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, quoting the field or method text, when the id is missing or the
    // view has another type; binding stops at the first failure and leaves the later fields unset.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.tvProductDesc = Utils.findRequiredViewAsType(source, R.id.tv_productDesc, "field 'tvProductDesc'", AREditText.class);
    target.tvProgramDetail = Utils.findRequiredViewAsType(source, R.id.tv_programDetail, "field 'tvProgramDetail'", AREditText.class);
    target.tvSysm = Utils.findRequiredViewAsType(source, R.id.tv_sysm, "field 'tvSysm'", AREditText.class);
    target.tvTgsm = Utils.findRequiredViewAsType(source, R.id.tv_tgsm, "field 'tvTgsm'", AREditText.class);
    target.tvZysx = Utils.findRequiredViewAsType(source, R.id.tv_zysx, "field 'tvZysx'", AREditText.class);
    target.llToolbar = Utils.findRequiredViewAsType(source, R.id.ll_Toolbar, "field 'llToolbar'", RelativeLayout.class);
    target.llToolbar2 = Utils.findRequiredViewAsType(source, R.id.ll_Toolbar2, "field 'llToolbar2'", RelativeLayout.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", NestedScrollView.class);
    target.mMZBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mMZBanner'", MZBannerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Each of the two toolbars has a back view, and both views lead to the same onclickBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclickBack'");
    view2131296458 = view;
    // Debounced, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onclickBack'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    // The add text and the add icon are separate tap targets. Both call onclickAdd with no view
    // argument, so the handler cannot tell which one was tapped.
    view = Utils.findRequiredView(source, R.id.txt_add, "method 'onclickAdd'");
    viewTxtAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onclickAdd'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_favorite, "method 'onclickFavorite'");
    viewTxtFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFavorite();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailsActivity target = this.target;
    // Throws on a second call, since target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductDesc = null;
    target.tvProgramDetail = null;
    target.tvSysm = null;
    target.tvTgsm = null;
    target.tvZysx = null;
    target.llToolbar = null;
    target.llToolbar2 = null;
    target.container = null;
    target.mMZBanner = null;
    target.mRecyclerView = null;

    // Each listener is removed before its view reference is dropped; in the other order, the
    // handle needed to detach it would be lost.
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    viewTxtAdd.setOnClickListener(null);
    viewTxtAdd = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewTxtFavorite.setOnClickListener(null);
    viewTxtFavorite = null;
  }
}
