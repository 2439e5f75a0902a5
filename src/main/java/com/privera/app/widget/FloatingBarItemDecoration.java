/*
 * Draws section headers in a RecyclerView whose header map is keyed by adapter position. Each item
 * whose position is a key gets a header-height gap above it, with its title painted into that gap.
 * A sticky copy of the current section's title is also painted at the top of the list.
 * getItemOffsets reserves the space, onDraw paints beneath the items, and onDrawOver paints the
 * floating bar last so it covers scrolled content. The shared map is read on every pass, so edits
 * made by its owner appear on the next layout or draw.
 */
package com.privera.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.privera.app.R;

import java.util.Map;

/**
 * 描述: 分组标题: headerList 的 key 为每组第一项的位置, value 为标题; 列表顶部浮动显示当前组的标题.
 * headerList 由调用者之后修改, 这里保留它的引用.
 */
public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {

    private final Map<Integer, String> mHeaderList;
    private final int mHeaderHeight;
    private final int mTextPadding;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FloatingBarItemDecoration(Context context, Map<Integer, String> headerList) {
        this.mHeaderList = headerList;
        mHeaderHeight = context.getResources().getDimensionPixelSize(R.dimen.item_decoration_title_height);
        mTextPadding = context.getResources().getDimensionPixelSize(R.dimen.item_decoration_title_padding);
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.item_decoration_title_background));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.item_decoration_title_text));
        mTextPaint.setTextSize(context.getResources().getDimension(R.dimen.item_decoration_title_text_size));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top offset is set. For example, with headers {0:"A", 5:"B"}, positions 0 and 5
        // get mHeaderHeight and every other item gets 0.
        outRect.set(0, mHeaderList.containsKey(position) ? mHeaderHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            String title = mHeaderList.get(parent.getChildAdapterPosition(child));
            if (title != null) {
                // The header ends just above the child's top margin, filling the gap that
                // getItemOffsets reserved.
                int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                drawHeader(c, parent, bottom - mHeaderHeight, title);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        // This is -1 when nothing is visible; since the keys are adapter positions, none matches
        // and no bar is drawn.
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        String title = null;
        for (Map.Entry<Integer, String> entry : mHeaderList.entrySet()) {
            // Keeps the last entry whose key is at or before the first visible item. This is the
            // current section only if the map iterates keys in ascending order. For example, with
            // keys {0, 5, 12} and first = 7, it picks 5.
            if (entry.getKey() <= first) {
                title = entry.getValue();
            }
        }
        if (title != null) {
            drawHeader(c, parent, parent.getPaddingTop(), title);
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String title) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeaderHeight, mBackgroundPaint);
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Font top is negative and bottom positive relative to the baseline. So baseline = top +
        // (height - bottom - top) / 2 puts the middle of the glyph box at the middle of the bar.
        float baseline = top + (mHeaderHeight - metrics.bottom - metrics.top) / 2;
        c.drawText(title, parent.getPaddingLeft() + mTextPadding, baseline, mTextPaint);
    }
}
