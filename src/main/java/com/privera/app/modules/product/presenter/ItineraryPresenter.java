/*
 * Drives an itinerary list screen: it pages through itineraries and creates, joins and deletes
 * them through the model, then reports each outcome to the view. Every operation builds a query
 * object, runs the model's Observable on the io scheduler, and shows and stops a loading indicator
 * on the main thread. Successful replies go to a view callback, and failures go to showMessage.
 * Only loadItineraries reads or writes the shared pageNo. A successful create calls
 * loadItineraries with clear set, which resets paging to page 1.
 */
package com.privera.app.modules.product.presenter;

import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.di.scope.ActivityScope;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.RxLifecycleUtils;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryQo;
import com.privera.app.modules.product.presentation.ItineraryListContract.Model;
import com.privera.app.modules.product.presentation.ItineraryListContract.View;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@ActivityScope
public class ItineraryPresenter extends BasePresenter<Model, View> {

    /**
     * Page number of the last page confirmed by the server; starts at 1 so the first
     * non-clearing load asks for page 2.
     */
    private int pageNo = 1;

    @Inject
    public ItineraryPresenter(Model model, View rootView) {
        super(model, rootView);
    }

    /**
     * withLoading decides whether a spinner is shown at start. clear picks page 1 instead of
     * pageNo + 1, and both flags are passed on to updateData. Example: after a reply that reports
     * current 3, loadItineraries(true, false) asks for page 4, while loadItineraries(true, true)
     * asks for page 1.
     */
    public void loadItineraries(final boolean withLoading, final boolean clear) {
        ItineraryQo qo = new ItineraryQo();

        // The page asked for is kept apart from pageNo, so a failed request leaves pageNo as it
        // was; only a successful reply sets it to the server's value.
        int page = pageNo;
        if (clear) {
            page = 1;
        } else {
            page++;
        }
        qo.setPageNo(page);

        // The first subscribeOn runs the request on io. The second sits below doOnSubscribe, so
        // showLoading runs on the Android main thread. observeOn delivers results there too, so
        // view callbacks touch the UI on the main thread. doFinally runs after success, error or
        // disposal, so the spinner is stopped in each case.
        mModel.loadItineraries(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (withLoading) {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultPageData<ItineraryBean>>(this) {
                    @Override
                    public void onNext(ResultPageData<ItineraryBean> result) {
                        handlePageResult(result);
                    }

                    public void handlePageResult(ResultPageData<ItineraryBean> resultData) {
                        if (resultData.isSuccess()) {
                            // The counter takes the page the server reports, not the page that was
                            // asked for, so the next non-clearing load continues from the server's
                            // value.
                            pageNo = resultData.getData().getCurrent();
                            mRootView.updateData(withLoading, clear, resultData);
                        } else {
                            mRootView.showMessage(resultData.getMsg());
                        }
                    }

                    // A null result carries no server message, so the local message_fail string is
                    // shown instead. printError is not overridden in this load, so BaseObserver's
                    // own handling applies there, unlike the other three operations.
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

    /**
     * Returns quietly once the view is gone, so the doFinally callback never calls stopLoading on
     * a null view.
     */
    private void hideLoading() throws Exception {
        if (mRootView == null) {
            return;
        }

        mRootView.stopLoading();
    }

    /**
     * Unlike the list load, this always shows the spinner. Success first calls createSuccess and
     * then refreshes the list.
     */
    public void createItinerary(ItineraryCreateQo qo) {
        mModel.createItinerary(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData result) {
                        handleCreateResult(result);
                    }

                    public void handleCreateResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.createSuccess();

                            //refresh data
                            loadItineraries(false, true);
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

                    // Throwables reported through printError are sent to postNetworkError with the
                    // view's activity instead of showMessage.
                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * On success the server's msg is passed to addSuccess. Unlike createItinerary, the list is not
     * reloaded afterwards.
     */
    public void joinItinerary(ItineraryAddQo qo) {
        mModel.joinItinerary(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideAddLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData result) {
                        handleAddResult(result);
                    }

                    public void handleAddResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.addSuccess(resultData.getMsg());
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

                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    /**
     * Same null guard and stopLoading call as hideLoading; used by the join chain.
     */
    private void hideAddLoading() throws Exception {
        if (mRootView == null) {
            return;
        }

        mRootView.stopLoading();
    }

    /**
     * Only the bean's id goes to the server. On success, the same bean object is handed back
     * through delItemSuccess, and no reload is started here.
     */
    public void deleteItinerary(ItineraryBean data) {
        ItineraryDetailsQo qo = new ItineraryDetailsQo();
        qo.setTravelId(data.getId());

        mModel.deleteItinerary(qo)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideDeleteLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseObserver<ResultData>(this) {
                    @Override
                    public void onNext(ResultData result) {
                        handleDeleteResult(result);
                    }

                    public void handleDeleteResult(ResultData resultData) {
                        if (resultData.isSuccess()) {
                            mRootView.delItemSuccess(data);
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

                    @Override
                    protected void printError(Throwable t) {
                        postNetworkError(mRootView.getActivity());
                    }
                });
    }

    private void hideDeleteLoading() throws Exception {
        if (mRootView == null) {
            return;
        }

        mRootView.stopLoading();
    }
}
