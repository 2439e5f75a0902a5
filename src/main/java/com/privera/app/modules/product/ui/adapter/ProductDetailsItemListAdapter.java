/*
 * Lists the package options on a product detail page, showing each option's name and its price
 * after a space and a yen sign.
 */
package com.privera.app.modules.product.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.product.entity.ProductDetailsBean;

import java.util.List;

/**
 * 跟团游、城市游、当地跟投游-详情（套餐选择列表）
 */
public class ProductDetailsItemListAdapter extends BaseQuickAdapter<ProductDetailsBean.TcListBean, BaseViewHolder> {

    public ProductDetailsItemListAdapter(@Nullable List<ProductDetailsBean.TcListBean> data) {
        super(R.layout.item_product_details_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean.TcListBean item) {
        helper.setText(R.id.tv_productName, item.getName());
        // The price is shown as the plain text form of getPrice, with no formatting or rounding
        // here.
        helper.setText(R.id.tv_price, " ¥"+item.getPrice());
    }


}
