package com.privera.app.modules.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.order.ui.activity.SubmitOrdersActivity;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.utils.UserHelper;

/**
 * 房型详情: 显示所选房型 (extra "Item"), 预订进入提交订单 (extra "Item": 同 id, 名称, 价格的套餐)
 */
public class ProductDetailsHotelRoomActivity extends BaseToolbarActivity {

    private HotelDetailsBean.TcListBean item;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_product_details_hotel_room;
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBook();
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        item = (HotelDetailsBean.TcListBean) getIntent().getSerializableExtra("Item");
        if (item == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_productName)).setText(item.getName());
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.currency_symbol) + item.getPrice());
    }

    void onClickBook() {
        // 下单需要登录
        if (!UserHelper.isLogin(this)) {
            AppUtils.startActivity(this, LoginPasswordActivity.class);
            return;
        }
        // 提交订单读的是套餐 (ProductDetailsBean.TcListBean): 房型的 id, 名称, 价格字段与它相同, 按 JSON 转过去
        Gson gson = AppUtils.obtainAppComponentFromContext(this).gson();
        ProductDetailsBean.TcListBean room = gson.fromJson(gson.toJson(item), ProductDetailsBean.TcListBean.class);
        Intent intent = new Intent(this, SubmitOrdersActivity.class);
        intent.putExtra("Item", room);
        AppUtils.startActivity(this, intent);
    }
}
