/*
 * Presenter for the main screen that runs three requests through the model (notice count, app
 * version, user) and reports the results to the view. Each request subscribes on the io scheduler,
 * delivers on the Android main thread and is passed through RxLifecycleUtils.bindToLifecycle with
 * the view. A successful result goes to the matching view update. A failed ResultData shows its
 * message, and a null error result shows the message_fail string.
 */
package com.privera.app.modules.welcome.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.presenter.LoginUserPresenter;
import com.privera.app.modules.welcome.contract.MainContract;
import com.privera.app.modules.welcome.entity.AppVersionEntity;
import com.privera.app.modules.welcome.entity.qo.AppVersionQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 描述: 启动/主页
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.MainContractModel, MainContract.MainContractView> {

    /**
     * The model and view come from MainModule through the component and are handed to
     * BasePresenter, whose mModel and mRootView fields the handlers below use.
     */
    @Inject
    public MainPresenter(MainContract.MainContractModel model, MainContract.MainContractView rootView) {
        super(model, rootView);
    }

    public void fetchNoticeCount() {
        // The network work runs on io and the callbacks on the main thread, so the view methods
        // below run on the UI thread.
        mModel.fetchNoticeCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<String>>(MainPresenter.this) {
                    @Override
                    public void onNext(ResultData<String> result) {
                        handleNoticeCount(result);
                    }

                    // A delivered ResultData can still report failure. In that case only its
                    // message is shown and the count is left unchanged.
                    protected void handleNoticeCount(ResultData<String> result) {
                        if (result.isSuccess()) {
                            mRootView.updateNoticeCount(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    // Overrides BaseObserver's handling of thrown errors so that a network error
                    // is posted for the view's activity.
                    @Override
                    protected void printError(Throwable e) {
                        postNetworkError(mRootView.getActivity());
                    }

                    // With no result object there is no server message to show, so the generic
                    // message_fail string is used instead.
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

    public void checkAppVersion() {
        // The query has no fields, so every version check sends the same body.
        AppVersionQo appVersionQo = new AppVersionQo();
        // Two subscribeOn calls follow. In RxJava the one nearest the source takes effect, so the
        // request still runs on io, and observeOn moves the results to the main thread.
        mModel.checkAppVersion(appVersionQo)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<AppVersionEntity>>(MainPresenter.this) {
                    @Override
                    public void onNext(ResultData<AppVersionEntity> result) {
                        handleAppVersion(result);
                    }

                    protected void handleAppVersion(ResultData<AppVersionEntity> result) {
                        if (result.isSuccess()) {
                            // Passes the whole ResultData, not only getData, as the view method
                            // expects.
                            mRootView.updateAppVersion(result);
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }


                    // There is no printError override here, so thrown errors get BaseObserver's
                    // default handling, unlike fetchNoticeCount.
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

    public void loadUser() {
        mModel.fetchUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(MainPresenter.this) {
                    @Override
                    public void onNext(ResultData<UserEntity> result) {
                        handleUser(result);
                    }

                    protected void handleUser(ResultData<UserEntity> result) {
                        // stopLoading is called first on both the success-result and the
                        // error-result paths, so the loading state ends either way.
                        mRootView.stopLoading();
                        if (result.isSuccess()) {
                            // Saves the fetched user through LoginUserPresenter before the view
                            // shows it.
                            LoginUserPresenter.saveLoginState(mRootView.getActivity(), result.getData());
                            mRootView.updateData(result.getData());
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData result) {
                        mRootView.stopLoading();
                        if (result == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds nothing beyond BasePresenter's onDestroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
