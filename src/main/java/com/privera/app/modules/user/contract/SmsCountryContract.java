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
         * Not called by the presenter; PhoneSmsCountryActivity calls it from its own updateData
         * when the list is empty.
         */
        void noData();
        Activity getActivity();
    }

    interface SmsCountryModel extends IModel {
        Observable<ResultListData<SmsCountryEntity>> getCountryList();
    }
}
