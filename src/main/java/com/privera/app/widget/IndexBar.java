/*
 * Draws a vertical strip of labels and reports which label a finger is over. setNavigators copies
 * the labels, appends "#" and asks for a new layout. onMeasure sizes the strip from the longest
 * label and the label count, and also sets the baseline offset that onDraw uses. onDraw splits the
 * height into equal slots and draws the focused slot with its own paint. dispatchTouchEvent maps
 * the touch y to a slot through calculateOnClickItemNum, moves mFocusIndex, notifies the listener
 * when the slot changes, and clears the focus on release.
 */
package com.privera.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.privera.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that shows a fast scroll Navigator.
 */
public class IndexBar extends View {

    /**
     * Multiplier on the font height for each slot's measured height and on fm.bottom for the
     * baseline offset; it defaults to 1.4.
     */
    private float mLetterSpacingExtra;
    /**
     * Set only in measureHeight, so it stays 0 until the first measure.
     */
    private float mBaseLineHeight; // baseLine高度

    // drawable
    private Paint mPaint;
    private Paint mFocusPaint;// 选中字母文字

    //text
    private List<String> mNavigators = new ArrayList<>(0);
    /**
     * -1 means no slot is focused; otherwise it indexes mNavigators and that label is drawn with
     * mFocusPaint.
     */
    private int mFocusIndex; // 获得选中项

    // listener
    private OnTouchingLetterChangeListener mOnTouchingLetterChangeListener;

    /**
     * Built in code, the bar takes the styleable's defaults.
     */
    public IndexBar(Context context) {
        super(context);
        initSetting(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting(context, attrs);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initSetting(context, attrs);
    }

    /**
     * 滑动回调接口
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangeListener listener) {
        // dispatchTouchEvent calls the listener without a null check, so pass a non-null listener;
        // initSetting installs a no-op one.
        mOnTouchingLetterChangeListener = listener;
    }

    /**
     * 设置导航数据
     */
    public void setNavigators(@NonNull List<String> navigators) {
        // The caller's list is copied, so "#" is appended to the copy and the caller's list is
        // left as it was, even when it can't be changed.
        mNavigators = new ArrayList<>(navigators);
        // Each call appends "#", so n letters give n+1 slots; requestLayout is needed because both
        // measured sizes depend on the labels.
        mNavigators.add("#");
        requestLayout();
    }

    /**
     * View init
     */
    private void initSetting(Context context, AttributeSet attrs) {
        // The no-op listener lets dispatchTouchEvent call the listener before
        // setOnTouchingLetterChangedListener is used.
        mOnTouchingLetterChangeListener = getDummyListener();
        mFocusIndex = -1;

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndexBar);
        // The fallback 8 is returned as raw pixels, not converted from dp.
        float letterSize = a.getDimension(R.styleable.IndexBar_ibLetterSize, 8);
        int textFontColor = a.getColor(R.styleable.IndexBar_ibFontColor, ContextCompat.getColor(getContext(), android.R.color.white));
        mLetterSpacingExtra = a.getFloat(R.styleable.IndexBar_ibLetterSpacing, 1.4f);
        int textFocusColor = a.getColor(R.styleable.IndexBar_ibFocusColor, ContextCompat.getColor(getContext(), android.R.color.white));
        a.recycle();

        mPaint = new Paint();
        mPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mPaint.setAntiAlias(true);
        mPaint.setColor(textFontColor);
        mPaint.setTextSize(letterSize);

        mFocusPaint = new Paint();
        mFocusPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mFocusPaint.setAntiAlias(true);
        // The focused label adds fake bold on top of the bold typeface and uses its own color.
        mFocusPaint.setFakeBoldText(true);
        mFocusPaint.setTextSize(letterSize);
        mFocusPaint.setColor(textFocusColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        // EXACTLY keeps the spec size, AT_MOST caps the content width at the spec, and UNSPECIFIED
        // uses the content width.
        if (specMode != MeasureSpec.EXACTLY) {
            int minimumWidth = getSuggestedMinWidth();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(minimumWidth, result);
            } else {
                result = minimumWidth;
            }
        }
        return result;
    }

    /**
     * 取最长的字段的width作为基准
     */
    private int getSuggestedMinWidth() {
        // Picks the label with the most characters, not the widest in pixels; an empty list
        // measures "" and gives width 0, and the +0.5 rounds to nearest.
        String longestText = "";
        for (String text : mNavigators) {
            if (longestText.length() < text.length()) {
                longestText = text;
            }
        }
        return (int) (mPaint.measureText(longestText) + 0.5);
    }

    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result = specSize;
        // mBaseLineHeight is updated under every height spec, so labels are raised off the
        // bottom edge of their slot under an exact height too.
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        mBaseLineHeight = fm.bottom * mLetterSpacingExtra;
        if (specMode != MeasureSpec.EXACTLY) {
            float fontHeight = fm.bottom - fm.top;
            // Example: 26 letters plus "#" is 27 labels; with a font height of 10 and spacing 1.4
            // this gives 27 * 10 * 1.4 = 378 px, truncated by the cast.
            int minimumHeight = (int) (mNavigators.size() * fontHeight * mLetterSpacingExtra);
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(minimumHeight, result);
            } else {
                result = minimumHeight;
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int viewHeight = getHeight();
        final int viewWidth = getWidth();
        // Skipping here also avoids dividing by zero at the next line.
        if (viewHeight == 0 || mNavigators.isEmpty()) return;
        // Integer division leaves the remainder unused at the bottom; a height of 100 with 27
        // labels gives 3 px slots covering 81 px.
        int singleHeight = viewHeight / mNavigators.size();
        for (int i = 0; i < mNavigators.size(); i++) {
            float labelX = (viewWidth / 2) - (mPaint.measureText(mNavigators.get(i)) / 2);
            float labelY;

            // Bottom edge of slot i; the label is lifted above it by mBaseLineHeight.
            labelY = singleHeight * (i + 1);

            if (i == mFocusIndex) {
                canvas.drawText(mNavigators.get(i), labelX, labelY - mBaseLineHeight, mFocusPaint);
                continue;
            }
            canvas.drawText(mNavigators.get(i), labelX, labelY - mBaseLineHeight, mPaint);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float y = event.getY();
        final int oldPosition = mFocusIndex;
        final OnTouchingLetterChangeListener listener = mOnTouchingLetterChangeListener;
        // Computed for every action, although ACTION_UP and ACTION_CANCEL ignore it.
        final int wantPosition = calculateOnClickItemNum(y);

        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing clears the highlight without calling the listener.
                mFocusIndex = -1;
                invalidate();
                break;
            default:
                // The listener fires only when the slot changes, so moving within one slot does
                // not repeat the callback.
                if (oldPosition != wantPosition) {
                    // With an empty list the clamp yields -1, which this check rejects.
                    if (wantPosition >= 0 && wantPosition < mNavigators.size()) {
                        listener.onTouchingLetterChanged(mNavigators.get(wantPosition));
                        mFocusIndex = wantPosition;
                        invalidate();
                    }
                }
                break;
        }
        // dispatchTouchEvent is overridden without calling super, so onTouchEvent and any
        // OnTouchListener are never reached, and every event is consumed.
        return true;
    }

    private int calculateOnClickItemNum(float y) {
        int wantPosition;
        // Example: height 270, 27 labels, y = 135 gives 13.5, cast to 13; a y below the bar clamps
        // to 26 and a y above it clamps to 0.
        wantPosition = (int) ((y / getHeight()) * mNavigators.size());
        if (wantPosition >= mNavigators.size()) {
            wantPosition = mNavigators.size() - 1;
        } else if (wantPosition < 0) {
            wantPosition = 0;
        }
        return wantPosition;
    }

    private OnTouchingLetterChangeListener getDummyListener() {
        return new OnTouchingLetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {

            }
        };
    }


    public interface OnTouchingLetterChangeListener {
        void onTouchingLetterChanged(String s);
    }

}
