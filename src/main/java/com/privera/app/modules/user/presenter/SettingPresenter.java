/*
 * Links and unlinks a WeChat account for the signed-in user. Both methods call the model on an io
 * thread, show loading at subscription and deliver the reply on the main thread, with the
 * subscription composed through RxLifecycleUtils with the view. A successful reply in either
 * direction carries a user object, which is stored again through
 * LoginUserPresenter.saveLoginState. That refreshes the saved profile, reposts LoginStateEvent and
 * rebinds push before the view is told.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.WxBindContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.WxLoginQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class SettingPresenter extends BasePresenter<WxBindContract.WxBindModel, WxBindContract.WxBindView> {

    @Inject
    public SettingPresenter(WxBindContract.WxBindModel model, WxBindContract.WxBindView rootView) {
        super(model, rootView);
    }

    /**
     * authCode travels in the code field of a WxLoginQo, the same query type used for WeChat
     * sign-in.
     */
    public void bindWxAccount(String authCode) {

        WxLoginQo qo = new WxLoginQo();
        qo.setCode(authCode);
        // The first subscribeOn puts the request on io; the later main-thread one only places
        // showLoading on the UI thread.
        mModel.bindWx(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> response) {
                        handleBindResult(response);
                    }

                    public void handleBindResult(ResultData<UserEntity> resultData) {
                        // On success the returned user replaces the stored one before bindSuccess
                        // is called; on failure only the server message is shown.
                        if (resultData.isSuccess()) {
                            LoginUserPresenter.saveLoginState(mRootView.getActivity(),resultData.getData());
                            mRootView.bindSuccess();
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) return;
                        // A null result has no message to show, so the generic message_fail string
                        // is read from the application resources.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getApplicationContext().getResources().getString(R.string.message_fail));

                        } else {
                            mRootView.showMessage(resultData.getMsg());

                        }
                    }


                });

    }
    /**
     * Sends no query object. Its failure paths call stopLoading themselves, and doFinally calls it
     * again afterwards.
     */
    public void unbindWxAccount() {
        mModel.cancelBindWx().subscribeOn(Schedulers.io())
                .doOnSubscribe(this::showLoading)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> response) {
                        handleUnbindResult(response);

                    }

                    public void handleUnbindResult(ResultData<UserEntity> resultData) {
                        // Even after unlinking, the reply's user is saved as the new login state,
                        // which also reposts LoginStateEvent and rebinds push.
                        if (resultData.isSuccess()) {
                            LoginUserPresenter.saveLoginState(mRootView.getActivity(), resultData.getData());
                            mRootView.cancelBindSuccess();
                        } else {
                            mRootView.stopLoading();
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) return;
                        mRootView.stopLoading();
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getApplicationContext().getResources().getString(R.string.message_fail));

                        } else {
                            mRootView.showMessage(resultData.getMsg());

                        }
                    }
                });
    }

    /**
     * The Disposable is ignored; this only shows the loading view when the subscription starts.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Runs in doFinally; the null check lets it return quietly after the view reference is
     * cleared.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();

    }

}
