/*
 * Declares the two sides the chat history presenter works between. The view accepts a page of
 * history results along with a refresh flag and exposes its Activity. The model maps a QaHistoryQo
 * to an Observable page of QaHistoryBean items.
 */
package com.privera.app.modules.qa.contract;

import android.app.Activity;

import com.privera.app.base.ResultPageData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.qa.entity.QaHistoryBean;
import com.privera.app.modules.qa.entity.qo.QaHistoryQo;

import io.reactivex.Observable;

public interface ChatHistoryContract {
    /**
     * 控制View类要使用的方法
     */
    interface ChatHistoryViewContract extends IView {
        void updateData(boolean isRefresh, ResultPageData<QaHistoryBean> result);

        Activity getActivity();
    }

    /**
     * Model层要使用的方法
     */
    interface ChatHistoryModelContract extends IModel {
        Observable<ResultPageData<QaHistoryBean>> requestHistory(QaHistoryQo qo);
    }
}
