/*
 * Entry screen that gates everything behind a one-time privacy consent stored through DataHelper
 * under KEY_PRIVACY_AGREED. Once consent exists, start() checks the app version and reloads the
 * user if logged in. The presenter answers through updateAppVersion, updateData and
 * updateNoticeCount. EventBus events drive the rest: LoginStateEvent fetches the notice count,
 * LoginExpiredEvent clears the red dot and opens the login page once, and ShareEvent opens a share
 * chooser.
 */
package com.privera.app.modules.welcome.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import com.privera.app.R;
import com.privera.app.base.ResultData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.LoginExpiredEvent;
import com.privera.app.event.LoginStateEvent;
import com.privera.app.event.ShareEvent;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.welcome.component.DaggerMainComponent;
import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.entity.AppVersionEntity;
import com.privera.app.modules.welcome.module.MainModule;
import com.privera.app.modules.welcome.presenter.MainPresenter;
import com.privera.app.modules.welcome.ui.dialog.PrivacyProtectionDialog;
import com.privera.app.utils.UserHelper;
import com.privera.app.widget.MainBottomLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 启动/主页. 首页 Fragment 和底部导航 (MainBottomLayout); 首次启动先同意隐私政策, 不同意则退出;
 * 版本检查; 登录后刷新用户和通知数 (红点); 登录失效时打开登录页; 「我的」菜单的分享.
 */
public class MainActivity extends BaseToolbarActivity<MainPresenter> implements MainContract.MainContractView {

    /**
     * 已同意隐私政策 (SF, "1")
     */
    private static final String KEY_PRIVACY_AGREED = "PRIVACY_AGREED";

    private MainBottomLayout mBottomLayout;
    /**
     * 登录失效可能由几个并行的请求各报一次: 只打开一次登录页, 回到主页后重置
     */
    private boolean mLoginOpened;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, which start() and the event handlers call.
        DaggerMainComponent.builder()
                .appComponent(appComponent)
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mBottomLayout = findViewById(R.id.main_bottom_layout);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // equals on the literal tolerates null, so a missing key counts as not agreed and shows
        // the dialog.
        if ("1".equals(DataHelper.getStringSF(this, KEY_PRIVACY_AGREED))) {
            start();
            return;
        }
        // 首次启动: 必须选择 (不能用返回键关闭); 不同意则退出
        PrivacyProtectionDialog privacyProtectionDialog = new PrivacyProtectionDialog(this, false);
        privacyProtectionDialog.setOnClick(new PrivacyProtectionDialog.IOnClick() {
            @Override
            public void onDisagree() {
                finish();
            }

            @Override
            public void onAgree() {
                // Saved before start() so that later launches skip the dialog and go straight to
                // start().
                DataHelper.setStringSF(MainActivity.this, KEY_PRIVACY_AGREED, "1");
                start();
            }
        });
        privacyProtectionDialog.show();
    }

    /**
     * 版本检查; 已登录时刷新用户: saveLoginState 发出 LoginStateEvent, 由它取通知数
     */
    private void start() {
        mPresenter.checkAppVersion();
        if (UserHelper.isLogin(this)) {
            mPresenter.loadUser();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first display, so the guard is false before any expiry event can arrive.
        mLoginOpened = false;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void updateNoticeCount(String data) {
        // Goes through toInt, so "3" shows 3, while "" or null becomes 0.
        mBottomLayout.showMessageRed(toInt(data));
    }

    @Override
    public void updateData(UserEntity data) {
        // 用户已由 saveLoginState 保存; 「我的」菜单每次显示时读取
    }

    /**
     * 服务器的版本比安装的新时提示更新; 强制更新时不能取消, 只能更新 (打开下载地址) 并退出
     */
    @Override
    public void updateAppVersion(ResultData<AppVersionEntity> data) {
        final AppVersionEntity version = data.getData();
        // Versions compare as integers. A server code of "12" against installed 11 prompts, while
        // an unparsable server code becomes 0 and is never above an installed code of 0 or more.
        if (version == null || toInt(version.getAppVersionCode()) <= installedVersionCode()) {
            return;
        }
        // Only "1" or "true" force the update; null, "0", "false" or any other value make it
        // optional.
        final boolean force = "1".equals(version.getForceUpdate()) || "true".equals(version.getForceUpdate());
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.main_update_title)
                .setMessage(version.getUpdateInfo())
                .setCancelable(!force)
                .setPositiveButton(R.string.main_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AppUtils.startActivity(MainActivity.this, new Intent(Intent.ACTION_VIEW, Uri.parse(version.getAppAddress())));
                        // When forced, the activity closes after handing the download address to
                        // the viewer; otherwise the app stays open.
                        if (force) {
                            finish();
                        }
                    }
                });
        // A forced dialog also ignores the back key through setCancelable(!force), so the update
        // button is its only exit.
        if (!force) {
            builder.setNegativeButton(R.string.main_update_later, null);
        }
        builder.show();
    }

    private int installedVersionCode() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A lookup failure yields 0, so any positive server code then prompts.
            return 0;
        }
    }

    private static int toInt(String number) {
        try {
            // trim() on null throws NullPointerException, which this RuntimeException catch turns
            // into 0, just as it does NumberFormatException.
            return Integer.parseInt(number.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginStateEvent event) {
        // The event alone does not imply a login, so the count is fetched only when UserHelper
        // reports one.
        if (UserHelper.isLogin(this)) {
            mPresenter.fetchNoticeCount();
        }
    }

    /**
     * 在 OkHttp 线程发出 (402); 登录信息已被清除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginExpiredEvent event) {
        // The red dot is cleared on every expiry report, including the ones the guard stops from
        // reopening the login page.
        mBottomLayout.showMessageRed(0);
        if (!mLoginOpened) {
            mLoginOpened = true;
            AppUtils.startActivity(this, LoginPasswordActivity.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ShareEvent event) {
        // Shares a fixed plain-text string through the system chooser, so the user picks the
        // target app each time.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.main_share_text));
        startActivity(Intent.createChooser(intent, getString(R.string.main_share_title)));
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
