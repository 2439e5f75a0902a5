/*
 * Shows a paged product list with pull-to-refresh, filtered by area, keyword and product type
 * taken from the fragment arguments. One query object, qo, is reused for every request. initData
 * fills qo, sets up the adapter, starts the first load and subscribes to area-change events.
 * Refresh, area changes and load-more all call the presenter's loadProducts with that same qo. The
 * presenter reports back through showLoading, stopLoading and updateProductList. That last method
 * merges each page into the list and decides between the load-more trigger, the end-of-list footer
 * and the empty view.
 */
package com.privera.app.modules.product.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.event.AreaHolder;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.base.BaseFragment;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.product.presentation.ProductListContract;
import com.privera.app.modules.product.di.ProductListComponentImpl;
import com.privera.app.modules.product.di.module.ProductListModule;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.qo.ProductListQo;
import com.privera.app.modules.product.presenter.ProductListPresenter;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.product.ui.adapter.ProductListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductListFragment extends BaseFragment<ProductListPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ProductListContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private String areaId;
    private String keyword;
    private ProductListAdapter mAdapter;
    /**
     * This same list object is handed to the adapter. Item clicks look up entries in it by
     * position, so it must only change together with a notifyDataSetChanged call.
     */
    private List<ProductResultVO> list = new ArrayList<>();
    /**
     * An area event changes qo in place, so every later refresh and load-more also uses the new
     * area.
     */
    private ProductListQo qo = new ProductListQo();
    private String productType;


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        ProductListComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(new ProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without arguments, every filter in qo and the adapter keyword stay unset.
        if (getArguments() != null) {
            areaId = getArguments().getString("areaId");
            keyword = getArguments().getString("keyword");
            productType = getArguments().getString("productType");
            qo.setAreaId(areaId);
            qo.setKeyword(keyword);
            qo.setProductType(productType);
        }
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mAdapter = new ProductListAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setKeyword(keyword);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent;
                // Only the string "2" opens HotelDetailsActivity. Any other value, null included,
                // opens ProductDetailsActivity.
                if ("2".equals(productType)) {
                    intent = new Intent(getActivity(), HotelDetailsActivity.class);
                } else {
                    intent = new Intent(getActivity(), ProductDetailsActivity.class);
                }
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("productType", productType);
                startActivity(intent);
            }
        });
        // The initial load is the only call whose first flag is true. Refresh and area changes
        // pass false, true, and load-more passes false for both flags.
        mPresenter.loadProducts(true, true, qo);

        // Registration lasts until onDestroy, which unregisters. Area events are therefore handled
        // even after the view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadProducts(false, true, qo);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        // If the swipe spinner is active, only the spinner is stopped; otherwise the progress
        // dialog is closed.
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
    public void updateProductList(boolean isRefresh, ResultPageData<ProductResultVO> resultData) {
        // Clearing before appending makes a refresh replace the old rows, while load-more pages
        // are added after them.
        if (isRefresh) {
            list.clear();
        }
        if (resultData.getData() != null && resultData.getData().getRecords() != null) {
            list.addAll(resultData.getData().getRecords());
        }
        mAdapter.notifyDataSetChanged();
        // A null page body offers no further page.
        if (resultData.getData() != null && resultData.getData().getCurrent() < resultData.getData().getPages()) {
            // For example, current 1 of 3 pages keeps load-more on. The listener is attached again
            // and loadMoreComplete resets the trigger so the next scroll can ask for page 2.
            mAdapter.setEnableLoadMore(true);
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            // On the last page, or with no page body, load-more is turned off so the listener is
            // not called again.
            if (mAdapter.isLoadMoreEnable()) {
                mAdapter.setEnableLoadMore(false);
            }
        }
        mAdapter.notifyDataSetChanged();
        // An empty list, including a refresh that returns no records, switches to the empty view
        // instead of a footer.
        if (mAdapter.getData().size() == 0) {
            noData();
        } else {
            // The end footer appears only when current equals pages exactly (say 3 of 3). A null
            // body or current greater than pages takes the else branch and removes footers. The
            // count check keeps the footer from being added twice.
            if (resultData.getData() != null && resultData.getData().getCurrent() == resultData.getData().getPages()) {

                if (mAdapter.getFooterLayoutCount() == 0) {
                    View footerView = View.inflate(getActivity(), R.layout.view_load_more_end, null);
                    mAdapter.addFooterView(footerView);
                }
            } else {
                if (mAdapter.getFooterLayoutCount() > 0) {
                    mAdapter.removeAllFooterView();
                }
            }
        }
    }

    private void noData() {
        // Inflating against the RecyclerView's parent, without attaching, gives the empty view
        // proper layout params.
        View notDataView = LayoutInflater.from(mRecyclerView.getContext()).inflate(R.layout.layout_no_data_1, (ViewGroup) mRecyclerView.getParent(), false);
        ImageView imageView = notDataView.findViewById(R.id.iv_icon);
        imageView.setImageResource(R.drawable.icon_no_history);
        // Footers are removed so the end-of-list footer does not show next to the empty view.
        mAdapter.removeAllFooterView();
        mAdapter.setEmptyView(notDataView);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AreaHolder areaHolder) {
        // An event for the area already in use is ignored. A null area clears the filter unless it
        // is already cleared. A non-null area whose id is null also sets the filter to null and
        // reloads.
        if (areaHolder == null) {
            return;
        }
        if (areaHolder.getAreaBean() != null) {
            if (areaHolder.getAreaBean().getId() != null && areaHolder.getAreaBean().getId().equals(areaId)) {
                return;
            }
            areaId = areaHolder.getAreaBean().getId();
        } else {
            if (areaId == null) {
                return;
            }
            areaId = null;
        }
        qo.setAreaId(areaId);
        // Reloads with the second flag true, the same values a pull-to-refresh uses.
        mPresenter.loadProducts(false, true, qo);

    }

    @Override
    public void onLoadMoreRequested() {
        // The second flag false is the only thing that tells the presenter this is a load-more
        // request.
        mPresenter.loadProducts(false, false, qo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
