/*
 * Sends user feedback. submit checks the text box, wraps the trimmed text in a FeedbackQo and
 * hands it to the injected presenter. The presenter reports through showLoading, stopLoading,
 * showMessage and submitSuccess. Success toasts a thank-you and empties the box, and the screen
 * stays open for another entry. setupActivityComponent builds the component with a module that
 * wraps this activity, which is how the presenter gets this screen as its view.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.component.FeedbackComponentImpl;
import com.privera.app.modules.user.di.FeedbackModule;
import com.privera.app.modules.user.entity.qo.FeedbackQo;
import com.privera.app.modules.user.presenter.FeedbackPresenter;

/**
 * @describe 用户反馈
 */
public class FeedbackActivity extends BaseToolbarActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {

    @BindView(R.id.et_content)
    EditText mEtContent;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FeedbackComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.tv_submit)
    void submit() {
        // Input of only spaces counts as empty: "  " trims to "" and shows the prompt without a
        // request.
        if (TextUtils.isEmpty(mEtContent.getText().toString().trim())) {
            AppUtils.makeText(this, R.string.Please_write_down_your_valuable_suggestions_and_comments);
            return;
        }

        // Only the content is set on the FeedbackQo; the trimmed text is read from the box again.
        FeedbackQo qo = new FeedbackQo();
        qo.setContent(mEtContent.getText().toString().trim());
        mPresenter.submitFeedback(qo);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_feedback;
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
    public void submitSuccess() {
        // Reuses showMessage, so the thank-you appears as the same kind of toast as presenter
        // messages.
        showMessage(getString(R.string.Submitted_successfully_thank_you_for_your_support__we_will_reply_as_soon_as_possible));
        // Emptying the box after success means pressing submit again shows the empty-input prompt
        // instead of resending.
        mEtContent.setText("");
    }
}
