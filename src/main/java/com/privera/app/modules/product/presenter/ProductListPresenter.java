/*
 * Pages through products for a fragment-scoped list. Each call writes a page number into the
 * caller's ProductListQo, and the server's page result is passed to updateProductList. pageNo is
 * the only state, and only successful replies with a page body move it.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.entity.qo.ProductListQo;
import com.privera.app.modules.product.presentation.ProductListContract.Model;
import com.privera.app.modules.product.presentation.ProductListContract.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class ProductListPresenter extends BasePresenter<Model, View> {

    /**
     * Page number of the last confirmed page, starting at 1.
     */
    private int pageNo = 1;

    @Inject
    public ProductListPresenter(Model model, View rootView) {
        super(model, rootView);
    }

    /**
     * The caller's qo is changed in place, and setPageNo overwrites any page it already held.
     * Example: on a new presenter pageNo is 1, so clear false asks for page 2 and clear true asks
     * for page 1.
     */
    public void loadProducts(final boolean withLoading, final boolean clear, ProductListQo qo) {
        // The page asked for is kept apart from the counter, so a failed load leaves it as it was
        // until a successful reply sets it.
        int page = pageNo;
        if (clear) {
            page = 1;
        } else {
            page++;
        }
        qo.setPageNo(page);

        // The request runs on io. The second subscribeOn makes the optional showLoading run on the
        // main thread, and observeOn delivers the reply there. doFinally stops the spinner even
        // when none was shown.
        mModel.loadProducts(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (withLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultPageData<ProductResultVO>>(this) {
                    @Override
                    public void onNext(ResultPageData<ProductResultVO> result) {
                        handlePageResult(result);
                    }

                    public void handlePageResult(ResultPageData<ProductResultVO> resultData) {
                        if (resultData.isSuccess()) {
                            // The server's current page becomes the local counter, so the next
                            // load with clear false asks for the following page; a null page body
                            // keeps it.
                            if (resultData.getData() != null) {
                                pageNo = resultData.getData().getCurrent();
                            }
                            // Only clear is forwarded to the view; withLoading is not.
                            mRootView.updateProductList(clear, resultData);
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    // A null result falls back to the local message_fail string. printError is not
                    // overridden here, so BaseObserver's own handling applies.
                    @Override
                    protected void onErrorResult(ResultData result) {
                        if (result == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Skips stopLoading when the view reference is already null.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) {
            return;
        }

        mRootView.stopLoading();
    }
}
