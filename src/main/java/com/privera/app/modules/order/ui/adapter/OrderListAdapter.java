/*
 * Fills each item_order_llist row from an OrderListBean. Glide loads the cover image and the
 * office logo, and the brand, product, quantity and price texts are filled in. The row then shows
 * the status badge and the action buttons that fit the order's state. An expired order takes
 * precedence over its status code. The child-click registrations at the end pass taps on the
 * action buttons to whatever OnItemChildClickListener the owning list sets.
 */
package com.privera.app.modules.order.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.privera.app.R;
import com.privera.app.modules.order.entity.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {
    public OrderListAdapter(List<OrderListBean> data) {
        super(R.layout.item_order_llist, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        Glide.with(mContext)
                .load(item.getProductCoverImg())
                .into((ImageView) helper.getView(R.id.imageView));

        Glide.with(mContext)
                .load(item.getOfficeLogo())
                .into((ImageView) helper.getView(R.id.iv_officeLogo));
        helper.setText(R.id.tv_brandName, item.getOfficeName());
        helper.setText(R.id.tv_productName, item.getProductName());
        // The Total_pieces string takes the buy count as its format argument.
        helper.setText(R.id.tv_Quantity, mContext.getString(R.string.Total_pieces, item.getBuyCount()));
        // The price is the currency symbol with getPriceTotal's string form appended, so a total
        // of 25 shows as the symbol followed by 25.
        helper.setText(R.id.tv_price, mContext.getString(R.string.currency_symbol) + item.getPriceTotal());
        // Comparing against the literal "1" keeps a null expire value from throwing. In this
        // adapter setGone(id, true) shows a view and false hides it, so an expired row shows only
        // the expired badge and the delete icon.
        if ("1".equals(item.getExpire())) {
            helper.setGone(R.id.tv_waiting_for_payment, false);
            helper.setGone(R.id.tv_To_be_used, false);
            helper.setGone(R.id.tv_Cancelled, false);
            helper.setGone(R.id.tv_expired, true);
            helper.setGone(R.id.iv_del, true);
            helper.setGone(R.id.iv_order_done, false);
            helper.setGone(R.id.tv_cancel_order, false);
            helper.setGone(R.id.tv_Refund_details, false);
            helper.setGone(R.id.tv_To_pay, false);
            helper.setGone(R.id.tv_To_use, false);

        } else {
            // The status codes handled are 1, 3, 4 and 5. Any other value matches no case, so the
            // row keeps the visibilities left by the last item bound to this holder.
            switch (item.getStatus()) {
                //     待支付
                case "1":
                    // Pending payment: shows the waiting badge together with the cancel and pay
                    // buttons.
                    helper.setGone(R.id.tv_waiting_for_payment, true);
                    helper.setGone(R.id.tv_To_be_used, false);
                    helper.setGone(R.id.tv_Cancelled, false);
                    helper.setGone(R.id.tv_expired, false);
                    helper.setGone(R.id.iv_del, false);
                    helper.setGone(R.id.iv_order_done, false);
                    helper.setGone(R.id.tv_cancel_order, true);
                    helper.setGone(R.id.tv_Refund_details, false);
                    helper.setGone(R.id.tv_To_pay, true);
                    helper.setGone(R.id.tv_To_use, false);
                    break;
                //     待使用
                case "3":
                    // Awaiting use: shows the to-be-used badge and the use button.
                    helper.setGone(R.id.tv_waiting_for_payment, false);
                    helper.setGone(R.id.tv_To_be_used, true);
                    helper.setGone(R.id.tv_Cancelled, false);
                    helper.setGone(R.id.tv_expired, false);
                    helper.setGone(R.id.iv_order_done, false);
                    helper.setGone(R.id.iv_del, false);
                    helper.setGone(R.id.tv_cancel_order, false);
                    helper.setGone(R.id.tv_Refund_details, false);
                    helper.setGone(R.id.tv_To_pay, false);
                    helper.setGone(R.id.tv_To_use, true);
                    break;
                //    已完成
                case "4":
                    // Completed: shows the done icon and allows deletion.
                    helper.setGone(R.id.tv_waiting_for_payment, false);
                    helper.setGone(R.id.tv_To_be_used, false);
                    helper.setGone(R.id.tv_Cancelled, false);
                    helper.setGone(R.id.tv_expired, false);
                    helper.setGone(R.id.iv_del, true);
                    helper.setGone(R.id.iv_order_done, true);
                    helper.setGone(R.id.tv_cancel_order, false);
                    helper.setGone(R.id.tv_Refund_details, false);
                    helper.setGone(R.id.tv_To_pay, false);
                    helper.setGone(R.id.tv_To_use, false);
                    break;
                //    已取消
                case "5":
                    // Cancelled: shows the cancelled badge and allows deletion.
                    helper.setGone(R.id.tv_waiting_for_payment, false);
                    helper.setGone(R.id.tv_To_be_used, false);
                    helper.setGone(R.id.tv_Cancelled, true);
                    helper.setGone(R.id.tv_expired, false);
                    helper.setGone(R.id.iv_del, true);
                    helper.setGone(R.id.iv_order_done, false);
                    helper.setGone(R.id.tv_cancel_order, false);
                    helper.setGone(R.id.tv_Refund_details, false);
                    helper.setGone(R.id.tv_To_pay, false);
                    helper.setGone(R.id.tv_To_use, false);
                    break;
            }
        }
        //设置点击事件
        helper.addOnClickListener(R.id.iv_del);
        // These listeners are registered on every bind whatever the status; a button set to gone
        // above cannot be tapped, so its handler only runs in the states that show it.
        helper.addOnClickListener(R.id.tv_cancel_order);
        helper.addOnClickListener(R.id.tv_Refund_details);
        helper.addOnClickListener(R.id.tv_To_pay);
        helper.addOnClickListener(R.id.tv_To_use);

    }
}
