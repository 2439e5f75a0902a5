/*
 * Defines the feedback screen's contract: the model posts a FeedbackQo and returns the Observable
 * response, and the view exposes its Activity and a single success callback.
 */
package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.qo.FeedbackQo;

import io.reactivex.Observable;

public interface FeedbackContract {
    interface FeedbackView extends IView {
        Activity getActivity();

        void submitSuccess();
    }

    interface FeedbackModel extends IModel {
        Observable<ResultData> submitFeedback(FeedbackQo params);
    }
}
