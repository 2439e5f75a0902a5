package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.base.ResultData;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.user.contract.FavoriteContract;
import com.privera.app.modules.user.presenter.FavoritesPresenter;

/**
 * @describe 收藏列表
 */
public class FavoritesActivity extends BaseToolbarActivity<FavoritesPresenter> implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, FavoriteContract.FavoriteView {
    /**
     * Favourites list screen. Refresh, paging and the view callbacks have empty bodies, so only
     * the layout is shown.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.ll_not_login)
    LinearLayout llNotLogin;

    /**
     * No component is built here, so mPresenter is never injected and stays null on this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }



    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_favorites;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void updateProductList(boolean isFirstPage, ResultData<ProductResultVO> productResultVOData) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void cancelFavoriteSuccess(RouteDetailsBean detailsBean) {

    }

    /**
     * Returns null instead of this activity, so any caller of getActivity gets no activity back.
     */
    @Override
    public Activity getActivity() {
        return null;
    }
}
