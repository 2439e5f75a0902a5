/*
 * Fills BaseActivity's onContentViewSet hook, so the toolbar is wired after binding and before
 * initView. Layouts without these ids are left alone. The class also shows and hides the shared
 * loading dialog for this activity.
 */
package com.privera.app.core.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.mvp.IPresenter;
import com.privera.app.core.widget.LoadingDialog;

/**
 * 描述: 带标题栏的 Activity 基类: 布局中的 toolbar_back 返回, toolbar_title 为空时显示 Activity 的标题.
 */
public abstract class BaseToolbarActivity<P extends IPresenter> extends BaseActivity<P> {

    @Override
    protected void onContentViewSet() {
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View title = findViewById(R.id.toolbar_title);
        // A title already set in the layout is kept, and only an empty text or a non-TextView is
        // left untouched or replaced as shown.
        if (title instanceof TextView && TextUtils.isEmpty(((TextView) title).getText())) {
            ((TextView) title).setText(getTitle());
        }
    }

    public void startProgressDialog() {
        // Attaches the shared dialog to this activity; stopProgressDialog closes it without
        // needing a context.
        LoadingDialog.showWaittingDialog(this);
    }

    public void stopProgressDialog() {
        LoadingDialog.closeWaittingDialog();
    }
}
