/*
 * Binds the QA screen's views into fields of a QAActivity and wires one click handler, then undoes
 * both when unbind is called. Views are looked up by resource id under a source view and assigned
 * straight into the activity's fields. The click area forwards debounced clicks to
 * onClickIatRecognize. unbind may run only once; it nulls every field it set and detaches the
 * listener.
 */
package com.privera.app.modules.qa.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class QAActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; it is nulled after unbinding, which is how a second
   * unbind call is detected.
   */
  private QAActivity target;

  /**
   * Held only so unbind can remove its click listener.
   */
  private View llIatRecognize;

  @UiThread
  public QAActivity_ViewBinding(QAActivity target) {
    // Uses the window's decor view as the search root, so each id may be anywhere in the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QAActivity_ViewBinding(final QAActivity target, View source) {
    this.target = target;

    // Each required lookup fails if the id is missing or the view is not of the given class; the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTagRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewTag, "field 'mTagRecyclerView'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", RelativeLayout.class);
    target.etSay = Utils.findRequiredViewAsType(source, R.id.et_say, "field 'etSay'", EditText.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbVoiceSwitch = Utils.findRequiredViewAsType(source, R.id.cb_voice_switch, "field 'cbVoiceSwitch'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_iat_recognize, "method 'onClickIatRecognize'");
    llIatRecognize = view;
    // Debouncing drops a click that arrives while an earlier one is still pending, so rapid taps
    // call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIatRecognize();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QAActivity target = this.target;
    // A second unbind throws here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTagRecyclerView = null;
    target.parentLayout = null;
    target.etSay = null;
    target.llBottom = null;
    target.cbVoiceSwitch = null;

    llIatRecognize.setOnClickListener(null);
    llIatRecognize = null;
  }
}
