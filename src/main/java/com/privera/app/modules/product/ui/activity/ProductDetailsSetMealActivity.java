/*
 * Shows one set meal taken from the launching intent's "Item" extra and lets the user book it.
 * initView wires the book button, initData reads the item and fills in the name and price, and
 * onClickBook forwards the same item to SubmitOrdersActivity. A user who is not logged in is sent
 * to the password login screen instead.
 */
package com.privera.app.modules.product.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.modules.order.ui.activity.SubmitOrdersActivity;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.utils.UserHelper;

/**
 * 套餐详情: 显示所选套餐 (extra "Item"), 预订进入提交订单 (同一个 "Item")
 */
public class ProductDetailsSetMealActivity extends BaseToolbarActivity {

    /**
     * Null until initData runs, and stays null when the extra is missing; onClickBook passes it on
     * as it is.
     */
    private ProductDetailsBean.TcListBean item;

    /**
     * Empty, so nothing is injected for this screen.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_product_details_set_meal;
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
        // Without the extra, the early return leaves the name and price views with their layout
        // text. Otherwise the price reads as the currency_symbol string directly followed by the
        // item's price, with nothing between them.
        item = (ProductDetailsBean.TcListBean) getIntent().getSerializableExtra("Item");
        if (item == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_productName)).setText(item.getName());
        ((TextView) findViewById(R.id.tv_price)).setText(getString(R.string.currency_symbol) + item.getPrice());
    }

    void onClickBook() {
        // 下单需要登录
        if (!UserHelper.isLogin(this)) {
            // Returns after opening login, so the user must tap book again once logged in.
            AppUtils.startActivity(this, LoginPasswordActivity.class);
            return;
        }
        Intent intent = new Intent(this, SubmitOrdersActivity.class);
        intent.putExtra("Item", item);
        AppUtils.startActivity(this, intent);
    }
}
