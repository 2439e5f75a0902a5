/*
 * Searches areas by name and routes the outcome to the view. searchAreas writes the name into a
 * query object and asks the model for a list. Loading starts on subscription and stops in
 * doFinally, which runs after success, error or disposal. A successful result goes to
 * updateAreaList whole. Otherwise a message is shown.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.qo.AreaParamQo;
import com.privera.app.modules.product.presentation.AreaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class AreaSearchPresenter extends BasePresenter<AreaContract.Model, AreaContract.View> {

    /**
     * One query object is shared by every search, and only the area name is overwritten per call,
     * so any other field set on it carries over between searches.
     */
    private AreaParamQo areaParamQo = new AreaParamQo();

    @Inject
    public AreaSearchPresenter(AreaContract.Model model, AreaContract.View rootView) {
        super(model, rootView);
    }

    public void searchAreas(String name) {
        areaParamQo.setAreaName(name);
        // The first subscribeOn puts the model call on the io scheduler. The second makes
        // doOnSubscribe, and so showLoading, run on the main thread. observeOn then delivers
        // results on the main thread too.
        mModel.loadAreas(areaParamQo)
                .subscribeOn(Schedulers.io()).doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new BaseObserver<ResultListData<AreaBean>>(this) {
            @Override
            public void onNext(ResultListData<AreaBean> result) {
                handleResult(result);
            }

            public void handleResult(ResultListData<AreaBean> resultData) {
                if (resultData.isSuccess()) {
                    mRootView.updateAreaList(resultData);
                } else {
                    mRootView.showMessage(resultData.getMsg());
                }
            }

            @Override
            protected void onErrorResult(ResultData data) {
                // With no result data there is no server message, so the generic message_fail
                // string resource is shown instead.
                if (data == null) {
                    //noinspection ConstantConditions
                    mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                } else {
                    mRootView.showMessage(data.getMsg());
                }
            }
        });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        // doFinally also fires when the subscription is disposed, so the view reference is checked
        // before stopLoading is called.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }

}
