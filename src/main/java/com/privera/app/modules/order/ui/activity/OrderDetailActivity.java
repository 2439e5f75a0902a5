/*
 * Shows one order's details and the actions allowed for its state. initData reads the order id
 * from the intent and asks the presenter to load it, and updateOrder then redraws every field and
 * toggles buttons by expiry and status. An unpaid order starts a one-second countdown on the main
 * handler. The countdown shares leftTime with a second handler that stops it, and onDestroy also
 * clears it. Paying sends a WeChat PayReq tagged with a timestamp transaction. A matching
 * WxPaySuccessEvent from the event bus then offers to reload the order. Deleting or cancelling
 * posts an OrderChangedEvent and closes the screen.
 */
package com.privera.app.modules.order.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.privera.app.R;
import com.privera.app.event.WxPaySuccessEvent;
import com.privera.app.event.OrderChangedEvent;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DateUtils;
import com.privera.app.modules.order.contract.OrderContract;
import com.privera.app.modules.order.di.component.DaggerOrderDetailComponent;
import com.privera.app.modules.order.di.module.OrderDetailModule;
import com.privera.app.modules.order.entity.OrderDetailBean;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.presenter.OrderDetailPresenter;
import com.privera.app.wxapi.WeChatConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseToolbarActivity<OrderDetailPresenter> implements OrderContract.View {

    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_Refund_details)
    TextView tvRefundDetails;
    @BindView(R.id.imageView)
    RoundedImageView imageView;
    @BindView(R.id.tv_productName)
    TextView tvProductName;
    @BindView(R.id.tv_Quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_officeName)
    TextView tvOfficeName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_orderCode)
    TextView tvOrderCode;
    @BindView(R.id.ll_Check_ticket)
    LinearLayout llCheckTicket;
    @BindView(R.id.v_Check_ticket_Mask)
    View vCheckTicketMask;
    @BindView(R.id.view_Check_ticket)
    LinearLayout viewCheckTicket;
    @BindView(R.id.tv_To_pay)
    TextView tvToPay;
    @BindView(R.id.tv_Delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.tv_TermOfValidity)
    TextView tvTermOfValidity;
    @BindView(R.id.iv_QR_code)
    ImageView ivQRCode;

    @BindView(R.id.ll_Payment_time)
    View llPaymentTime;
    @BindView(R.id.tv_Payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ll_payment_method)
    View llPaymentMethod;
    @BindView(R.id.tv_payment_method)
    TextView tvPaymentMethod;
    @BindView(R.id.tv_buyCount)
    TextView tvBuyCount;
    @BindView(R.id.tv_Total_goods)
    TextView tvTotalGoods;
    @BindView(R.id.tv_Order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_Creation_time)
    TextView tvCreationTime;
    @BindView(R.id.tv_payTimeOut)
    TextView tvPayTimeOut;


    /**
     * Latest order from the presenter. Null until the first load, and null again after a null
     * result.
     */
    private OrderDetailBean data;
    /**
     * Taken from the "OrderId" intent extra and reused by every presenter call on this screen.
     */
    private String orderId;
    /**
     * Set once a friend add succeeds; no code here reads it.
     */
    private boolean isAddFriendAuto;

    /**
     * Seconds remaining before the payment deadline. Set on load, decremented by each tick, and
     * zeroed on stop or destroy.
     */
    private long leftTime;
    private Handler handler = new Handler();
    /**
     * Counts down once per second.
     */
    Runnable countdownTick = new Runnable() {
        public void run() {
            //倒计时-1秒
            leftTime--;
            Log.e("leftTime","leftTime="+leftTime);
            // Formats the remaining seconds and prepends the payment prompt and total, matching
            // the text set in updateOrder.
            String timeLeft = DateUtils.formatLongToTimeStr(getActivity(), leftTime);
            tvPayTimeOut.setText(getString(R.string.Demand_payment_colon)+(data!=null?data.getPriceTotal():"")+" "+timeLeft);
            // Reposts itself while time remains. The tick that reaches zero or below hands over to
            // handlerStop instead of rescheduling.
            if (leftTime > 0) {
                handler.postDelayed(this, 1000);
            } else {
                Message msg = new Message();
                msg.what = 1;
                handlerStop.sendMessage(msg);
            }
        }
    };

    /**
     * Message 1 zeroes leftTime and removes any pending tick. Other message codes are ignored.
     */
    final Handler handlerStop = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    //倒计时小于1
                    leftTime=0;
                    handler.removeCallbacks(countdownTick);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerOrderDetailComponent
                .builder()
                .appComponent(appComponent)
                .orderDetailModule(new OrderDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_detail;
    }

    @Override
    public void initView() {
        // Registration must happen before any payment starts so the success event is received.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("OrderId");

        // The boolean argument is passed as true here and again on reload after payment.
        mPresenter.loadOrderDetail(true, orderId);
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public void updateOrder(OrderDetailBean data) {
        // Stored before the null check, so a null result also clears the data used by the
        // countdown and the office address logo click.
        this.data = data;
        if (data == null) {
            return;
        }
        // Every action and ticket view is hidden first. The branches below then turn on only what
        // applies to the current state, so a reload never leaves stale buttons visible.
        tvToPay.setVisibility(View.GONE);
        tvDeleteOrder.setVisibility(View.GONE);
        tvPayTimeOut.setVisibility(View.GONE);
        vCheckTicketMask.setVisibility(View.GONE);
        llCheckTicket.setVisibility(View.GONE);
        viewCheckTicket.setVisibility(View.GONE);
        tvCancelOrder.setVisibility(View.GONE);

        if (TextUtils.isEmpty(data.getOfficeAddress())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setVisibility(View.VISIBLE);
        }

        Glide.with(this).load(data.getProductCoverImg()).into(imageView);

        tvProductName.setText(data.getProductName());

        tvQuantity.setText(getString(R.string.Total_pieces, data.getBuyCount()));
        tvPrice.setText(getString(R.string.currency_symbol) + data.getPriceTotal());
        tvName.setText(data.getContactName());
        // Renders as plus sign, area code, space and number; for example area 86 and number
        // 5551234 show "+86 5551234".
        tvPhoneNumber.setText("+" + data.getMobileArea() + " " + data.getContactMobile());
        tvOfficeName.setText(data.getOfficeName());
        tvAddress.setText(data.getOfficeAddress());
        tvOrderNumber.setText(data.getOrderId());
        tvCreationTime.setText(data.getCreateDate());
        tvOrderCode.setText(data.getOrderCode());
        tvPaymentTime.setText(data.getPayDate());

        tvBuyCount.setText(getString(R.string.A_few_tickets,data.getBuyCount()));

        // A payType of "1" shows WeChat payment and "2" shows Alipay; any other non-empty value
        // gives blank text. An empty payType leaves the previous text in place.
        if (!TextUtils.isEmpty(data.getPayType())){
            tvPaymentMethod.setText("1".endsWith(data.getPayType())?getString(R.string.WeChat_payment):"2".endsWith(data.getPayType())?getString(R.string.Alipay):"");
        }

        tvTotalGoods.setText(data.getPriceTotal());

        // An expire flag of "1" takes precedence over status. Such an order only offers delete,
        // plus the masked ticket when an order code exists.
        if ("1".equals(data.getExpire())) {
            //订单过期
            tvState.setText(R.string.Order_expired);
            tvDeleteOrder.setVisibility(View.VISIBLE);
            tvTermOfValidity.setText(getString(R.string.order_TermOfValidity, data.getStartDate(), data.getEndDate()));

            if (TextUtils.isEmpty(data.getOrderCode())) {
                llCheckTicket.setVisibility(View.GONE);
                viewCheckTicket.setVisibility(View.GONE);
            } else {
                // QR drawing is queued on the main handler instead of running inline, so it
                // happens after updateOrder returns.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showQRCode(data.getOrderCode());
                    }
                });
                llCheckTicket.setVisibility(View.VISIBLE);
                viewCheckTicket.setVisibility(View.VISIBLE);
            }
            vCheckTicketMask.setVisibility(View.VISIBLE);
        } else {
            //状态
            switch (data.getStatus()) {
                case "1":
                    //付款
                    tvState.setText(R.string.wait_payment);
                    tvPayTimeOut.setVisibility(View.VISIBLE);
                    tvToPay.setVisibility(View.VISIBLE);
                    tvCancelOrder.setVisibility(View.VISIBLE);

                    // Converts the deadline to whole seconds from now. For example, a deadline of
                    // 10:15:00 checked at 10:00:00 gives 900000 ms / 1000 = 900. A past deadline
                    // gives a negative value, and the first tick then goes straight to the stop
                    // message.
                    leftTime= (DateUtils.getDate(data.getPayTimeOut(),"yyyy-MM-dd HH:mm:ss").getTime()-System.currentTimeMillis())/1000;
                    String timeLeft = DateUtils.formatLongToTimeStr(getActivity(), leftTime);
                    tvPayTimeOut.setText(getString(R.string.Demand_payment_colon)+(data!=null?data.getPriceTotal():"")+" "+timeLeft);
                    // A reload while unpaid removes the pending tick first, so only one callback runs.
                    handler.removeCallbacks(countdownTick);
                    handler.postDelayed(countdownTick, 1000);
                    break;
                case "3":
                case "4":
                    // Statuses 3 and 4 share the ticket display. Only status 3 can still be
                    // cancelled, while status 4 shows the ticket under the mask.
                    if (data.getStatus().equals("3")) {
                        //下单成功
                        tvState.setText(R.string.successfully_ordered);
                        tvCancelOrder.setVisibility(View.VISIBLE);
                    } else {
                        //完成
                        tvState.setText(R.string.Order_completed);
                        vCheckTicketMask.setVisibility(View.VISIBLE);
                    }

                    tvTermOfValidity.setText(getString(R.string.order_TermOfValidity, data.getStartDate(), data.getEndDate()));

                    if (TextUtils.isEmpty(data.getOrderCode())) {
                        llCheckTicket.setVisibility(View.GONE);
                        viewCheckTicket.setVisibility(View.GONE);
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                showQRCode(data.getOrderCode());
                            }
                        });
                        llCheckTicket.setVisibility(View.VISIBLE);
                        viewCheckTicket.setVisibility(View.VISIBLE);
                    }
                    break;
                // Status 5 only allows deletion. Unknown statuses keep everything hidden except
                // the fields set above.
                case "5":
                    tvState.setText(R.string.Order_cancelled);
                    tvDeleteOrder.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // Both payment rows appear only when both the pay date and the pay type are present.
        if (!TextUtils.isEmpty(data.getPayDate())&&!TextUtils.isEmpty(data.getPayType())){
            llPaymentTime.setVisibility(View.VISIBLE);
            llPaymentMethod.setVisibility(View.VISIBLE);
        }else {
            llPaymentTime.setVisibility(View.GONE);
            llPaymentMethod.setVisibility(View.GONE);
        }

    }

    /**
     * 电子票: 把订单码画成二维码
     */
    private void showQRCode(String orderCode) {
        // The bitmap is square, and its side in pixels comes from the image view's layout width.
        int size = ivQRCode.getLayoutParams().width;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(orderCode, BarcodeFormat.QR_CODE, size, size);
            int[] pixels = new int[size * size];
            for (int i = 0; i < pixels.length; i++) {
                // Pixel i maps to column i % size and row i / size. With size 300, i = 301 reads
                // module (1, 1).
                pixels[i] = matrix.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
            }
            // RGB_565 is enough for black and white and uses two bytes per pixel.
            ivQRCode.setImageBitmap(Bitmap.createBitmap(pixels, size, size, Bitmap.Config.RGB_565));
        } catch (WriterException e) {
            // An encoding failure is only logged, so the image view keeps whatever it showed
            // before.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.tv_To_pay)
    void onClickToPay() {
        // Payment info is requested by order id. The presenter answers through
        // updateWxPayInfoBean.
        mPresenter.loadWxPayInfo(orderId);
    }

    @OnClick({R.id.tv_Delete_order})
    void onClickDeleteOrder() {
        mPresenter.deleteOrder(orderId);
    }

    @OnClick(R.id.tv_cancel_order)
    void onClickCancelOrder() {
        mPresenter.cancelOrder(orderId);
    }

    @OnClick(R.id.tv_Refund_details)
    void onClickRefundDetails() {
        showMessage("退款明细？？？");
    }

    @OnClick({R.id.iv_officeAddressLogo})
    void onClickOfficeAddressLogo() {
        if (data == null) {
            return;
        }
        // Does nothing before an order has loaded, because the target id comes from the loaded
        // order.
        mPresenter.addFriendAuto(data.getKefuUserId(), true);
    }

    @Override
    public void addFriendAutoSuccess(boolean isRequest) {
        isAddFriendAuto = true;
        if (data == null) {
            return;
        }
        // The message shows the added id, taken from the currently loaded order.
        showMessage(getString(R.string.kefu_added, data.getKefuUserId()));

    }

    @Override
    public void orderDelSuccess() {
        EventBus.getDefault().post(new OrderChangedEvent());
        finish();
    }

    @Override
    public void orderCancelSuccess() {
        EventBus.getDefault().post(new OrderChangedEvent());
        finish();
    }

    /**
     * Identifies the most recent payment request. Only a success event carrying this same value
     * triggers the paid dialog.
     */
    private String transaction;

    @Override
    public void updateWxPayInfoBean(WxPayInfoBean bean) {
        if (bean == null) {
            return;
        }
        PayReq req = new PayReq();
        req.appId = bean.getAppId();
        req.partnerId = bean.getPartnerId();
        req.prepayId = bean.getPrepayId();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNonceStr();
        req.timeStamp = bean.getTimeStamp();
        req.sign = bean.getSign();
        // The current time in milliseconds serves as the tag and comes back through the payment
        // result event. A second payment attempt replaces it, so only the latest attempt matches.
        transaction = String.valueOf(System.currentTimeMillis());
        req.extData = transaction;
        WeChatConfig.api.sendReq(req);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Zeroing leftTime and removing the tick keeps a queued countdown from touching views
        // after the screen is gone.
        leftTime=0;
        handler.removeCallbacks(countdownTick);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxPaySuccessEvent event) {
        // The event's transaction is compared with the latest one only; null transaction means no payment was
        // started here, so nothing matches.
        if (event.getTransaction() != null && event.getTransaction().equals(transaction)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.Order_paid_successfully_title)
                    .setMessage(R.string.Order_paid_successfully_content)
                    .setPositiveButton(R.string.Need_your_authorization_btn, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Reloading redraws the screen with the paid status and hides the
                            // countdown and pay buttons.
                            mPresenter.loadOrderDetail(true, orderId);
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
            alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
