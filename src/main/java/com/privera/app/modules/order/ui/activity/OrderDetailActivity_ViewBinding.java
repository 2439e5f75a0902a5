/*
 * Binds the order detail screen's views into fields on an OrderDetailActivity and wires five
 * tappable views to its click methods. The one-argument constructor uses the activity window's
 * decor view as the root to search, and the two-argument constructor does the lookups. Every
 * lookup is required, so a missing id makes construction fail with an error built from the quoted
 * field or method text. unbind() reverses the work by clearing the activity's fields and detaching
 * the five listeners. It works only once: the cleared target field makes a second call throw.
 */
package com.privera.app.modules.order.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; while it is null, unbind refuses to run again.
   */
  private OrderDetailActivity target;

  /**
   * Views that got a click listener are also held here, so unbind can detach their listeners from
   * the binding's own references rather than from the activity's fields, which it nulls first.
   */
  private View tvToPayView;
  private View tvDeleteOrderView;
  private View tvCancelOrderView;
  private View tvRefundDetailsView;
  private View officeAddressLogoView;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the top of the activity's window, so any view in the content layout can be
    // found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds the view and casts it to the given class; the quoted text
    // only serves to name the field in the error when the id is absent or the type does not match.
    target.tvPayTimeOut = Utils.findRequiredViewAsType(source, R.id.tv_payTimeOut, "field 'tvPayTimeOut'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'tvProductName'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundedImageView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_Quantity, "field 'tvQuantity'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvBuyCount = Utils.findRequiredViewAsType(source, R.id.tv_buyCount, "field 'tvBuyCount'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_orderCode, "field 'tvOrderCode'", TextView.class);
    target.tvOfficeName = Utils.findRequiredViewAsType(source, R.id.tv_officeName, "field 'tvOfficeName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_Order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvCreationTime = Utils.findRequiredViewAsType(source, R.id.tv_Creation_time, "field 'tvCreationTime'", TextView.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_Payment_time, "field 'tvPaymentTime'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tvTotalGoods = Utils.findRequiredViewAsType(source, R.id.tv_Total_goods, "field 'tvTotalGoods'", TextView.class);
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_QR_code, "field 'ivQRCode'", ImageView.class);
    target.llCheckTicket = Utils.findRequiredViewAsType(source, R.id.ll_Check_ticket, "field 'llCheckTicket'", LinearLayout.class);
    target.viewCheckTicket = Utils.findRequiredViewAsType(source, R.id.view_Check_ticket, "field 'viewCheckTicket'", LinearLayout.class);
    target.tvTermOfValidity = Utils.findRequiredViewAsType(source, R.id.tv_TermOfValidity, "field 'tvTermOfValidity'", TextView.class);
    // These three fields take plain Views, so no cast or type check is made.
    target.vCheckTicketMask = Utils.findRequiredView(source, R.id.v_Check_ticket_Mask, "field 'vCheckTicketMask'");
    target.llPaymentTime = Utils.findRequiredView(source, R.id.ll_Payment_time, "field 'llPaymentTime'");
    target.llPaymentMethod = Utils.findRequiredView(source, R.id.ll_payment_method, "field 'llPaymentMethod'");
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_To_pay, "field 'tvToPay' and method 'onClickToPay'");
    // castView checks the already-found view against TextView without searching again.
    target.tvToPay = Utils.castView(view, R.id.tv_To_pay, "field 'tvToPay'", TextView.class);
    tvToPayView = view;
    // The debouncing listener drops repeat taps that come before the first one has been handled,
    // so a quick double tap calls onClickToPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToPay();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Delete_order, "field 'tvDeleteOrder' and method 'onClickDeleteOrder'");
    target.tvDeleteOrder = Utils.castView(view, R.id.tv_Delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "field 'tvCancelOrder' and method 'onClickCancelOrder'");
    target.tvCancelOrder = Utils.castView(view, R.id.tv_cancel_order, "field 'tvCancelOrder'", TextView.class);
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Refund_details, "field 'tvRefundDetails' and method 'onClickRefundDetails'");
    target.tvRefundDetails = Utils.castView(view, R.id.tv_Refund_details, "field 'tvRefundDetails'", TextView.class);
    tvRefundDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefundDetails();
      }
    });
    // This view only gets a click handler and no field on the activity, so the binding's
    // officeAddressLogoView field keeps it for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_officeAddressLogo, "method 'onClickOfficeAddressLogo'");
    officeAddressLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfficeAddressLogo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the rest of the method can
    // still reach the activity while a second unbind sees null and throws.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views, including the four
    // that also have click handlers.
    target.tvPayTimeOut = null;
    target.tvState = null;
    target.tvProductName = null;
    target.imageView = null;
    target.tvQuantity = null;
    target.tvPrice = null;
    target.tvName = null;
    target.tvPhoneNumber = null;
    target.tvBuyCount = null;
    target.tvOrderCode = null;
    target.tvOfficeName = null;
    target.tvAddress = null;
    target.tvOrderNumber = null;
    target.tvCreationTime = null;
    target.tvPaymentTime = null;
    target.tvPaymentMethod = null;
    target.tvTotalGoods = null;
    target.ivQRCode = null;
    target.llCheckTicket = null;
    target.viewCheckTicket = null;
    target.tvTermOfValidity = null;
    target.vCheckTicketMask = null;
    target.llPaymentTime = null;
    target.llPaymentMethod = null;
    target.tvToPay = null;
    target.tvDeleteOrder = null;
    target.tvCancelOrder = null;
    target.tvRefundDetails = null;

    // Removing each listener frees the anonymous listener and, with it, its captured reference to
    // the activity; the view field is then nulled as well.
    tvToPayView.setOnClickListener(null);
    tvToPayView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvRefundDetailsView.setOnClickListener(null);
    tvRefundDetailsView = null;
    officeAddressLogoView.setOnClickListener(null);
    officeAddressLogoView = null;
  }
}
