/*
 * Loads the user's favorites list page by page and removes single favorites, sending the results
 * back to the favorites view. loadFavorites keeps the last page number the server reported in the
 * page field and uses it to pick the next page to request. cancelFavorite shows a loading
 * indicator around its request and hands the removed item back on success. Both requests run on an
 * IO thread, deliver their results on the main thread and are bound to the view's lifecycle.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductResultQo;
import com.privera.app.modules.user.contract.FavoriteContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class FavoritesPresenter extends BasePresenter<FavoriteContract.FavoriteModel, FavoriteContract.FavoriteView> {
    /**
     * Last page number confirmed by a successful list reply; it starts at 1 and only
     * loadFavorites' onNext changes it.
     */
    private int page = 1;

    @Inject
    public FavoritesPresenter(FavoriteContract.FavoriteModel model, FavoriteContract.FavoriteView view) {
        super(model, view);
    }


    /**
     * 收藏列表: refresh 时加载第一页, 否则加载下一页
     */
    public void loadFavorites(boolean refresh) {
        ProductResultQo qo = new ProductResultQo();
        // A refresh always asks for page 1; otherwise it asks for the page after the stored one,
        // so a stored page of 3 gives pageNo 4. Nothing changes page until a reply succeeds, so
        // after a failed load the next call repeats the same request.
        qo.setPageNo(refresh ? 1 : page + 1);
        mModel.getFavoriteList(qo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultPageData<RouteDetailsBean>>(this) {
                    @Override
                    public void onNext(ResultPageData<RouteDetailsBean> res) {
                        if (res.isSuccess()) {
                            // The stored page follows the page the server reports as current
                            // rather than the requested number, and the refresh flag is passed
                            // along so the view can tell a first-page reload from a later page.
                            page = res.getData().getCurrent();
                            mRootView.updateProductList(refresh, res);
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData res) {
                        // With no result object there is no server message, so the generic failure
                        // string is shown instead.
                        mRootView.showMessage(res == null
                                ? mRootView.getActivity().getString(R.string.message_fail) : res.getMsg());
                    }
                });
    }

    public void cancelFavorite(RouteDetailsBean routeDetailsBean) {
        FavoriteQo favoriteQo = new FavoriteQo();
        // Only the product id is sent, but the observer keeps the whole bean, so
        // cancelFavoriteSuccess can tell the view which item was removed.
        favoriteQo.setProductId(routeDetailsBean.getId());
        mModel.cancelFavorite(favoriteQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoadingOnSubscribe)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinally)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData res) {
                        handleResult(res);
                    }

                    public void handleResult(ResultData res) {
                        if (res.isSuccess()) {
                            mRootView.cancelFavoriteSuccess(routeDetailsBean);
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        postNetworkError(mRootView.getActivity());
                    }
                });

    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        // doFinally can also fire on disposal, so a null view reference is skipped rather than
        // dereferenced.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

    public void handleToggle(boolean a, boolean b) {

    }
}
