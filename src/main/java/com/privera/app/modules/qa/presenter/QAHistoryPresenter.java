/*
 * Loads chat history one page at a time for the history screen. loadHistory works out the page
 * number from the last page the server confirmed and asks the model for it on an io thread. A
 * successful page goes to the view with the refresh flag, and failures appear as messages. The
 * loading indicator is stopped however the request ends.
 */
package com.privera.app.modules.qa.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.qa.contract.ChatHistoryContract;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.entity.qo.QaHistoryQo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * 描述: 聊天记录, 分页; 保存当前页
 */
@ActivityScope
public class QAHistoryPresenter extends BasePresenter<ChatHistoryContract.ChatHistoryModelContract, ChatHistoryContract.ChatHistoryViewContract> {

    /**
     * The last page number the server returned as current. It starts at 1, so a load-more before
     * any reply asks for page 2.
     */
    private int currentPage = 1;

    @Inject
    public QAHistoryPresenter(ChatHistoryContract.ChatHistoryModelContract model, ChatHistoryContract.ChatHistoryViewContract rootView) {
        super(model, rootView);
    }

    /**
     * isRefresh: 从第一页重新加载; 否则加载下一页
     */
    public void loadHistory(boolean isShowLoading, boolean isRefresh) {
        // currentPage moves only on a successful reply, so a failed load-more asks for the same page again.
        int page = currentPage;
        // Example: with currentPage 3, a refresh asks for page 1 and a load-more asks for page 4.
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
        QaHistoryQo qo = new QaHistoryQo();
        qo.setPageNo(page);

        // The first subscribeOn starts the request on an io thread. The later
        // subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on the main thread,
        // and observeOn brings results back there.
        mModel.requestHistory(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (isShowLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error and disposal alike, so the view is checked
                    // for null before stopLoading.
                    if (mRootView == null) {
                        return;
                    }
                    mRootView.stopLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultPageData<QaHistoryBean>>(this) {
                    @Override
                    public void onNext(ResultPageData<QaHistoryBean> resultData) {
                        handlePage(resultData);
                    }

                    public void handlePage(ResultPageData<QaHistoryBean> resultData) {
                        if (resultData.isSuccess()) {
                            // The page number comes from the reply, not the request, so later
                            // load-mores continue from the page the server reports.
                            currentPage = resultData.getData().getCurrent();
                            mRootView.updateData(isRefresh, resultData);
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    @Override
                    protected void onErrorResult(ResultData resultData) {
                        // A null result gets the generic message_fail string; otherwise the
                        // result's msg is shown.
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
}
