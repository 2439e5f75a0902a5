/*
 * Language picker. A tap on either row saves the chosen locale, applies it app-wide, asks open
 * screens to close, and restarts MainActivity on a fresh task.
 */
package com.privera.app.modules.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.LanguageUtils;
import com.privera.app.event.CloseActivityEvent;
import com.privera.app.modules.welcome.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * 语言设置: 简体中文或 English. 选择后保存并应用到应用的文字和请求头 Accept-Language, 关闭设置页面 (CloseActivityEvent),
 * 主页在清空的任务上重新打开; 之后打开的页面都使用新的语言
 */
public class LanguageSettingsActivity extends BaseToolbarActivity implements View.OnClickListener {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_language_settings;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {
        findViewById(R.id.ll_chinese).setOnClickListener(this);
        findViewById(R.id.ll_english).setOnClickListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View view) {
        // Only ll_chinese and ll_english use this listener, so any id other than ll_english falls
        // to Locale.CHINA.
        LanguageUtils.setLanguageType(this, view.getId() == R.id.ll_english ? Locale.ENGLISH : Locale.CHINA);
        LanguageUtils.applyLanguage(getApplicationContext());
        // Posted before the restart, so screens subscribed to CloseActivityEvent finish
        // themselves.
        EventBus.getDefault().post(new CloseActivityEvent());
        // NEW_TASK combined with CLEAR_TASK drops every existing activity, so no screen built
        // under the old language stays on the back stack. finish() then ends this one as well.
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
