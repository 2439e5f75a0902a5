/*
 * Sends profile edits for the signed-in user and, when the server accepts them, stores the
 * returned user as the new login state. updateUserInfo runs the model call on an io thread and
 * handles the reply on the main thread. The loading view is optional at the start but always
 * closed by doFinally. Its own static saveLoginState writes the same preference keys as the one in
 * LoginUserPresenter and posts LoginStateEvent, but does not bind push.
 */
package com.privera.app.modules.user.presenter;

import android.content.Context;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.event.LoginStateEvent;
import com.privera.app.modules.user.contract.UpdateUserContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UpdateUserQo;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class UserInfoEditPresenter extends BasePresenter<UpdateUserContract.UpdateUserModel, UpdateUserContract.UpdateUserView> {

    @Inject
    public UserInfoEditPresenter(UpdateUserContract.UpdateUserModel model, UpdateUserContract.UpdateUserView rootView) {
        super(model, rootView);
    }

    /**
     * isShowLoading decides only whether loading appears at subscription. hideLoading still runs
     * at the end, so stopLoading reaches the view even when nothing was shown.
     */
    public void updateUserInfo(boolean isShowLoading,UpdateUserQo qo) {

        mModel.editUserInfo(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingIf(isShowLoading,disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {
                    @Override
                    public void onNext(ResultData<UserEntity> response) {
                        handleUpdateResult(response);
                    }

                    public void handleUpdateResult(ResultData<UserEntity> resultData) {
                        // updateSuccess is called before the returned user is saved and the event
                        // posted, so the view is notified while the stored profile still holds the
                        // earlier data.
                        if (resultData.isSuccess()) {
                            mRootView.updateSuccess();

                            saveLoginState(mRootView.getActivity().getApplicationContext(),resultData.getData());
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // There is no null check on the view here, so an error after the view
                        // detaches can throw.
                        mRootView.stopLoading();
                        if(resultData==null){

                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));

                        }else {
                            mRootView.showMessage(resultData.getMsg());

                        }
                    }

                });
    }

    /**
     * Takes the Disposable as an Object and ignores it; it shows loading only when isShow is true.
     */
    private void showLoadingIf(boolean isShow,Object disposable) throws Exception {
        if(isShow) {
            mRootView.showLoading();
        }
    }
    private void hideLoading() throws Exception {
        if (mRootView == null) return;
        mRootView.stopLoading();

    }

    /**
     * Needs a non-null result because getMobile is read from it. Subscribers to LoginStateEvent
     * are notified only after the three writes.
     */
    public static void saveLoginState(Context context, UserEntity result) {

        DataHelper.setStringSF(context, "LOGIN_STATE", "Successful");
        DataHelper.saveDeviceData(context, "KEY_USER_BEAN", result);
        DataHelper.setStringSF(context, "KEY_USER_LAST_PHONE", result.getMobile());
        // notify subscribers that the stored user changed
        EventBus.getDefault().post(new LoginStateEvent());

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
