/*
 * Lists the package options on a hotel detail page, showing each option's name and its price after
 * a space and a yen sign.
 */
package com.privera.app.modules.product.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.HotelDetailsBean;

import java.util.List;

/**
 * 酒店详情（套餐选择列表）
 */
public class ProductHotelItemListAdapter extends BaseQuickAdapter<HotelDetailsBean.TcListBean, BaseViewHolder> {

    public ProductHotelItemListAdapter(@Nullable List<HotelDetailsBean.TcListBean> data) {
        super(R.layout.item_product_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelDetailsBean.TcListBean item) {
        helper.setText(R.id.tv_productName, item.getName());
        // The price is shown as the plain text form of getPrice, with no formatting or rounding
        // here.
        helper.setText(R.id.tv_price, " ¥"+item.getPrice());
    }


}
