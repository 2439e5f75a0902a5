package com.privera.app.core.widget;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

import com.privera.app.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 加载等待对话框
 */
public class LoadingDialog {

    /**
     * Only one dialog exists at a time; showing a new one dismisses the old.
     */
    private static ProgressDialog mWaittingDialog;
    /**
     * The timer of the dialog shown last, cancelled when it closes or a new one is shown.
     */
    private static Timer mTimer;

    /**
     * 显示加载中对话框
     * @param context 上下文 
     */
    public static void showWaittingDialog(Context context) {
        init(context, false, R.style.widget_loading_progressDialog, R.layout.widget_dialog_loading_progress);
    }

    /**
     * 显示一个30秒自动关闭的对话框,可设置是否可取消
     * @param context
     * @param cancel 对话框是否可变 可取消为true
     */
    public static void showWaittingDialog(Context context, boolean cancel) {
        init(context, cancel, R.style.widget_loading_progressDialog, R.layout.widget_dialog_loading_progress);
    }

    /**
     * Shows the dialog, then after 3 seconds makes it cancelable and after 30 seconds dismisses
     * it.
     */
    private static void init(Context context, boolean cancel, int style, int layout) {
        try {
            // Dismissing first keeps a second call from leaving an earlier dialog on screen with
            // no reference to close it.
            if (mWaittingDialog != null) {
                mWaittingDialog.dismiss();
                mWaittingDialog = null;
            }
            if (mTimer != null) {
                mTimer.cancel();
            }
            mWaittingDialog = new ProgressDialog(context, style);
            mWaittingDialog.setCancelable(cancel);
            View v = mWaittingDialog.getLayoutInflater().inflate(layout, null);
            // setContentView comes after show, the point at which the dialog's window is set up.
            mWaittingDialog.show();
            mWaittingDialog.setContentView(v);

            TimerTask cancelableTask = new TimerTask() {
                public void run() {
                    // This call's timer is cancelled once a later dialog is shown, so the field
                    // still holds this call's dialog when it fires.
                    if (mWaittingDialog != null) {
                        mWaittingDialog.setCancelable(true);
                    }
                }
            };
            TimerTask dismissTask = new TimerTask() {
                public void run() {
                    if (mWaittingDialog != null) {
                        mWaittingDialog.dismiss();
                    }
                }
            };
            // A daemon timer, so these pending tasks never keep the process alive.
            mTimer = new Timer(true);
            mTimer.schedule(cancelableTask, 3 * 1000);
            mTimer.schedule(dismissTask, 30 * 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭对话框
     */
    public static void closeWaittingDialog() {
        try {
            // The field is cleared even when nothing was shown, so a later call starts fresh.
            if (mWaittingDialog != null) mWaittingDialog.dismiss();
            mWaittingDialog = null;
            if (mTimer != null) mTimer.cancel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
