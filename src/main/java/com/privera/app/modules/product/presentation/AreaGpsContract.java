/*
 * Defines the MVP contract for locating an area. The Model offers an area-list query taking
 * AreaParamQo and a parameterless area-type query. The View receives a single AreaBean rather than
 * a whole list.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.base.ResultListData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.AreaResultVO;
import com.privera.app.modules.product.entity.qo.AreaParamQo;

import io.reactivex.Observable;

public interface AreaGpsContract {
    interface View extends IView {

        void updateGpsArea(AreaBean areaBean);
        Activity getActivity();
    }

    interface Model extends IModel {

        Observable<ResultListData<AreaBean>> loadGpsAreas(AreaParamQo areaParamQo);
        Observable<ResultData<AreaResultVO>> loadGpsAreaType();
    }

}
