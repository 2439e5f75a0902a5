/*
 * Shows two links for account cancellation, one opening the important-reminder page in the in-app
 * web screen and one opening ApplicationForCancellationActivity. It registers with EventBus in
 * initView and unregisters in onDestroy; only between those calls can an AccountCancelledEvent
 * reach it.
 */
package com.privera.app.modules.user.ui.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.AccountCancelledEvent;
import com.privera.app.widget.CommonWebActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Account cancellation entry screen; it closes itself when an AccountCancelledEvent is posted, so
 * a later step can dismiss it.
 */
public class LogoutAccountActivity extends BaseToolbarActivity {
    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_logout_account;
    }

    /**
     * Nothing is injected here; this screen works without a presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without it the cancellation event could not
        // close this screen.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_important_hint)
    void onClickImportantHint() {
        CommonWebActivity.start(this, getString(R.string.Important_reminder), "https://app.example/static/web/reminders.html");
    }

    @OnClick(R.id.tv_Application_for_cancellation)
    void onClickApplicationForCancellation() {
        AppUtils.startActivity(this, ApplicationForCancellationActivity.class);
    }

    /**
     * Main-thread delivery lets finish be called directly; the event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AccountCancelledEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
