/*
 * An AppCompat EditText that shows a clear icon in the right compound-drawable slot whenever it
 * holds text, and empties itself when that icon is tapped. A TextWatcher keeps the icon in step
 * with the text, and onTouchEvent detects taps on the icon's area. onKeyPreIme lets a registered
 * listener take the back key before the input method sees it.
 */
package com.privera.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.privera.app.R;

/**
 * 描述: 带清除按钮的输入框: 有文字时右侧显示清除图标, 点击清空; 输入法打开时按返回键通知 EditTextListener.onBack
 */
public class CleanableEditText extends AppCompatEditText {

    public interface EditTextListener {
        void onBack();
    }

    private Drawable mClearDrawable;
    private EditTextListener mEditTextListener;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        // Passing AppCompat's editTextStyle attribute keeps the default EditText styling for both
        // code and XML construction.
        this(context, attrs, android.support.v7.appcompat.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.ic_edit_clear);
        // The bounds must be set because setCompoundDrawables, unlike its WithIntrinsicBounds
        // variant, draws the drawable at its current bounds.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        // Text from XML attributes is applied in the super constructor, before the watcher is
        // added, so the icon state is set once here.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setEditTextListener(EditTextListener editTextListener) {
        this.mEditTextListener = editTextListener;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // Only the right slot (index 2) changes; the left, top and bottom drawables are passed
        // through as they are.
        setCompoundDrawables(drawables[0], drawables[1], length() > 0 ? mClearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A release counts as a tap on the icon when the icon is showing and x lies within the
        // total right padding, which includes the drawable's width.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight()) {
            // setText triggers the watcher, which removes the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of the back key is taken, and only when a listener is set. Every other
        // key, and back without a listener, goes to the default pre-IME handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mEditTextListener != null) {
            mEditTextListener.onBack();
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
