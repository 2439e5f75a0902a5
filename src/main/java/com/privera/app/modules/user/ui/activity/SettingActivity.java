/*
 * Shows the account settings screen: the stored phone, the cache size, the WeChat binding state
 * and the chosen language. Each row's click goes to another screen, a cache wipe, logout, or
 * WeChat bind or unbind. The views come from the binding class and the presenter from
 * setupActivityComponent. initView registers with EventBus, and onDestroy unregisters. WeChat
 * binding is asynchronous: bindWeChat sends an auth request tagged with a transaction string, and
 * the reply comes back as an AuthEvent. Only a reply with the matching tag is passed on to the
 * presenter.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.core.utils.LanguageUtils;
import com.privera.app.event.AuthEvent;
import com.privera.app.event.CloseActivityEvent;
import com.privera.app.event.FinishActivityEvent;
import com.privera.app.modules.user.contract.WxBindContract;
import com.privera.app.modules.user.component.SettingComponentImpl;
import com.privera.app.modules.user.di.SettingModule;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.presenter.SettingPresenter;
import com.privera.app.modules.user.ui.dialog.UnbindWeChatDialog;
import com.privera.app.utils.FileCacheUtils;
import com.privera.app.utils.UserPushUtils;
import com.privera.app.wxapi.WeChatConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置页面
 */
public class SettingActivity extends BaseToolbarActivity<SettingPresenter> implements WxBindContract.WxBindView {

    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_cache)
    TextView tvCache;
    @BindView(R.id.tv_pass_txt)
    TextView tvPassTxt;
    @BindView(R.id.tv_bind_status)
    TextView tvBindStatus;
    @BindView(R.id.tv_language_settings)
    TextView tvLanguageSettings;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the screen's component with a SettingModule holding this view and injects this
        // activity. The WeChat handlers call mPresenter, so injection has to be done before any
        // click.
        SettingComponentImpl.builder()
                .appComponent(appComponent)
                .module(new SettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // Registering lets the @Subscribe methods below receive AuthEvent, CloseActivityEvent and
        // FinishActivityEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvCache.setText(FileCacheUtils.initCacheSize(this));
        updateBindStatus();
        tvPassTxt.setText(R.string.modify);
        // A null saved locale, or one equal to the device default, shows the default-selection
        // text. Locale.ENGLISH shows English and Locale.CHINA shows Simplified Chinese. Any other
        // saved locale leaves the label as the layout set it.
        Locale locale = LanguageUtils.getLanguageType(this);
        if (locale != null && !locale.equals(Locale.getDefault())) {
            if (locale.equals(Locale.ENGLISH)) {
                tvLanguageSettings.setText("English");
            } else if (locale.equals(Locale.CHINA)) {
                tvLanguageSettings.setText("简体中文");
            }
        } else {
            tvLanguageSettings.setText(R.string.Language_default_selection);
        }
    }

    private void updateBindStatus() {
        // Reads the stored user on every call instead of caching it, so calls made after a bind or
        // unbind show what is stored at that moment. With no stored user, no label changes.
        UserEntity userEntity = DataHelper.getDeviceData(this, "KEY_USER_BEAN");
        if (userEntity != null) {
            tvUserPhone.setText(userEntity.getEncryptionMobile());
            // Either of the two WeChat flags counts as bound, and this test must match the one in
            // onClickBindingWeChat.
            if (userEntity.isBindWxOpen() || userEntity.isUseWxMa()) {
                tvBindStatus.setText(userEntity.getWechatNickName());
            } else {
                tvBindStatus.setText(R.string.Unbound);
            }
        }
    }


    @OnClick(R.id.ll_language_settings)
    void onclickLanguageSettings() {
        AppUtils.startActivity(this, LanguageSettingsActivity.class);
    }

    @OnClick(R.id.lly_replace_pwd)
    void replacePwd() {
        AppUtils.startActivity(this, SettingUpdatePwdActivity.class);
    }

    @OnClick(R.id.ll_clean_cache)
    void cleanCache() {
        // After the wipe the label is set to zero directly rather than measured again.
        FileCacheUtils.cleanApplicationData(SettingActivity.this);
        tvCache.setText("0.00B");
        AppUtils.makeText(this, R.string.Cache_has_been_cleaned_up);
    }

    @OnClick(R.id.ll_Help_safety)
    void onclickHelpSafety() {
        AppUtils.startActivity(this, HeplSafetyActivity.class);
    }

    @OnClick(R.id.ll_feedback)
    void feedback() {
        AppUtils.startActivity(this, FeedbackActivity.class);
    }

    @OnClick({R.id.txt_logout, R.id.lly_replace_account})
    void logout() {
        // Both the logout row and the switch-account row land here. Push is unbound, the four
        // stored login keys are removed, and then the screen closes.
        UserPushUtils.unbind(getApplicationContext());
        DataHelper.removeSF(this, "USER_STATE_TYPE");
        DataHelper.removeSF(this, "LOGIN_STATE");
        DataHelper.removeSF(this, "KEY_USER_BEAN");
        DataHelper.removeSF(this, "KEY_IM_USER_BEAN");
        finish();
    }

    @OnClick(R.id.ll_Binding_WeChat)
    void onClickBindingWeChat() {
        // With no stored user the click does nothing.
        UserEntity userEntity = DataHelper.getDeviceData(this, "KEY_USER_BEAN");
        if (userEntity == null) {
            return;
        }
        if (userEntity.isBindWxOpen() || userEntity.isUseWxMa()) {
            // The dialog is made once and reused. Its confirm callback asks the presenter to
            // unbind, and cancelBindSuccess is the view callback for that result.
            if (unbindWeChatDialog == null) {
                unbindWeChatDialog = new UnbindWeChatDialog(this);
                unbindWeChatDialog.setOnDialogOnConfirmListener(new UnbindWeChatDialog.DialogOnConfirmListener() {
                    @Override
                    public void onUnbind() {
                        mPresenter.unbindWxAccount();
                    }
                });
            }
            unbindWeChatDialog.show();
        } else {
            // 未绑定则绑定微信
            bindWeChat();
        }
    }

    /**
     * 绑定微信: 向微信请求授权, 授权码由 AuthEvent 发回后绑定
     */
    void bindWeChat() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WeChatConfig.loginState;
        // Tags this request with the current time in milliseconds. onMessageEvent accepts only an
        // AuthEvent carrying the same tag, and a later call replaces the tag.
        transaction = String.valueOf(System.currentTimeMillis());
        req.transaction = transaction;
        WeChatConfig.api.sendReq(req);
    }

    /**
     * Null until bindWeChat runs, so auth replies that arrive before any request from this screen
     * are ignored.
     */
    private String transaction;
    /**
     * Created on the first click while bound and kept for later clicks.
     */
    private UnbindWeChatDialog unbindWeChatDialog;

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void bindSuccess() {
        // Re-reads the stored user to refresh the nickname label before confirming the bind.
        updateBindStatus();
        AppUtils.makeText(this, R.string.Bind_successfully);
    }

    /**
     * 解绑成功通知
     */
    @Override
    public void cancelBindSuccess() {
        updateBindStatus();
        AppUtils.makeText(this, R.string.Unbundled_successfully);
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
        AppUtils.makeText(getActivity(), message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthEvent event) {
        // 只处理本页面发出的授权请求
        if (transaction != null && transaction.equals(event.getTransaction())) {
            // Only the authorization code is passed to the presenter for binding.
            mPresenter.bindWxAccount(event.getCode());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CloseActivityEvent event) {
        // Either close event finishes this screen, whatever it carries.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FinishActivityEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further events from reaching this screen once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
