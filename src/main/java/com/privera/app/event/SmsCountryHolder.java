/*
 * Event carrying one SmsCountryListBean to subscribers; the reference is set once in the
 * constructor and only read afterwards.
 */
package com.privera.app.event;

import com.privera.app.modules.user.entity.SmsCountryEntity;

/**
 * EventBus 事件
 */
public class SmsCountryHolder {

    private final SmsCountryEntity.SmsCountryListBean smsCountry;

    public SmsCountryHolder(SmsCountryEntity.SmsCountryListBean smsCountry) {
        this.smsCountry = smsCountry;
    }

    public SmsCountryEntity.SmsCountryListBean getSmsCountry() {
        return smsCountry;
    }
}
