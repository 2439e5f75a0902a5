/*
 * Shows the about screen: the version name, plus three rows that open the official website in an
 * in-app web page, copy the official mail address to the clipboard, or open the dialer with a
 * fixed number once phone permission is granted. Its view binding routes the row clicks to the
 * annotated methods. The RxPermissions helper created in initView is what the phone row hands to
 * PermissionUtils, so initView must run before that row can be used.
 */
package com.privera.app.modules.user.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.utils.PermissionUtils;
import com.privera.app.widget.CommonWebActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class AboutusActivity extends BaseToolbarActivity {

    @BindView(R.id.tv_versionName)
    TextView tvVersionName;
    /**
     * Created once per activity in initView and reused for every permission request from the phone
     * row.
     */
    private RxPermissions mRxPermissions;

    @Override
    public void initView() {
        mRxPermissions = new RxPermissions(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version name from DeviceUtils gets a leading "v", so a version name of 2.1.0 shows
        // as v2.1.0.
        tvVersionName.setText("v"+DeviceUtils.getVersionName(this));
    }

    @OnClick(R.id.ll_officialwebsite)
    void onClickOfficialWebsite() {
        CommonWebActivity.start(this, getString(R.string.app_name), "http://www.company.example");
    }

    @OnClick(R.id.lly_OfficialMailbox)
    void onClickOfficialMailbox() {
        // setText replaces whatever the clipboard held, and the toast then tells the user to paste
        // the copied address into their mailbox.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText("info@company.example");
        AppUtils.makeText(this, R.string.Copy_successfully_paste_it_into_the_mailbox_and_contact_us);
    }

    @OnClick(R.id.ll_ReportPhone)
    void onClickReportPhone() {
        // PermissionUtils receives the callbacks and mRxPermissions; only the success branch
        // starts the dialer.
        PermissionUtils.callPhone(new PermissionUtils.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:000-00000000"));
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                // A refused permission only shows a toast; no dialer is opened.
                AppUtils.makeText(AboutusActivity.this, R.string.App_has_no_permissions);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {

            }
        }, mRxPermissions);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_aboutus;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
