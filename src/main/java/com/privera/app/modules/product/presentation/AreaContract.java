package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultListData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.qo.AreaParamQo;

import io.reactivex.Observable;

/**
 * Contract for a screen that loads a filtered area list.
 */
public interface AreaContract {
    interface View extends IView {
        /**
         * Called only for a successful search; the list in the wrapper may still be null.
         */
        void updateAreaList(ResultListData<AreaBean> resultData);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultListData<AreaBean>> loadAreas(AreaParamQo areaParamQo);
    }

}
