/*
 * Defines the MVP contract for loading area types: the Model fetches a ResultData of AreaResultVO,
 * and the View receives that wrapper whole rather than the bare value.
 */
package com.privera.app.modules.product.presentation;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.product.entity.AreaResultVO;

import io.reactivex.Observable;

public interface AreaTypeContract {
    interface View extends IView {
        void updateAreaResultVO(ResultData<AreaResultVO> areaResultVO);
        Activity getActivity();

    }

    interface Model extends IModel {
        Observable<ResultData<AreaResultVO>> loadAreaTypes();
    }

}
