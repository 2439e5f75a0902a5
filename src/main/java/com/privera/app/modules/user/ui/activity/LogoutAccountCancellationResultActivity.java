/*
 * Shows the outcome of an account cancellation request from two intent extras: a true result
 * reveals the success layout, anything else puts the message in the failure scroll view and shows
 * that instead.
 */
package com.privera.app.modules.user.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;

public class LogoutAccountCancellationResultActivity extends BaseToolbarActivity {
    @BindView(R.id.fail)
    ScrollView fail;
    @BindView(R.id.success)
    LinearLayout success;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private boolean result;
    private String msg;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_logout_account_cancelation_result;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // A missing result extra counts as failure; a missing msg leaves the message text empty.
        result = getIntent().getBooleanExtra("result", false);
        msg = getIntent().getStringExtra("msg");
        // Only one panel is made visible here; the other keeps the visibility set in the layout.
        if (result) {
            success.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setText(msg);
            fail.setVisibility(View.VISIBLE);
        }
    }

}
