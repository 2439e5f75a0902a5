/*
 * Shows a confirmation sheet for deleting an itinerary and reports a confirm tap through a
 * callback. The constructor inflates the layout, sizes and anchors the window to the bottom of the
 * screen, and wires both buttons. show() only displays it. A listener can be set any time before
 * the tap; without one, confirming just closes the sheet.
 */
package com.privera.app.modules.product.ui.dialog;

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

public class DelItineraryDialog {
    private View view;
    private Dialog dialog;
    private TextView tv_determine, tv_cancel;
    /**
     * Stays null until setOnDialogOnConfirmListener is called; the confirm handler checks for
     * that.
     */
    private DialogOnConfirmListener dialogOnConfirmListener;


    public DelItineraryDialog(final Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_del_itinerary, null);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is the screen width less the AppUtils.dip2px value for 40, so the sheet stays
        // narrower than the screen.
        lp.width = AppUtils.getScreenWidth(context) - AppUtils.dip2px(context, 40);
        lp.height = AppUtils.dip2px(context, 178);
        dialogWindow.setAttributes(lp);
        tv_determine = view.findViewById(R.id.tv_determine);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a confirm tap still dismisses the dialog.
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onConfirm();
                }
                // Dismissal comes after the callback, so onConfirm runs while the dialog is still
                // showing.
                dialog.dismiss();
            }

        });
    }

    public void show() {
        dialog.show();
    }

    public interface DialogOnConfirmListener {
        void onConfirm();
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }
}
