package com.privera.app.modules.user.contract;

import android.app.Activity;

import com.privera.app.base.ResultListData;
import com.privera.app.core.mvp.IModel;
import com.privera.app.core.mvp.IView;
import com.privera.app.modules.user.entity.SmsCountryEntity;

import io.reactivex.Observable;

/**
 * Contract for choosing the SMS country code list.
 */
public interface SmsCountryContract {
    interface SmsCountryView extends IView {
        void updateData(ResultListData<SmsCountryEntity> result);
        /**
         * Called instead of updateData when the list comes back empty, so the view can show an
         * empty state.
         */
        void noData();
        Activity getActivity();
    }

    interface SmsCountryModel extends IModel {
        Observable<ResultListData<SmsCountryEntity>> getCountryList();
    }
}
