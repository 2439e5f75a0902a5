/*
 * Declares what the question-and-answer presenter needs from each side. The view accepts one
 * QaContentBean and exposes its Activity. The model turns a QaQo into an Observable of the wrapped
 * QaContentBean response.
 */
package com.privera.app.modules.qa.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.qa.entity.QaContentBean;
import com.privera.app.modules.qa.entity.qo.QaQo;

import io.reactivex.Observable;

public interface QaContract {
    /**
     * 控制View类要使用的方法
     */
    interface QaViewContract extends IView {
        void updateData(QaContentBean contentBean);

        Activity getActivity();
    }

    /**
     * Model层要使用的方法
     */
    interface QaModelContract extends IModel {
        Observable<ResultData<QaContentBean>> requestContent(QaQo qaQo);
    }
}
