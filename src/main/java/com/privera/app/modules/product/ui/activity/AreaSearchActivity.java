/*
 * Area search screen. When the keyboard's search action fires with non-empty text, the keyword
 * goes to the adapter and to the presenter's searchAreas. The presenter answers through
 * updateAreaList, which refills the list backing the adapter, shows the result count and installs
 * an empty view when nothing came back. Tapping a result posts an AreaHolder with that area on the
 * default EventBus and closes the screen.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultListData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.di.DaggerAreaSearchComponent;
import com.privera.app.modules.product.di.module.AreaSearchModule;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.presentation.AreaContract;
import com.privera.app.modules.product.presenter.AreaSearchPresenter;
import com.privera.app.modules.product.ui.adapter.AreaSearchAdapter;
import com.privera.app.widget.CleanableEditText;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 区域搜索页面
 */
public class AreaSearchActivity extends BaseToolbarActivity<AreaSearchPresenter> implements AreaContract.View {

    private AreaSearchAdapter mAdapter;
    /**
     * The adapter is built on this same instance in initView, so results are cleared and refilled
     * in place. Assigning a new list here would leave the adapter showing the old one.
     */
    private List<AreaBean> list = new ArrayList<>();

    @BindView(R.id.search_edit)
    CleanableEditText mSearchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_size)
    TextView tvSize;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Passes this activity to AreaSearchModule as the view and injects the presenter that the
        // search listener calls.
        DaggerAreaSearchComponent.builder()
                .appComponent(appComponent)
                .presenterModule(new AreaSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_area_search;
    }

    @Override
    public void initView() {
        mAdapter = new AreaSearchAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // showLastDivider also draws a divider below the final row; its height comes from the 1dp
        // dimension resource.
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.divider_color).showLastDivider()
                .size(getResources().getDimensionPixelSize(R.dimen.divider_item_height_1dp))
                .build());

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Adapter positions index list directly because the adapter wraps this same list.
                AreaHolder areaHolder = new AreaHolder(list.get(position));
                EventBus.getDefault().post(areaHolder);
                // The area is posted before finishing, so subscribers receive the choice while
                // this screen closes.
                finish();
            }
        });

        mSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Any other IME action returns false and is left to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = mSearchEdit.getText().toString();
                    // An empty field skips the search. For example, "" shows the search hint toast
                    // and still consumes the action.
                    if (null != keyword && 0 != keyword.length()) {
                        // The keyboard is hidden before the query is sent.
                        DeviceUtils.hideSoftKeyboard(getActivity(), v);
                        mAdapter.setKeyword(keyword);
                        mPresenter.searchAreas(keyword);
                        return true;
                    } else {
                        AppUtils.makeText(getBaseContext(), R.string.search_hint);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_cancel)
    void onClick() {
        finish();
    }

    /**
     * Holds the most recent keyword submitted through the search action.
     */
    private String keyword;

    @Override
    public void updateAreaList(ResultListData<AreaBean> resultData) {
        // The old results are cleared first, so each search replaces them. A null result list is
        // treated as zero results.
        list.clear();
        if (null != resultData.getList()) {
            list.addAll(resultData.getList());
        }

        mAdapter.notifyDataSetChanged();
        // Shows the number of results, for example 3 areas gives "3".
        tvSize.setText(String.valueOf(list.size()));
        // getData is the same list that was just refilled, so an empty search result installs the
        // no-data view.
        if(mAdapter.getData().size() == 0){
            noData();
        }
    }

    @Override
    public Activity getActivity() {
        // This activity supplies the context for the presenter and for toasts.
        return AreaSearchActivity.this;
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
        AppUtils.makeText(getActivity(),message);
    }

    private void noData(){
        // The parent is used only for layout params; attachToRoot is false because the adapter
        // takes the view as its empty view.
        View notDataView = LayoutInflater.from(mRecyclerView.getContext())
                .inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ((ImageView)notDataView.findViewById(R.id.iv_icon)).setImageResource(R.drawable.icon_no_result);
        ((TextView)notDataView.findViewById(R.id.tv_title)).setText(R.string.area_search_no_data_title);
        ((TextView)notDataView.findViewById(R.id.tv_content)).setText(R.string.area_search_no_data_content);
        // Footers are removed before the empty view is set, so only the no-result layout shows.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

}
