/*
 * Connects an ItineraryDetailsActivity to its layout with Butterknife. The constructor looks up
 * the title and list views and stores them in the activity's fields. It also wires the edit and
 * delete views to onClickEdit and onClickDelete. unbind reverses all of this, clearing the
 * activity's fields and detaching both listeners.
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

import com.privera.app.R;

/**
 * 行程单详情: 绑定标题, 列表, 修改名称与删除
 */
public class ItineraryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here marks the binding as already released.
   */
  private ItineraryDetailsActivity target;

  /**
   * Kept only so unbind can remove the edit listener, whose anonymous class holds the activity.
   */
  private View viewTvEdit;

  private View viewTvDelete;

  @UiThread
  public ItineraryDetailsActivity_ViewBinding(ItineraryDetailsActivity target) {
    // Searches the whole window, starting at its decor view, for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItineraryDetailsActivity_ViewBinding(final ItineraryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with "field 'toolbarTitle'" in the message if the id is absent or the view is not a
    // TextView.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onClickEdit'");
    viewTvEdit = view;
    // The debouncing listener drops clicks that arrive before the main thread has run again after
    // the first, so a quick double tap calls onClickEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClickDelete'");
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ItineraryDetailsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.mRecyclerView = null;

    viewTvEdit.setOnClickListener(null);
    viewTvEdit = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
  }
}
