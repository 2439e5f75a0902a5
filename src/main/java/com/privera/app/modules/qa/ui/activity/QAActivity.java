/*
 * Runs a question-and-answer chat screen. A question reaches ask from a tapped suggestion tag, the
 * keyboard's send action or the first speech-recognition result. ask appends it as a TYPE_21 row,
 * clears the input and hands the trimmed text to the injected presenter. The answer returns
 * through updateData, which turns the content bean into rows and appends them to mList. mList is
 * shared state: it is handed to QaListAdapter in initView, and showLast follows every append with
 * a refresh and a scroll to the end.
 */
package com.privera.app.modules.qa.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.qa.component.DaggerQaComponent;
import com.privera.app.modules.qa.contract.QaContract;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.QaVO;
import com.privera.app.modules.qa.module.QaModule;
import com.privera.app.modules.qa.presenter.QAPresenter;
import com.privera.app.modules.qa.ui.adapter.ChatHistoryListAdapter;
import com.privera.app.modules.qa.ui.adapter.QaListAdapter;
import com.privera.app.modules.qa.ui.adapter.QaTagListAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述: 问答. 输入问题 (或点推荐标签, 或语音) 发送, 回答显示在对话列表里.
 * 语音输入用系统的语音识别 (RecognizerIntent), 识别出的文字作为问题.
 */
public class QAActivity extends BaseToolbarActivity<QAPresenter> implements QaContract.QaViewContract {

    /**
     * Matches the speech result in onActivityResult; results with any other request code are
     * ignored.
     */
    private static final int REQUEST_IAT = 1;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerViewTag)
    RecyclerView mTagRecyclerView;
    @BindView(R.id.parent)
    RelativeLayout parentLayout;
    @BindView(R.id.et_say)
    EditText etSay;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.cb_voice_switch)
    CheckBox cbVoiceSwitch;

    private List<QaVO> mList = new ArrayList<>();
    private QaListAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with this activity as the module's view and injects mPresenter,
        // which ask relies on.
        DaggerQaComponent.builder()
                .setAppComponent(appComponent)
                .module(new QaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_qa;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.qa_title);
        mAdapter = new QaListAdapter(this, mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        //推荐问题
        QaTagListAdapter tagAdapter = new QaTagListAdapter(Arrays.asList(getResources().getStringArray(R.array.qa_tags)));
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(this);
        tagLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mTagRecyclerView.setLayoutManager(tagLayoutManager);
        mTagRecyclerView.setAdapter(tagAdapter);
        // Tapping a tag sends its text as the question; the cast holds because the tag data come
        // from a string array.
        tagAdapter.setOnItemClickListener((adapter, view, position) -> ask((String) adapter.getData().get(position)));

        //键盘发送
        etSay.setOnEditorActionListener((v, actionId, event) -> {
            // Only the send action is consumed; returning false for other actions leaves them to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                ask(etSay.getText().toString());
                return true;
            }
            return false;
        });

        //语音/键盘切换
        cbVoiceSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked means voice mode: the text field is hidden and the recognize button shown,
            // and unchecking reverses both.
            etSay.setVisibility(isChecked ? View.GONE : View.VISIBLE);
            findViewById(R.id.ll_iat_recognize).setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * 我说: 加到列表, 再提问
     */
    private void ask(String question) {
        // The null check comes first, so trim is never called on null; whitespace-only input such
        // as "   " trims to empty and only shows a message, leaving the list untouched.
        if (TextUtils.isEmpty(question) || TextUtils.isEmpty(question.trim())) {
            showMessage(getString(R.string.qa_question_empty));
            return;
        }
        QaVO qa21 = new QaVO();
        // TYPE_21 marks the user's own row; text is stored trimmed, so " hi " shows as "hi".
        qa21.setType(QaListAdapter.TYPE_21);
        qa21.setContent(question.trim());
        mList.add(qa21);
        // The question is shown before the request goes out.
        showLast();
        etSay.setText("");
        mPresenter.loadContent(question.trim());
    }

    private void showLast() {
        // notifyDataSetChanged redraws every row, not only the new ones, then the list jumps to
        // the newest row.
        mAdapter.notifyDataSetChanged();
        mRecyclerView.scrollToPosition(mList.size() - 1);
    }

    /**
     * 语音识别
     */
    @OnClick(R.id.ll_iat_recognize)
    void onClickIatRecognize() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.qa_voice_prompt));
        try {
            startActivityForResult(intent, REQUEST_IAT);
        } catch (ActivityNotFoundException e) {
            showMessage(getString(R.string.qa_voice_unavailable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled recognition, other request codes and a missing intent all fall through with no
        // effect.
        if (requestCode == REQUEST_IAT && resultCode == RESULT_OK && data != null) {
            List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // The first result goes through ask, so it is echoed as the user's row and blank
                // text is rejected there.
                ask(results.get(0));
            }
        }
    }

    /**
     * 回答: 文字, 图片, 产品卡片, 与聊天记录的行相同
     */
    @Override
    public void updateData(QaContentBean contentBean) {
        // A throwaway ChatHistoryListAdapter is created only for getList, which turns the bean
        // into rows; they land after the question already in mList.
        mList.addAll(new ChatHistoryListAdapter(this, null).getList(contentBean));
        showLast();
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
    public Activity getActivity() {
        return this;
    }
}
