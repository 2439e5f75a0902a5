/*
 * Shows a list of SMS countries, one row per entry, with its Chinese name as the title and its
 * dialling code with a leading "+" as the content.
 */
package com.privera.app.modules.user.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.user.entity.SmsCountryEntity;

import java.util.List;

public class SmsCountryListAdapter extends BaseQuickAdapter<SmsCountryEntity.SmsCountryListBean, BaseViewHolder> {

    public SmsCountryListAdapter(@Nullable List<SmsCountryEntity.SmsCountryListBean> data) {
        super(R.layout.item_sms_country_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SmsCountryEntity.SmsCountryListBean item) {
        // item.getNameZh() is used as the title for every row, whatever locale is active.
        helper.setText(R.id.txt_title, item.getNameZh());
        helper.setText(R.id.txt_content, "+"+item.getPhonecode());

    }
}
