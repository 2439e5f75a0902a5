/*
 * Keeps one list that HomeSearchAdapter displays directly, so each change to that list is followed
 * by an adapter notify or load-more call. Requests go through the injected presenter with a
 * first-page flag: initData and onRefresh pass true, onLoadMoreRequested passes false. The
 * presenter answers in updateProductList, cancelFavoriteSuccess or showMessage.
 * setupActivityComponent must have run before initData, which calls mPresenter.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.user.contract.FavoriteContract;
import com.privera.app.modules.product.ui.adapter.HomeSearchAdapter;
import com.privera.app.modules.user.component.FavoritesComponentImpl;
import com.privera.app.modules.user.di.FavoritesModule;
import com.privera.app.modules.user.presenter.FavoritesPresenter;
import com.privera.app.modules.user.ui.dialog.favorites.CancelFavoritesUtil;
import com.privera.app.utils.UserHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 收藏列表
 * Favourites list screen: refresh, paging, and a tap on a row offers to cancel it; a guest
 * sees the not-logged-in panel.
 */
public class FavoritesActivity extends BaseToolbarActivity<FavoritesPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FavoriteContract.FavoriteView {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    /**
     * Owned by this activity and shared by reference with the adapter; it is never reassigned,
     * only cleared, appended to or shrunk.
     */
    private final List<RouteDetailsBean> list = new ArrayList<>();
    private HomeSearchAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        FavoritesComponentImpl.builder().appComponent(appComponent).module(new FavoritesModule(this)).build().inject(this);
    }

    @Override
    public void initView() {
        mAdapter = new HomeSearchAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // 点击一项: 在它旁边弹出"取消收藏"
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CancelFavoritesUtil cancelFavoritesUtil = new CancelFavoritesUtil(this, view);
            // Confirming passes the route at the tapped position to the presenter. The row stays
            // in list until cancelFavoriteSuccess removes it.
            cancelFavoritesUtil.setOnClickConfiguration(() -> mPresenter.cancelFavorite(list.get(position)));
            cancelFavoritesUtil.show();
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A guest gets the panel instead of the list. The early return means no first page is
        // requested, and the hidden swipe layout cannot trigger onRefresh.
        if (!UserHelper.isLogin(this)) {
            llNotLogin.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            return;
        }
        mPresenter.loadFavorites(true);
    }



    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_favorites;
    }

    @Override
    public void onRefresh() {
        mPresenter.loadFavorites(true);
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.loadFavorites(false);
    }

    @Override
    public void updateProductList(boolean isFirstPage, ResultPageData<RouteDetailsBean> resultData) {
        // The refresh spinner is stopped for any page that arrives, first or later.
        mSwipeRefreshLayout.setRefreshing(false);
        if (isFirstPage) {
            // Only a first-page response clears list, so a refresh replaces the rows while
            // load-more appends to them.
            list.clear();
        }
        // Records are appended before the page check. For example, with current 2 and pages 3,
        // loading more stays on; with current 3 and pages 3, it is switched off.
        list.addAll(resultData.getData().getRecords());
        // 最后一页之后不再加载更多
        if (resultData.getData().getCurrent() < resultData.getData().getPages()) {
            // Setting the listener again keeps load more enabled. loadMoreComplete ends the
            // footer, so the next scroll to the end calls onLoadMoreRequested.
            mAdapter.setOnLoadMoreListener(this, mRecyclerView);
            mAdapter.loadMoreComplete();
        } else {
            // On this branch loadMoreComplete is not called; the full notify is what shows the
            // last page's rows.
            mAdapter.setEnableLoadMore(false);
            mAdapter.notifyDataSetChanged();
        }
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
        // Errors also stop the refresh spinner, so a failed refresh does not leave it spinning.
        mSwipeRefreshLayout.setRefreshing(false);
        AppUtils.makeText(this, message);
    }

    @Override
    public void cancelFavoriteSuccess(RouteDetailsBean detailsBean) {
        // Removal depends on RouteDetailsBean equality with the item that was passed to
        // cancelFavorite; the whole adapter is then redrawn.
        list.remove(detailsBean);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
