/*
 * Lists chat history and pages through it. The presenter is injected through Dagger, and initData
 * asks for the first page with a progress dialog. Pull-to-refresh reloads page one, and the
 * adapter's load-more callback asks for the next page. Each successful page comes back through
 * updateData, which edits the shared list and decides whether more pages can be loaded.
 */
package com.privera.app.modules.qa.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.qa.component.DaggerChatHistoryComponent;
import com.privera.app.modules.qa.contract.ChatHistoryContract;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.module.ChatHistoryModule;
import com.privera.app.modules.qa.presenter.QAHistoryPresenter;
import com.privera.app.modules.qa.ui.adapter.ChatHistoryListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 聊天记录, 最新的在前; 下拉刷新, 上拉加载下一页
 */
public class ChatHistoryActivity extends BaseToolbarActivity<QAHistoryPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ChatHistoryContract.ChatHistoryViewContract {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ChatHistoryListAdapter mAdapter;
    /**
     * Passed to the adapter's constructor in initView; updateData changes it in place and then
     * notifies the adapter.
     */
    private List<QaHistoryBean> list = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a ChatHistoryModule made with this
        // activity, then injects into this activity. initData relies on mPresenter, so injection
        // has to happen first.
        DaggerChatHistoryComponent.builder()
                .setAppComponent(appComponent)
                .module(new ChatHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_chat_history;
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.chat_history_title);
        mAdapter = new ChatHistoryListAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only this first load shows the progress dialog; onRefresh passes false because the swipe
        // spinner already shows progress.
        mPresenter.loadHistory(true, true);
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        mPresenter.loadHistory(false, true);
    }

    //上拉加载
    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadHistory(false, false);
    }

    @Override
    public void updateData(boolean isRefresh, ResultPageData<QaHistoryBean> result) {
        // Example: a refresh returning 10 records replaces the list with those 10, while a
        // load-more appends its records after the existing ones.
        if (isRefresh) {
            list.clear();
        }
        ResultPageData.DataBean<QaHistoryBean> page = result.getData();
        if (page.getRecords() != null) {
            list.addAll(page.getRecords());
        }
        //判断是否能继续加载
        if (page.getCurrent() < page.getPages()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // Stops whichever indicator was in use: the swipe spinner if a pull-to-refresh is running,
        // otherwise the progress dialog.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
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
