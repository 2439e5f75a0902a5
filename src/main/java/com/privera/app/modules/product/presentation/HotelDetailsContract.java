/*
 * Defines the MVP contract for hotel details. The Model loads a ResultData wrapper from a
 * HotelDetailsQo, while the View is given the bare HotelDetailsBean, so the wrapper is removed
 * between the two.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.qo.HotelDetailsQo;

import io.reactivex.Observable;

public interface HotelDetailsContract {
    interface View extends IView {
        void updateHotelDetails(HotelDetailsBean hotelDetailsBean);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultData<HotelDetailsBean>> loadHotelDetails(HotelDetailsQo hotelDetailsQo);
    }

}
