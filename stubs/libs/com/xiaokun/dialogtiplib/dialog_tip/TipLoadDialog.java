// Stand-in for DialogTipLib (com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog), which no registry
// serves: a small dark tip with an icon for its type and a message, which goes away by itself.
package com.xiaokun.dialogtiplib.dialog_tip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TipLoadDialog {
    public static final int ICON_TYPE_SUCCESS = 2;
    private static final long SHOW_MILLIS = 1000;

    private final Dialog dialog;
    private final ImageView icon;
    private final TextView text;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismiss = new Runnable() {
        @Override
        public void run() {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };

    public TipLoadDialog(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding((int) (20 * dp), (int) (16 * dp), (int) (20 * dp), (int) (16 * dp));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * dp);
        box.setBackground(background);
        icon = new ImageView(context);
        box.addView(icon, new LinearLayout.LayoutParams((int) (36 * dp), (int) (36 * dp)));
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setPadding(0, (int) (8 * dp), 0, 0);
        box.addView(text);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** No dimming behind the tip. */
    public TipLoadDialog setNoShadowTheme() {
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return this;
    }

    /** type ICON_TYPE_SUCCESS shows a check mark; any other type an information sign. */
    public TipLoadDialog setMsgAndType(String msg, int type) {
        text.setText(msg);
        icon.setImageResource(type == ICON_TYPE_SUCCESS
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_info);
        return this;
    }

    /** Shows the tip (again) for about a second. */
    public void show() {
        handler.removeCallbacks(dismiss);
        dialog.show();
        handler.postDelayed(dismiss, SHOW_MILLIS);
    }
}
