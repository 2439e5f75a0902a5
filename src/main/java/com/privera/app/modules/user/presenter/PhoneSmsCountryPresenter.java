/*
 * Loads the list of country entries for SMS: loadCountries asks the model on an io thread, shows
 * the loading view at subscription and hands the reply to the view on the main thread. The whole
 * ResultListData goes to updateData on success, while failures and errors become a message.
 * doFinally closes the loading view either way.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.SmsCountryContract;
import com.privera.app.modules.user.entity.SmsCountryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class PhoneSmsCountryPresenter extends BasePresenter<SmsCountryContract.SmsCountryModel, SmsCountryContract.SmsCountryView> {

    @Inject
    public PhoneSmsCountryPresenter(SmsCountryContract.SmsCountryModel model, SmsCountryContract.SmsCountryView rootView) {
        super(model, rootView);
    }

    public void loadCountries() {

        mModel.getCountryList()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultListData<SmsCountryEntity>>(this) {
                    @Override
                    public void onNext(ResultListData<SmsCountryEntity> response) {
                        handleCountries(response);
                    }

                    public void handleCountries(ResultListData<SmsCountryEntity> resultListData) {
                        // Success passes the full result wrapper, not just its list, so the view
                        // reads the entries itself.
                        if (resultListData.isSuccess()) {
                            mRootView.updateData(resultListData);
                        } else {
                            mRootView.showMessage(resultListData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // Without a result object there is no server message, so the message_fail
                        // resource is read through the view's activity.
                        if(resultData==null){
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));

                        }else {
                            mRootView.showMessage(resultData.getMsg());

                        }
                    }
                });
    }

    /**
     * Ignores the Disposable and only shows the loading view when the subscription starts.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Called from doFinally after success, error or disposal, and returns early once the view
     * reference is null.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
