package com.privera.app.modules.product.ui.activity;

import android.widget.TextView;

import com.privera.app.R;

/**
 * 房型详情: 显示所选房型 (extra "Item", HotelDetailsBean.TcListBean, 也是一个套餐), 预订进入提交订单 (同一个 "Item")
 */
public class ProductDetailsHotelRoomActivity extends ProductDetailsSetMealActivity {

    /**
     * super.initView() must run first so the book button is still wired up. Only the toolbar title
     * is replaced afterwards.
     */
    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.hotel_room_title);
    }
}
