/*
 * Wires AreaSelectionActivity's views and clicks. The constructor looks up both recycler views,
 * the location row and its name text inside a root view. It routes taps on the search field to
 * onclickSearchEdit and taps on cancel to onClick. unbind reverses all of this, and a second
 * unbind call throws.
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
 * 区域类型选择页面
 */
public class AreaSelectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private AreaSelectionActivity target;

    /**
     * Both click sources are kept so unbind can detach their listeners.
     */
    private View viewSearchEdit;
    private View viewTvCancel;

    @UiThread
    public AreaSelectionActivity_ViewBinding(AreaSelectionActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaSelectionActivity_ViewBinding(final AreaSelectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or of another type; the quoted text
        // names the field in that error.
        target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
        target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
        // Bound as a plain View, so no type check is done for the location row.
        target.llLocation = Utils.findRequiredView(source, R.id.ll_Location, "field 'llLocation'");
        target.tvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_Location_name, "field 'tvLocationName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_edit, "method 'onclickSearchEdit'");
        viewSearchEdit = view;
        // A tap on the search field opens the search screen through onclickSearchEdit. The
        // debouncing listener drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickSearchEdit();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewTvCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AreaSelectionActivity target = this.target;
        // Prevents unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeft = null;
        target.rvRight = null;
        target.llLocation = null;
        target.tvLocationName = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        viewSearchEdit.setOnClickListener(null);
        viewSearchEdit = null;
        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
