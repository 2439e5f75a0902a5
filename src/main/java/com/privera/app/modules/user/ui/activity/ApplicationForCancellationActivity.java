/*
 * Lets the user apply to cancel their account. The reason typed in the text box goes through the
 * injected presenter, which answers through submitSuccess or submitFail. Either outcome opens
 * LogoutAccountCancellationResultActivity with a boolean "result" extra. Only success also unbinds
 * push, removes the stored user entries, posts events and closes this screen.
 * setupActivityComponent builds the component with a module that wraps this activity, which is how
 * the presenter gets this screen as its view.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.event.EmptyHolderL;
import com.privera.app.event.FinishActivityEvent;
import com.privera.app.event.AccountCancelledEvent;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.contract.CloseAccountContract;
import com.privera.app.modules.user.component.ApplicationForCancellationComponentImpl;
import com.privera.app.modules.user.di.ApplicationForCancellationModule;
import com.privera.app.modules.user.presenter.ApplicationForCancellationPresenter;
import com.privera.app.utils.UserPushUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 申请注销页面
 */

public class ApplicationForCancellationActivity extends BaseToolbarActivity<ApplicationForCancellationPresenter> implements CloseAccountContract.CloseAccountView {
    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Must run before submit is clicked, because submit calls mPresenter directly.
        ApplicationForCancellationComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ApplicationForCancellationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // A reason of only spaces counts as empty: "   " trims to "" and triggers the prompt
        // instead of a request.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            AppUtils.makeText(this, R.string.Please_write_down_the_main_reasons);
            return;
        }

        // The trimmed text is sent, so leading and trailing spaces never reach the presenter.
        mPresenter.cancelAccount(mEtContent.getText().toString().trim());
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_application_for_cancellation;
    }

    @Override
    public void submitSuccess() {
        Intent intent = new Intent(this, LogoutAccountCancellationResultActivity.class);
        // The result screen reads "result" to tell success from failure; on success no "msg" extra
        // is added.
        intent.putExtra("result", true);
        AppUtils.startActivity(this, intent);

        // 清空缓存
        UserPushUtils.unbind(getApplicationContext());
        // Four stored entries are removed by key right after push is unbound, before any event is
        // posted.
        DataHelper.removeSF(this, "USER_STATE_TYPE");
        DataHelper.removeSF(this, "LOGIN_STATE");
        DataHelper.removeSF(this, "KEY_USER_BEAN");
        DataHelper.removeSF(this, "KEY_IM_USER_BEAN");
        //发广播
        EventBus.getDefault().post(new AccountCancelledEvent());
        // The posted events tell subscribers elsewhere that the account is gone.
        EventBus.getDefault().post(new EmptyHolderL());
        EventBus.getDefault().post(new FinishActivityEvent());
        // finish comes last, after the result screen has started and the events have been posted,
        // so this screen leaves the back stack.
        finish();

    }

    @Override
    public void submitFail(String errorMsg) {
        Intent intent = new Intent(this, LogoutAccountCancellationResultActivity.class);
        intent.putExtra("result", false);
        // On failure the presenter's message travels as "msg" for the result screen. finish is not
        // called, so this screen is still there when the user returns.
        intent.putExtra("msg", errorMsg);
        AppUtils.startActivity(this, intent);

    }

    @Override
    public void showLoading() {
        // Loading and stopping map directly onto the base activity's progress dialog.
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        // Messages from the presenter appear as toasts.
        AppUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        // Hands the contract this screen itself as its Activity.
        return this;
    }
}
