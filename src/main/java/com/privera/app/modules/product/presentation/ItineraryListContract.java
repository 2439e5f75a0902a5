/*
 * Defines the MVP contract for the itinerary list. The Model loads paged itineraries and can join,
 * create or delete one. The View gets the page, plus one success callback for each kind of change.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultPageData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryQo;

import io.reactivex.Observable;

public interface ItineraryListContract {
    interface View extends IView {
        /**
         * Takes two booleans alongside the page; how they are applied is left to the view.
         */
        void updateData(boolean isFirst,boolean isClear,ResultPageData<ItineraryBean> resultData);
        void addSuccess(String msg);
        void createSuccess();
        /**
         * Hands back the deleted ItineraryBean itself rather than an index.
         */
        void delItemSuccess(ItineraryBean itineraryBean);
        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultPageData<ItineraryBean>> loadItineraries(ItineraryQo itineraryQo);
        Observable<ResultData> joinItinerary(ItineraryAddQo itineraryAddQo);
        Observable<ResultData> createItinerary(ItineraryCreateQo itineraryCreateQo);
        /**
         * Takes the same ItineraryDetailsQo as the detail contract's delete call.
         */
        Observable<ResultData> deleteItinerary(ItineraryDetailsQo itineraryDetailsQo);


    }

}
