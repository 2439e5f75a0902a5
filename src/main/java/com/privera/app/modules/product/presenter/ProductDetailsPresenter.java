/*
 * Loads one product's details and adds a product to the favorites, each through the model and each
 * with a loading indicator. Both chains run the request on io and call showLoading, callbacks and
 * stopLoading on the main thread. The details reply goes to updateProductDetails. A successful
 * favorite shows the fixed favorite_success string, while failed replies show the server's msg. No
 * state is kept between calls, and both chains share hideDetailsLoading.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.qo.FavoriteQo;
import com.privera.app.modules.product.entity.qo.ProductQo;
import com.privera.app.modules.product.presentation.ProductDetailsContract.Model;
import com.privera.app.modules.product.presentation.ProductDetailsContract.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ProductDetailsPresenter extends BasePresenter<Model, View> {

    @Inject
    public ProductDetailsPresenter(Model model, View rootView) {
        super(model, rootView);
    }

    /**
     * Both productId and productType are placed in the query exactly as given by the caller.
     */
    public void loadProductDetails(String productId, String productType) {
        ProductQo qo = new ProductQo();
        qo.setProductId(productId);
        qo.setProductType(productType);
        // doOnSubscribe sits between the two subscribeOn calls, so showLoading runs on the main
        // thread while the request itself runs on io.
        mModel.loadProductDetails(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDetailsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<ProductDetailsBean>>(this) {
                    @Override
                    public void onNext(ResultData<ProductDetailsBean> result) {
                        handleDetailsResult(result);
                    }

                    public void handleDetailsResult(ResultData<ProductDetailsBean> resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.updateProductDetails(resultData.getData());
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    // With a null result there is no server message, so the local message_fail
                    // string is shown.
                    @Override
                    protected void onErrorResult(ResultData result) {
                        if (result == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    // Throwables reported through printError go to postNetworkError with the
                    // activity rather than to showMessage.
                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Shared by the details and favorite chains. The null check keeps doFinally from calling
     * stopLoading after the view is gone.
     */
    private void hideDetailsLoading() throws Exception {
        if (mRootView == null) {
            return;
        }

        mRootView.stopLoading();
    }

    /**
     * 收藏产品; 成功时提示
     */
    public void addFavorite(String productId) {
        // The request carries only the product id. On success the text comes from the
        // favorite_success resource rather than from the server, and on failure the server's msg
        // is shown.
        FavoriteQo qo = new FavoriteQo();
        qo.setProductId(productId);
        mModel.addFavorite(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Reuses the details helper, so the spinner started at subscribe is stopped
                    // after success, error or disposal.
                    hideDetailsLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData result) {
                        if (result.isSuccess()) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.favorite_success));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData result) {
                        if (result == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }
}
