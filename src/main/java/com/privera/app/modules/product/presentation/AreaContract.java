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
         * Receives the whole list wrapper, so the view must handle any status it carries.
         */
        void updateAreaResultVO(ResultListData<AreaBean> areaResultVO);

        Activity getActivity();
    }

    interface Model extends IModel {
        Observable<ResultListData<AreaBean>> loadAreas(AreaParamQo areaParamQo);
    }

}
