/*
 * Wraps a plain Dialog that slides up from the bottom at full screen width and offers an unbind
 * row and a cancel label. The constructor builds and wires everything, so callers only set a
 * listener and call show. The unbind row notifies the listener, if one is set, and then dismisses;
 * cancel only dismisses.
 */
package com.privera.app.modules.user.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;

public class UnbindWeChatDialog {
    private Dialog dialog;
    private TextView tv_cancel;
    private View view;
    private LinearLayout llUnbind;
    /**
     * 微信解绑接口回调监听
     */
    private DialogOnConfirmListener dialogOnConfirmListener;

    public UnbindWeChatDialog(Context context) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because setContentView supplies the dialog window as its
        // container.
        view = inflater.inflate(R.layout.dialog_unbind_wechat, null);
        //将布局设置给Dialog
        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //将属性设置给窗体
        lp.width = AppUtils.getScreenWidth(context);
        dialogWindow.setAttributes(lp);
        llUnbind=(LinearLayout) view.findViewById(R.id.ll_1);
        tv_cancel=(TextView) view.findViewById(R.id.tv_cancel);
        llUnbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after construction, or even
                // after show, still takes effect.
                if (dialogOnConfirmListener != null) {
                    dialogOnConfirmListener.onUnbind();
                }

                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    public void show() {
        dialog.show();
    }


    /**
     * Passing null makes the unbind row behave like a plain close button.
     */
    public void setOnDialogOnConfirmListener(DialogOnConfirmListener dialogOnConfirmListener) {
        this.dialogOnConfirmListener = dialogOnConfirmListener;
    }

    public interface DialogOnConfirmListener {
        void onUnbind();
    }
}
