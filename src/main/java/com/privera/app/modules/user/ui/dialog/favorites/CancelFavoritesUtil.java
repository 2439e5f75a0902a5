/*
 * Shows a small popup next to a given view and reports a tap on it through OnClickConfiguration.
 * Each show call inflates a new layout and creates a new CopyDialog placed against the anchor view
 * from the constructor, so nothing is reused between calls.
 */
package com.privera.app.modules.user.ui.dialog.favorites;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.privera.app.R;

public class CancelFavoritesUtil {
    private Context mContext;
    private View view;
    private OnClickConfiguration onClickConfiguration;

    public CancelFavoritesUtil(Context mContext, View view) {
        this.mContext = mContext;
        this.view = view;
    }

    public void setOnClickConfiguration(OnClickConfiguration onClickConfiguration){
        this.onClickConfiguration = onClickConfiguration;
    }

    public void show() {
        View copyDialogView = LayoutInflater.from(mContext).inflate(R.layout.doalog_cancel_collection, null);
        CopyDialog copyDialog = new CopyDialog(mContext, copyDialogView, this.view);
        // The whole popup layout is the touch target. The callback fires, if set, before the
        // dialog closes.
        copyDialogView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("NewApi")
            public void onClick(View v) {
                if(onClickConfiguration != null){
                    onClickConfiguration.onCancel();
                }
                copyDialog.dismiss();
                copyDialog.cancel();
            }
        });
        copyDialog.show();
    }


    public interface OnClickConfiguration {
        /**
         * 点击弹窗 (取消收藏) 时
         */
        void onCancel();
    }
}
