/*
 * Adapter for product detail rows whose layout is chosen by the caller; its convert binds no data,
 * so each row shows only what the supplied layout contains by itself.
 */
package com.privera.app.modules.product.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.modules.product.entity.ProductDetailsBean;

import java.util.List;

/**
 * 长线、短线游、酒店详情
 */
public class RouteDetailsListAdapter extends BaseQuickAdapter<ProductDetailsBean, BaseViewHolder> {
    public RouteDetailsListAdapter(int layoutResId, @Nullable List<ProductDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailsBean item) {

    }
}
