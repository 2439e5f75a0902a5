/*
 * A bottom-sheet dialog stretched to the screen width, offering male, female and cancel. Both sex
 * options share one click listener, which passes the tapped TextView's text to the confirm
 * listener if one is set and then dismisses. Cancel only dismisses. The listener is read at click
 * time, so it may be set before or after show().
 */
package com.privera.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

/**
 * 描述: 从底部弹出的性别选择; 选中后回调所选项的文字 (男 / 女)
 */
public class SelectSexDialog {
    private Dialog dialog;
    private DialogOnConfirmListener dialogOnConfirmListener;

    public SelectSexDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Inflating with a null parent drops the root's XML layout params, which is why the width
        // is forced on the window below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_sex, null);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        View.OnClickListener onSex = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogOnConfirmListener != null) {
                    // The value passed on is the option's displayed text, so it follows the
                    // layout's strings and the locale.
                    dialogOnConfirmListener.onConfirm(((TextView) v).getText().toString());
                }
                dialog.dismiss();
            }
        };
        view.findViewById(R.id.tv_male).setOnClickListener(onSex);
        view.findViewById(R.id.tv_female).setOnClickListener(onSex);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    public interface DialogOnConfirmListener {
        void onConfirm(String sex);
    }
}
