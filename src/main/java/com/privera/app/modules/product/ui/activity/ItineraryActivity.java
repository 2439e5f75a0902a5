/*
 * Lists the user's itineraries page by page through the presenter, with pull-to-refresh,
 * load-more, a create dialog and a confirm-before-delete flow. itineraryCreateQo is read once in
 * initView and switches the screen between two modes. When it is present, tapping an itinerary
 * sends a join request, and creating one sends the carried product along. When it is absent,
 * tapping opens ItineraryDetailsActivity. The presenter reports back through updateData,
 * addSuccess, createSuccess and delItemSuccess, which change the shared list in place and refresh
 * the adapter.
 */
package com.privera.app.modules.product.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.TextHolder;
import com.privera.app.modules.product.di.DaggerItineraryComponent;
import com.privera.app.modules.product.di.module.ItineraryModule;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.presentation.ItineraryListContract;
import com.privera.app.modules.product.presenter.ItineraryPresenter;
import com.privera.app.modules.product.ui.adapter.ItineratyAdapter;
import com.privera.app.modules.product.ui.dialog.DelItineraryDialog;
import com.privera.app.modules.product.ui.dialog.EditItineraryDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的行程单: 分页列表, 新建, 长按删除. 带 extra "ItineraryCreateQo" (产品详情的加入行程) 时, 点一个行程单即把该产品加入,
 * 新建的行程单也带着该产品, 成功后发 TextHolder 提示并关闭; 否则点一个行程单进入其详情.
 */
public class ItineraryActivity extends BaseToolbarActivity<ItineraryPresenter> implements ItineraryListContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    private ItineratyAdapter mAdapter;
    /**
     * Shared with mAdapter. Every update changes it in place, so adapter positions always index
     * this list.
     */
    private List<ItineraryBean> list = new ArrayList<>();
    /**
     * Built once in initView and reused for every new-itinerary prompt.
     */
    private EditItineraryDialog editItineraryDialog;
    /**
     * 要加入行程单的产品; 为空时是浏览
     */
    private ItineraryCreateQo itineraryCreateQo;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects the presenter, with this activity wired in as its view.
        DaggerItineraryComponent
                .builder()
                .appComponent(appComponent)
                .presenterModule(new ItineraryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_itinerary;
    }

    @Override
    public void initView() {
        toolbarTitle.setText(R.string.my_itinerary);
        // Read before the listeners below are set up, because both the tap handler and the create
        // handler branch on it. It stays null when the extra is absent.
        itineraryCreateQo = (ItineraryCreateQo) getIntent().getSerializableExtra("ItineraryCreateQo");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mAdapter = new ItineratyAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (itineraryCreateQo != null) {
                    ItineraryAddQo itineraryAddQo = new ItineraryAddQo();
                    // Joins the tapped itinerary with the carried product id and type. Indexing
                    // list by position works because the adapter shows this same list.
                    itineraryAddQo.setTravelId(list.get(position).getId());
                    itineraryAddQo.setProductId(itineraryCreateQo.getProductId());
                    itineraryAddQo.setType(itineraryCreateQo.getType());
                    mPresenter.joinItinerary(itineraryAddQo);
                } else {
                    // Browse mode: only the itinerary id is passed, as the extra "travelId".
                    Intent intent = new Intent(getActivity(), ItineraryDetailsActivity.class);
                    intent.putExtra("travelId", list.get(position).getId());
                    AppUtils.startActivity(getActivity(), intent);
                }
            }
        });
        mAdapter.setOnItemChangeListener(new ItineratyAdapter.OnItemChangeListener() {
            @Override
            public void onDel(final ItineraryBean entity) {
                // Deletion needs a confirmation; the list itself changes only later, in
                // delItemSuccess.
                DelItineraryDialog delItineraryDialog = new DelItineraryDialog(getActivity());
                delItineraryDialog.setOnDialogOnConfirmListener(new DelItineraryDialog.DialogOnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.deleteItinerary(entity);
                    }
                });
                delItineraryDialog.show();
            }
        });
        editItineraryDialog = new EditItineraryDialog(this);
        editItineraryDialog.setOnDialogOnConfirmListener(new EditItineraryDialog.DialogOnConfirmListener() {
            @Override
            public void onConfirm(String name) {
                // In add mode the carried object is reused, so the new itinerary is created
                // together with the product's id and type, and the name is written into that same
                // object. In browse mode a bare request is sent with only the name.
                ItineraryCreateQo createQo = itineraryCreateQo != null ? itineraryCreateQo : new ItineraryCreateQo();
                createQo.setName(name);
                mPresenter.createItinerary(createQo);
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Initial load. The first flag is true only here; the second flag is false only for
        // load-more.
        mPresenter.loadItineraries(true, true);
    }

    /**
     * 从行程单详情回来时重新加载 (详情里可能改了名称或删了行程单)
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Uses the same flags as pull-to-refresh.
        mPresenter.loadItineraries(false, true);
    }

    @OnClick(R.id.tv_add)
    void onClickAdd() {
        editItineraryDialog.showAdd();
    }

    @Override
    public void onRefresh() {
        mPresenter.loadItineraries(false, true);
    }

    @Override
    public void onLoadMoreRequested() {
        // Same call with both flags false; this is the only place that passes false as the second
        // flag.
        mPresenter.loadItineraries(false, false);
    }

    @Override
    public void updateData(boolean isFirst, boolean isClear, ResultPageData<ItineraryBean> resultData) {
        // Refresh-style loads clear the list first, so the new page replaces the old rows instead
        // of following them.
        if (isClear) {
            list.clear();
        }
        // Rows are added only when both the page and its record list are non-null. A missing page
        // on refresh still leaves the list cleared.
        if (resultData.getData() != null && resultData.getData().getRecords() != null) {
            list.addAll(resultData.getData().getRecords());
        }
        // More pages remain while current is less than pages. For example, page 1 of 3 keeps
        // load-more on and re-attaches the listener, while page 3 of 3 falls to the branch below.
        // loadMoreComplete ends the loading footer for the page that was just added.
        if (resultData.getData() != null && resultData.getData().getCurrent() < resultData.getData().getPages()) {
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else if (mAdapter.isLoadMoreEnable()) {
            mAdapter.setEnableLoadMore(false);
        }
        mAdapter.notifyDataSetChanged();
        // An empty list, whether after a load or after a delete, gets the no-data layout.
        if (list.size() == 0) {
            noData();
        }
    }

    private void noData() {
        // Inflated with the RecyclerView's parent for layout params, but not attached; a new view
        // is made on each call.
        View notDataView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 产品已加入行程单: 回到产品详情并提示
     */
    @Override
    public void addSuccess(String msg) {
        // The msg argument is not used. The tip text comes from a string resource, and any
        // registered subscriber shows it, such as HotelDetailsActivity.
        EventBus.getDefault().post(new TextHolder(getString(R.string.join_itinerary_success)));
        // Closing returns to the screen that started the add.
        finish();
    }

    /**
     * 新建成功 (列表由 Presenter 重新加载); 带着产品新建时, 产品已在新行程单里
     */
    @Override
    public void createSuccess() {
        // Only add mode closes the screen; in browse mode it stays open.
        if (itineraryCreateQo != null) {
            addSuccess(null);
        }
    }

    @Override
    public void delItemSuccess(ItineraryBean itineraryBean) {
        // Removal uses equals, which ItineraryBean does not override, so only the very instance
        // held in the list is removed.
        list.remove(itineraryBean);
        mAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            noData();
        }
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // A pull-to-refresh load ends by hiding the spinner; any other load closes the progress
        // dialog. The null check covers calls made after unbind has cleared the field.
        if (mSwipeRefreshLayout != null && mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            stopProgressDialog();
        }
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
