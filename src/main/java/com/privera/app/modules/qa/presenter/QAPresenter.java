/*
 * Sends one question per loadContent call and passes the answer to the view. It builds a QaQo and
 * asks the model on an io thread. On the main thread, a successful answer goes to updateData;
 * otherwise the server's message is shown. Unlike the history presenter, it always shows the
 * loading indicator, and it keeps no state between calls.
 */
package com.privera.app.modules.qa.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.qa.contract.QaContract;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.qo.QaQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 描述: 问答: 提问, 回答交给 View
 */
@ActivityScope
public class QAPresenter extends BasePresenter<QaContract.QaModelContract, QaContract.QaViewContract> {

    @Inject
    public QAPresenter(QaContract.QaModelContract model, QaContract.QaViewContract rootView) {
        super(model, rootView);
    }

    public void loadContent(String question) {
        QaQo qo = new QaQo();
        qo.setQuestion(question);
        // Order matters: the later subscribeOn(mainThread) runs doOnSubscribe's showLoading on the
        // main thread, while the request itself starts on the io scheduler chosen first.
        mModel.requestContent(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally fires however the stream ends, including disposal through the
                    // lifecycle binding, so a null view is skipped.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData<QaContentBean>>(this) {
                    @Override
                    public void onNext(ResultData<QaContentBean> resultData) {
                        handleResult(resultData);
                    }

                    public void handleResult(ResultData<QaContentBean> resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.updateData(resultData.getData());
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // Falls back to the generic message_fail text when no result object is
                        // given; otherwise shows the result's msg.
                        if (resultData == null) {
                            mRootView.showMessage(mRootView.getActivity().getResources().getString(R.string.message_fail));
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void printError(Throwable e) {
                        // Errors that arrive as a Throwable go to postNetworkError with the view's
                        // activity rather than through showMessage.
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }
}
