/*
 * Wires AreaSearchActivity's views to its fields. The constructor looks up the search field, the
 * list and the count text inside a root view, and routes cancel clicks to onClick. unbind undoes
 * this: it nulls the fields and removes the click listener. A second unbind call throws.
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
import com.privera.app.widget.CleanableEditText;

/**
 * 区域搜索页面
 */
public class AreaSearchActivity_ViewBinding implements Unbinder {
    /**
     * A null target means the bindings are already cleared; unbind checks for it.
     */
    private AreaSearchActivity target;

    /**
     * Kept so unbind can detach the cancel listener.
     */
    private View viewTvCancel;

    @UiThread
    public AreaSearchActivity_ViewBinding(AreaSearchActivity target) {
        // Searches the window's decor view, so any view in the activity's layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AreaSearchActivity_ViewBinding(final AreaSearchActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type; the quoted text
        // names the field in that error.
        target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", CleanableEditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        viewTvCancel = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before they reach onClick.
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
        AreaSearchActivity target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchEdit = null;
        target.mRecyclerView = null;
        target.tvSize = null;

        viewTvCancel.setOnClickListener(null);
        viewTvCancel = null;
    }
}
