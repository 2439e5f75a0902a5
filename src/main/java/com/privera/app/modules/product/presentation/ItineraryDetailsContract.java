/*
 * Defines the MVP contract for the detail screen of one itinerary. The Model loads the details and
 * can update the itinerary, remove a product from it or delete it. The View gets callbacks for the
 * loaded data and for each successful change.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.ItineraryDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryAddQo;
import com.privera.app.modules.product.entity.qo.ItineraryDetailsQo;
import com.privera.app.modules.product.entity.qo.ItineraryEditQo;

import io.reactivex.Observable;

public interface ItineraryDetailsContract {
    interface View extends IView {
        void updateData(ResultData<ItineraryDetailsBean> result);
        /**
         * Receives the ItemListBean nested in ItineraryDetailsBean, together with a type string.
         */
        void delItemSuccess(ItineraryDetailsBean.ItemListBean itemListBean,String type);
        void editSuccess(String name);
        void delSuccess();

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultData<ItineraryDetailsBean>> loadItineraryDetails(ItineraryDetailsQo itineraryDetailsQo);
        /**
         * These three change calls return raw ResultData, with no typed payload.
         */
        Observable<ResultData> updateItinerary(ItineraryEditQo itineraryEditQo);
        Observable<ResultData> removeProduct(ItineraryAddQo itineraryAddQo);
        Observable<ResultData> deleteItinerary(ItineraryDetailsQo itineraryDetailsQo);
    }

}
