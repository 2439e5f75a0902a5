/*
 * Finds the area that matches the current city in two chained requests. loadCurrentCity fetches a
 * GPS area-type result and reads the city from its address. loadAreaByName then looks up areas by
 * that name and hands the first match to updateGpsArea. Neither request shows a loading indicator,
 * since doOnSubscribe and doFinally are empty. No fields are kept, and the city passes between the
 * calls only as a method argument.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.FragmentScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.entity.qo.AreaParamQo;
import com.privera.app.modules.product.presentation.AreaGpsContract.Model;
import com.privera.app.modules.product.presentation.AreaGpsContract.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@FragmentScope
public class ProductPresenter extends BasePresenter<Model, View> {

    @Inject
    public ProductPresenter(Model model, View rootView) {
        super(model, rootView);
    }

    /**
     * A successful reply with no data or no address ends silently, with no message and no second
     * request. Only a non-success reply shows the server's msg.
     */
    public void loadCurrentCity() {
        mModel.loadGpsAreaType()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // ignore
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // ignore
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<AreaResultVO>>(this) {
                    @Override
                    public void onNext(ResultData<AreaResultVO> result) {
                        handleAreaTypeResult(result);
                    }

                    public void handleAreaTypeResult(ResultData<AreaResultVO> resultData) {
                        if (resultData.isSuccess()) {
                            if (resultData.getData() != null && resultData.getData().getAddress() != null) {
                                AreaResultVO.AddressBean address = resultData.getData().getAddress();
                                // The second request is started from inside onNext on the main
                                // thread, and the city string is passed exactly as read from the
                                // address.
                                loadAreaByName(address.getCity());
                            }
                        } else {
                            mRootView.showMessage(resultData.getMsg());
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

                    // Throwables from the first request go to postNetworkError; the second request
                    // keeps BaseObserver's handling.
                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Public, so it can also be called directly with any name, not only the city found by
     * loadCurrentCity.
     */
    public void loadAreaByName(final String cityName) {
        AreaParamQo qo = new AreaParamQo();
        qo.setAreaName(cityName);

        mModel.loadGpsAreas(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // ignore
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // ignore
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultListData<AreaBean>>(this) {
                    @Override
                    public void onNext(ResultListData<AreaBean> result) {
                        handleAreaListResult(result);
                    }

                    public void handleAreaListResult(ResultListData<AreaBean> resultData) {
                        if (resultData.isSuccess()) {
                            // Only the first area in the list is used. A null or empty list ends
                            // without calling the view and without any message.
                            if (resultData.getList() != null && resultData.getList().size() > 0) {
                                mRootView.updateGpsArea(resultData.getList().get(0));
                            }
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    // A null result shows the local message_fail string; otherwise the server's
                    // msg is shown.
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
}
