/*
 * Loads a user's home data through UserHomeContract.UserHomeModel and pushes it to the view. Two
 * public entry points feed one private request. They differ only in the type string sent with the
 * UserHomeQo and, through it, in whether a loading indicator is shown. Results arrive on the main
 * thread and either update the view with the user entity or show a message.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.modules.user.contract.UserHomeContract;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.UserHomeQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class UserHomePresenter extends BasePresenter<UserHomeContract.UserHomeModel, UserHomeContract.UserHomeView> {


    @Inject
    public UserHomePresenter(UserHomeContract.UserHomeModel model, UserHomeContract.UserHomeView rootView) {
        super(model, rootView);
    }

    /**
     * First load uses type "1", so the loading indicator is shown on subscribe and hidden in
     * doFinally.
     */
    public void loadUserHome(String userId) {
        requestUserHome(userId, "1");
    }

    /**
     * Refresh uses type "2", so showLoadingForType and hideLoadingForType do nothing; the request
     * is otherwise identical.
     */
    public void refreshUserHome(String userId) {
        requestUserHome(userId, "2");
    }

    // Only type "1" shows and hides the loading indicator
    private void requestUserHome(String userId, String type) {
        // The type string goes to the model inside the query as well as steering the loading
        // logic.
        UserHomeQo userHomeQo = new UserHomeQo();
        userHomeQo.setUserId(userId);
        userHomeQo.setType(type);
        // This chain is not bound to the view lifecycle, so the callbacks check the view for
        // null themselves.
        mModel.getUserHomeInfo(userHomeQo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoadingForType(type, disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingForType(type))
                .subscribe(new BaseObserver<ResultData<UserEntity>>(this) {

                    @Override
                    public void onNext(ResultData<UserEntity> res) {
                        handleResult(res);
                    }

                    // stopLoading is called here for every result, whatever the type, so a refresh
                    // reply also stops any loading indicator. On success the entity from getData
                    // goes to updateData.
                    public void handleResult(ResultData<UserEntity> userEntityResultData) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.stopLoading();
                        if (!userEntityResultData.isSuccess()) {
                            mRootView.showMessage(userEntityResultData.getMsg());
                        } else {
                            mRootView.updateData(userEntityResultData.getData());
                        }
                    }

                    // Mirrors handleResult: stops loading, then shows message_fail for a null
                    // result or the result's message otherwise.
                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        if (mRootView == null) {
                            return;
                        }
                        mRootView.stopLoading();
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }
                });
    }

    private void showLoadingForType(String type, Object disposable) throws Exception {
        if ("1".equals(type)) {
            mRootView.showLoading();
        }
    }

    /**
     * Returns early when the view is null, and for type "1" stops loading. With type "1",
     * stopLoading can run twice: once in handleResult and once here.
     */
    private void hideLoadingForType(String type) throws Exception {
        if (mRootView == null) {
            return;
        }
        if ("1".equals(type)) {
            mRootView.stopLoading();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
