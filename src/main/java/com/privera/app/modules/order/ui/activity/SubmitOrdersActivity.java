/*
 * Order submission screen for one package passed in the "Item" extra. It prefills the contact name
 * and phone from the stored user, keeps a quantity field (the minus and plus buttons hold it
 * between 0 and 999), and shows quantity times unit price as the total. The buy button validates
 * the input, fills the shared OrderCreateQo and passes it to the presenter. The presenter's
 * results come back through orderCreateResult and updateWxPayInfoBean, and updateWxPayInfoBean
 * sends a WeChat pay request tagged with a fresh transaction string. A WxPaySuccessEvent carrying
 * that string shows a dialog that leads to OrderDetailActivity; failing that, onResume goes there
 * once an order exists. The activity subscribes to EventBus in initView and unsubscribes in
 * onDestroy.
 */
package com.privera.app.modules.order.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.privera.app.R;
import com.privera.app.event.WxPaySuccessEvent;
import com.privera.app.event.EmptyHolderL;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.order.contract.SubmitContract;
import com.privera.app.modules.order.di.component.DaggerSubmitOrdersComponent;
import com.privera.app.modules.order.di.module.SubmitOrdersModule;
import com.privera.app.modules.order.entity.OrderCreateResultVO;
import com.privera.app.modules.order.entity.WxPayInfoBean;
import com.privera.app.modules.order.entity.qo.OrderCreateQo;
import com.privera.app.modules.order.presenter.SubmitOrdersPresenter;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.ui.activity.PhoneSmsCountryActivity;
import com.privera.app.wxapi.WeChatConfig;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 提交订单
 */
public class SubmitOrdersActivity extends BaseToolbarActivity<SubmitOrdersPresenter> implements
    SubmitContract.View {
  @BindView(R.id.imageView)
  RoundedImageView imageView;
  @BindView(R.id.iv_officeLogo)
  ImageView        ivOfficeLogo;
  @BindView(R.id.tv_brandName)
  TextView         tvBrandName;
  @BindView(R.id.tv_productName)
  TextView         tvProductName;
  @BindView(R.id.tv_price)
  TextView         tvPrice;
  /**
   * Quantity field; its text is read with the same empty/digits check in four places, where
   * anything else counts as 0.
   */
  @BindView(R.id.et_value)
  EditText         etValue;
  @BindView(R.id.et_name)
  EditText         etName;
  @BindView(R.id.et_phone_number)
  EditText         etPhoneNumber;
  @BindView(R.id.tv_sms_country)
  TextView         tvSmsCountry;
  @BindView(R.id.tv_Total_price)
  TextView         tvTotalPrice;

  /**
   * Price of the package times the quantity, kept by updateTotalPrice.
   */
  private float                      totalPrice = 0;
  //所订的套餐 / 房型 (extra "Item")
  private ProductDetailsBean.TcListBean item;
  /**
   * Null until a SmsCountryHolder event arrives; while null, the order uses area code "86".
   */
  private SmsCountryEntity.SmsCountryListBean smsCountry;
  /**
   * Set by the presenter's callback; once it is non-null, onResume leaves for the order detail
   * page unless a matching pay event has been recorded.
   */
  private OrderCreateResultVO        orderCreateResult;
  //公用 返回交易
  private String                     transaction;
  /**
   * Stays null until a pay success event carrying this page's transaction arrives; onResume
   * uses this to decide whether to jump to the order detail page.
   */
  private WxPaySuccessEvent          wxPaySuccessEvent;

  /**
   * One request object is reused across taps; verificationData overwrites every field it sets each
   * time it succeeds.
   */
  private OrderCreateQo qo = new OrderCreateQo();

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // The module gets this activity as the contract view, so the presenter it builds calls back
    // into the overrides below.
    DaggerSubmitOrdersComponent
        .builder()
        .appComponent(appComponent)
        .submitOrdersModule(new SubmitOrdersModule(this))
        .build()
        .inject(this);
  }

  @Override
  public void initView() {
    // Paired with the unregister in onDestroy; events are only delivered between the two.
    EventBus.getDefault().register(this);
  }

  @Override
  public int getLayoutId(Bundle savedInstanceState) {
    return R.layout.activity_order_submit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    //获取用户的信息 进行基本的姓名和手机号显示
    UserEntity userEntity = DataHelper
        .getDeviceData(getActivity(), "KEY_USER_BEAN");
    if (userEntity != null) {
      etName.setText(userEntity.getNickName());
      etPhoneNumber.setText(userEntity.getMobile());
    }
    // When the extra is missing, item stays null: the name and price rows keep their layout text,
    // the total shows 0.00, and the order is sent with an empty product id.
    item = (ProductDetailsBean.TcListBean) getIntent().getSerializableExtra("Item");
    if (item != null) {
      tvProductName.setText(item.getName());
      tvPrice.setText(getString(R.string.currency_symbol) + item.getPrice());
    }
    // Computed after item is read, so the unit price is known.
    updateTotalPrice();
  }

@OnClick(R.id.tv_minus)
  void onClickMinus(View view){
     int value = 0;
    if (!TextUtils.isEmpty(etValue.getText().toString()) && TextUtils
        .isDigitsOnly(etValue.getText().toString())) {
      value = Integer.parseInt(etValue.getText().toString());
    }
    // Example: "0" becomes -1 and is shown as 0; an empty field also ends up as 0.
    value--;
    etValue.setText(String.valueOf(value <= 0 ? 0 : value));
    // Moves the cursor to the end of the new text.
    etValue.setSelection(etValue.getText().toString().length());
    // Setting the text also fires onTextChanged, which recomputes the total as well.
    updateTotalPrice();
  }

@OnClick(R.id.tv_add)
  void onClickAdd(View view){
    int value = 0;
    if (!TextUtils.isEmpty(etValue.getText().toString()) && TextUtils
        .isDigitsOnly(etValue.getText().toString())) {
      value = Integer.parseInt(etValue.getText().toString());
    }
    value++;
    // Example: "999" becomes 1000 and is capped at 999; a typed "1500" likewise becomes 999 on the
    // next tap.
    etValue.setText(String.valueOf(value >= 999 ? 999 : value));
    etValue.setSelection(etValue.getText().toString().length());
    updateTotalPrice();
  }

@OnTextChanged(R.id.et_value)
  void onTextChanged(CharSequence charSequence){
    // Keeps the total in step with typed edits, not just button taps.
    updateTotalPrice();
  }

@OnClick(R.id.ll_sms_country)
void onClickSmsCountry(){
  //选择国家
  AppUtils.startActivity(this,PhoneSmsCountryActivity.class);
  }

  @OnClick(R.id.btn_order_buy)
  void onClickOrderBuy(){
    // On failure, qo is left untouched, because verificationData fills it only after every check
    // passes.
    if (!verificationData()){
      return;
    }
    mPresenter.createOrder(qo);
  }

  /**
   * 验证数据
   *
   * @return true:数据准备完毕
   */
  private boolean verificationData() {
    //验证数量
    int value = 0;
    if (!TextUtils.isEmpty(etValue.getText().toString()) && TextUtils
        .isDigitsOnly(etValue.getText().toString())) {
      value = Integer.parseInt(etValue.getText().toString());
    }
    // A quantity of 0 (including empty or non-digit text) only moves focus to the field; no
    // message is shown.
    if (value == 0) {
      etValue.setFocusable(true);
      etValue.setFocusableInTouchMode(true);
      etValue.requestFocus();
      return false;
    }
    //验证姓名
    if (TextUtils.isEmpty(etName.getText().toString())) {
      showMessage(getString(R.string.Please_type_in_your_name));
      return false;
    }
    //验证手机号
    if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
      showMessage(getString(R.string.Please_type_your_phone_number));
      return false;
    }
    // Any number with fewer than 6 characters, such as "12345", is rejected with a toast.
    if (etPhoneNumber.getText().length() < 6) {
      AppUtils.makeText(this, R.string.Please_enter_the_correct_phone_number);
      return false;
    }
    //将所有的需要传入的数据都添加进去
    qo.setBuyCount(value);
    qo.setContactMobile(etPhoneNumber.getText().toString());
    qo.setContactName(etName.getText().toString());
    if (smsCountry == null) {
      qo.setMobileArea("86");
    } else {
      qo.setMobileArea(smsCountry.getPhonecode());
    }
    // Pay type is always "1" here.
    qo.setPayType("1");
    qo.setProductId(item!=null?item.getId():"");
    return true;
  }

  // 支付成功事件：交易号一致时提示并跳转订单详情
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(WxPaySuccessEvent event) {
    // Before any pay request, transaction is null and equals returns false, so success events are
    // ignored until this page has sent its own request; events carrying other strings are ignored
    // too.
    if (event.getTransaction() != null && event.getTransaction().equals(transaction)) {
      // Recording the event stops onResume from also redirecting to the detail page.
      wxPaySuccessEvent = event;

      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.Order_paid_successfully_title);
      builder.setMessage(R.string.Order_paid_successfully_content);

      builder.setPositiveButton(R.string.Need_your_authorization_btn, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.cancel();
          Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
          // Relies on orderCreateResult having been set before the pay request was sent.
          intent.putExtra("OrderId", orderCreateResult.getOrderId());
          AppUtils.startActivity(getActivity(), intent);
          finish();
        }
      });

      AlertDialog alert = builder.create();
      alert.show();
      // The dialog's buttons only exist after show(), so the color is applied afterwards.
      alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor("#333333"));
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EmptyHolderL event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(SmsCountryHolder event) {
    if (event.getSmsCountry() != null) {
      smsCountry = event.getSmsCountry();
      // Shown as "+" followed by the phone code and a trailing space.
      tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
    }
  }

  @Override
  public void showLoading() {
    startProgressDialog();
  }

  @Override
  public void stopLoading() {
    stopProgressDialog();
  }

  /**
   * 订单已创建但未收到支付成功事件时 返回此页面直接跳转订单详情
   */
  @Override
  protected void onResume() {
    super.onResume();
    // onResume also runs on first display, but orderCreateResult is still null then, so the
    // redirect only happens after an order has been created, for example on returning from the pay
    // app with no matching event.
    if (wxPaySuccessEvent == null && orderCreateResult != null) {
      Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
      intent.putExtra("OrderId", orderCreateResult.getOrderId());
      AppUtils.startActivity(getActivity(), intent);
      finish();
    }
  }

  @Override
  public void updateWxPayInfoBean(WxPayInfoBean wxPayInfoBean) {
    // A null result sends no request, and transaction keeps its previous value.
    if (wxPayInfoBean == null) {
      return;
    }
    PayReq request = new PayReq();
    request.appId = wxPayInfoBean.getAppId();
    request.partnerId = wxPayInfoBean.getPartnerId();
    request.prepayId = wxPayInfoBean.getPrepayId();
    request.packageValue = wxPayInfoBean.getPackageValue();
    request.nonceStr = wxPayInfoBean.getNonceStr();
    request.timeStamp = wxPayInfoBean.getTimeStamp();
    request.sign = wxPayInfoBean.getSign();
    // The current time in milliseconds, as a string, becomes this page's transaction tag; it
    // travels in extData, and onMessageEvent accepts only a success event that carries the same
    // string.
    transaction = String.valueOf(System.currentTimeMillis());
    request.extData = transaction;
    WeChatConfig.api.sendReq(request);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void orderCreateResult(OrderCreateResultVO result) {
    orderCreateResult = result;
  }

  @Override
  public void showMessage(String message) {
    AppUtils.makeText(getActivity(), message);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  private void updateTotalPrice() {
    int value = 0;
    if (!TextUtils.isEmpty(etValue.getText().toString()) && TextUtils
        .isDigitsOnly(etValue.getText().toString())) {
      value = Integer.parseInt(etValue.getText().toString());
    }
    // The price is turned into a string and parsed as a float; for example, a price of 58.5 and a
    // quantity of 3 give 175.5.
    totalPrice = item != null ? Float.parseFloat(String.valueOf(item.getPrice())) * value : 0;
    // Locale.US keeps a dot as the decimal separator, so 175.5 shows as "175.50" after the
    // currency symbol.
    tvTotalPrice.setText(getString(R.string.currency_symbol) + String.format(Locale.US, "%.2f", totalPrice));
  }
}
