/*
 * Help and safety menu with two rows, each opening another screen. It registers on EventBus in
 * initView and unregisters in onDestroy, so a FinishActivityEvent posted elsewhere closes it while
 * it is alive.
 */
package com.privera.app.modules.user.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.FinishActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 帮助与安全: 关于我们, 注销账号. 账号注销后 (FinishActivityEvent) 关闭
 */
public class HeplSafetyActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_hepl_safety;
    }

    /**
     * Left empty, so no component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        findViewById(R.id.ll_about_us).setOnClickListener(this);
        findViewById(R.id.ll_logout_account).setOnClickListener(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        // Only these two views get this listener, so any id other than ll_about_us means
        // ll_logout_account.
        if (view.getId() == R.id.ll_about_us) {
            AppUtils.startActivity(this, AboutusActivity.class);
        } else {
            AppUtils.startActivity(this, LogoutAccountActivity.class);
        }
    }

    /**
     * MAIN delivery runs finish() on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
