package com.privera.app.modules.product.ui.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.ProductDetailsBean;

/**
 * 房型详情: 显示所选房型 (extra "Item"), 预订进入提交订单 (extra "Item": 同 id, 名称, 价格的套餐)
 */
public class ProductDetailsHotelRoomActivity extends ProductDetailsSetMealActivity {

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_product_details_hotel_room;
    }

    /**
     * 提交订单读的是套餐 (ProductDetailsBean.TcListBean): 房型的 id, 名称, 价格字段与它相同, 按 JSON 转过去
     */
    @Override
    protected ProductDetailsBean.TcListBean readItem() {
        HotelDetailsBean.TcListBean room = (HotelDetailsBean.TcListBean) getIntent().getSerializableExtra("Item");
        Gson gson = AppUtils.obtainAppComponentFromContext(this).gson();
        return room == null ? null : gson.fromJson(gson.toJson(room), ProductDetailsBean.TcListBean.class);
    }
}
