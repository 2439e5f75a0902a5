/*
 * Centered dialog that asks for an itinerary name and is reused both for creating an itinerary and
 * for renaming one. showAdd and showEdit differ only in the title they set before showing it.
 * Confirming with an empty field shows a toast and leaves the dialog open. Otherwise the text goes
 * to the listener and the dialog closes. Nothing here clears the field, so a reused instance shows
 * the text from its last use.
 */
package com.privera.app.modules.product.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

public class EditItineraryDialog {
    private View view;
    private Dialog dialog;
    private TextView tv_determine, tv_cancel, tv_title;
    private EditText editText;

    private DialogOnConfirmListener dialogOnConfirmListener;

    public EditItineraryDialog(final Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_itinerary, null);
        // 将布局设置给Dialog
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppUtils.dip2px(context, 270);
        lp.height = AppUtils.dip2px(context, 178);
        dialogWindow.setAttributes(lp);
        editText = view.findViewById(R.id.editText);
        tv_determine = view.findViewById(R.id.tv_determine);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_title = view.findViewById(R.id.tv_title);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty is true only for zero length, so a name of only spaces passes
                // this check.
                if (TextUtils.isEmpty(editText.getText().toString())) {
                    AppUtils.makeText(context,R.string.Please_enter_the_name_of_itinerary);
                    // Returning early skips dismiss(), so the user can correct the name in place.
                    return;
                }
                if (dialogOnConfirmListener != null) {
                    // The text is passed exactly as typed, without trimming.
                    dialogOnConfirmListener.onConfirm(editText.getText().toString());
                }
                dialog.dismiss();
            }
        });

    }


    /**
     * 新建行程单
     */
    public void showAdd() {
        tv_title.setText(R.string.addItinerary);
        dialog.show();
    }

    /**
     * 修改行程单名称
     */
    public void showEdit() {
        tv_title.setText(R.string.editName);
        dialog.show();
    }

    public interface DialogOnConfirmListener {
        void onConfirm(String name);
    }

    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }
}
