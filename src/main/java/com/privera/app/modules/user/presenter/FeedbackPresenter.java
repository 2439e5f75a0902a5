/*
 * Sends a filled-in feedback request through the model and reports the outcome to the feedback
 * view. The call runs on an IO thread, with the loading indicator shown on subscribe and hidden in
 * doFinally. Results are observed on the main thread, and the subscription is bound to the view's
 * lifecycle. Success calls submitSuccess; a failed reply or an error result shows a message, and a
 * thrown error posts a network-error notice.
 */
package com.privera.app.modules.user.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.user.contract.FeedbackContract;
import com.privera.app.modules.user.entity.qo.FeedbackQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class FeedbackPresenter extends BasePresenter<FeedbackContract.FeedbackModel, FeedbackContract.FeedbackView> {

    @Inject
    public FeedbackPresenter(FeedbackContract.FeedbackModel model, FeedbackContract.FeedbackView view) {
        super(model, view);
    }

    /**
     * The FeedbackQo is passed through exactly as given and none of its fields are checked here,
     * so any validation has to happen before this call.
     */
    public void submitFeedback(FeedbackQo feedbackQo)  {
        mModel.submitFeedback(feedbackQo)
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
                            mRootView.submitSuccess();
                        } else {
                            mRootView.showMessage(res.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // Without a result object there is no server text to show, so the generic
                        // message_fail string is used.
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


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        // doFinally also runs on disposal through the lifecycle binding, so a null view is skipped
        // instead of calling stopLoading on it.
        if (mRootView == null) return;
        mRootView.stopLoading();
    }
}
