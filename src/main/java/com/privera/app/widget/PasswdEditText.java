/*
 * Password field with a trailing eye icon that toggles between hidden and visible text. init keeps
 * a right drawable already set from XML and otherwise installs the icon for the current isOpen
 * state. onTouchEvent treats a release inside the icon's area as a toggle: it flips isOpen, swaps
 * the icon through setmDrawableRight and switches the input type, then passes the event on.
 */
package com.privera.app.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.privera.app.R;

/**
 * 带有是否显示密码的密码输入框控件
 */
public class PasswdEditText extends AppCompatEditText {
    private Drawable mDrawableRight; // 右边显示/隐藏密码图标
    /**
     * false pairs with the "invisible" icon; the starting input type comes from XML, not from this
     * flag.
     */
    private boolean isOpen = false;

    private void init() {
        // Compound drawables are ordered left, top, right, bottom, so index 2 is the right one.
        mDrawableRight = getCompoundDrawables()[2];
        if (mDrawableRight == null) {
            setmDrawableRight(isOpen);
        }
    }

    public void setmDrawableRight(boolean isOpen) {
        // 获取直接设置图片或图片引用，原始大小显示
        int drawableId;
        if (!isOpen) {
            drawableId = R.drawable.login_icon_invisible;
        } else {
            drawableId = R.drawable.login_icon_visible;
        }
        // The two-argument getDrawable takes a theme and exists from Lollipop on; older versions
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mDrawableRight = getResources().getDrawable(drawableId, null);
        } else {
            mDrawableRight = getResources().getDrawable(drawableId);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
        // intrinsic size here.
        mDrawableRight.setBounds(0, 0, mDrawableRight.getIntrinsicWidth(), mDrawableRight.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                mDrawableRight,
                getCompoundDrawables()[3]);
    }

    public PasswdEditText(Context context) {
        this(context, null);
    }

    public PasswdEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the normal EditText styling when the view comes from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswdEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Runs after super so any drawables given in XML are already attached.
        init();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Drawable drawable = getCompoundDrawables()[2];
            //如果右边没有图片，不再处理
            if (drawable == null) {
                return super.onTouchEvent(event);
            }
            //获取eye图标的范围
            boolean isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight())) && (event.getX()) < (getWidth() - getPaddingRight());
            if (isInnerWidth) {
                isOpen = !isOpen;
                setmDrawableRight(isOpen);
                if (isOpen) {
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }

                // Places the cursor after the last character once the input type has changed.
                setSelection(getText().length());

            }
        }
        // The event still goes to super so focus and cursor handling work on every touch.
        return super.onTouchEvent(event);
    }
}
