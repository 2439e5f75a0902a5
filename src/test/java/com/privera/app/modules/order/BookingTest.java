/*
 * Walks the booking flow against the local backend. A package or hotel room is picked in product
 * details, and its booking screen passes the item to SubmitOrdersActivity. The form checks
 * quantity, name and phone, and submitting hands a pay request to WeChat, which here never pays.
 * Returning from WeChat unpaid finishes the submit screen and opens the order detail, still
 * awaiting payment. A separate test marks an order paid on the server and checks that the detail
 * switches to its paid layout. Logged-out booking must lead to the password login screen instead.
 */
package com.privera.app.modules.order;

import android.support.v7.widget.RecyclerView;

import com.privera.app.R;
import com.privera.app.modules.order.entity.qo.OrderListQo;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;
import com.privera.app.modules.order.ui.activity.SubmitOrdersActivity;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsHotelRoomActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsSetMealActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.PhoneSmsCountryActivity;
import com.privera.app.wxapi.WeChatConfig;
import com.privera.server.BackendServer;
import com.privera.server.OrderEndpoints;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Book a package or a room from product details, submit the order, pay it (WeChat never pays). */
public class BookingTest extends OrderTestCase {

    /** WeChat got the order's pay request; the user leaves it unpaid and comes back: the submit screen closes and opens the order's detail. */
    private OrderDetailActivity comeBackUnpaid(ActivityController<SubmitOrdersActivity> submit) {
        // The pay request must reach WeChat before leavePayUnpaid answers it without paying.
        awaitWeChat();
        wechat.leavePayUnpaid();
        // Pausing and resuming the submit screen acts as the return from WeChat, and that return
        // is what must finish it and start the order detail.
        submit.pause().resume();
        assertTrue(submit.get().isFinishing());
        return loaded(open(OrderDetailActivity.class, nextStarted(submit.get())));
    }

    @Test
    public void package_bookedWithQuantityAndContact_isOrderedUnpaid() {
        storeLogin(app, MOBILE);
        ProductDetailsActivity product = open(ProductDetailsActivity.class,
                intent(ProductDetailsActivity.class).putExtra("id", "p101").putExtra("productType", "1"));
        RecyclerView packages = product.findViewById(R.id.recyclerView);
        // Package rows load asynchronously, so the main looper is idled until both packages from
        // the server are in the adapter.
        idleMainUntil(() -> adapter(packages).getData().size() == 2);
        // Row 1 is the second package, the small group at ¥468.
        tap(row(packages, 1));
        ProductDetailsSetMealActivity meal = open(ProductDetailsSetMealActivity.class, nextStarted(product));
        assertEquals("精品小团 (6人以内)", text(meal, R.id.tv_productName));
        assertEquals("¥468", text(meal, R.id.tv_price));
        tap(meal, R.id.btn_book);

        ActivityController<SubmitOrdersActivity> controller = start(SubmitOrdersActivity.class, nextStarted(meal));
        SubmitOrdersActivity submit = controller.get();
        // The quantity starts at 1, so the total equals the unit price, ¥468.00.
        assertEquals("¥468.00", text(submit, R.id.tv_Total_price));
        tap(submit, R.id.tv_add);
        tap(submit, R.id.tv_add);
        tap(submit, R.id.tv_minus);
        // Add, add, minus takes the quantity from 1 to 2 to 3 and back to 2, so the total is 2 ×
        // 468 = ¥936.00.
        assertEquals("2", text(submit, R.id.et_value));
        assertEquals("¥936.00", text(submit, R.id.tv_Total_price));
        tap(submit, R.id.ll_sms_country);
        PhoneSmsCountryActivity countries = open(PhoneSmsCountryActivity.class, nextStarted(submit));
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        idleMainUntil(() -> list.getAdapter().getItemCount() > 2);
        // Row 2 of the country list is the +1 entry, and choosing it must show "+1 " in the submit
        // screen's country field.
        tap(row(list, 2));
        assertEquals("+1 ", text(submit, R.id.tv_sms_country));
        // With the name cleared, submit is refused with the name toast and the form stays open.
        type(submit, R.id.et_name, "");
        tap(submit, R.id.btn_order_buy);
        assertEquals(app.getString(R.string.Please_type_in_your_name), ShadowToast.getTextOfLatestToast());
        type(submit, R.id.et_name, "Lu Xiao");
        // With a name set, submit creates the order and sends the pay request to WeChat.
        tap(submit, R.id.btn_order_buy);

        OrderDetailActivity detail = comeBackUnpaid(controller);
        assertEquals(app.getString(R.string.wait_payment), text(detail, R.id.tv_state));
        assertEquals("北京故宫·八达岭长城一日游 精品小团 (6人以内)", text(detail, R.id.tv_productName));
        assertEquals("¥936.00", text(detail, R.id.tv_price));
        assertEquals("Lu Xiao", text(detail, R.id.tv_name));
        // The phone was never typed, so its number must be prefilled, with the chosen "+1 " prefix
        // in front.
        assertEquals("+1 13800138000", text(detail, R.id.tv_phone_number));
    }

    @Test
    public void room_bookedFromHotelDetails_isOrderedAtItsPrice() {
        storeLogin(app, MOBILE);
        HotelDetailsActivity hotel = open(HotelDetailsActivity.class,
                intent(HotelDetailsActivity.class).putExtra("id", "p201").putExtra("productType", "2"));
        RecyclerView rooms = hotel.findViewById(R.id.recyclerView);
        idleMainUntil(() -> adapter(rooms).getData().size() == 2);
        // Row 0 is the first of the two rooms, 高级大床房 at ¥880.
        tap(row(rooms, 0));
        ProductDetailsHotelRoomActivity room = open(ProductDetailsHotelRoomActivity.class, nextStarted(hotel));
        assertEquals("高级大床房", text(room, R.id.tv_productName));
        tap(room, R.id.btn_book);

        ActivityController<SubmitOrdersActivity> submit = start(SubmitOrdersActivity.class, nextStarted(room));
        assertEquals("高级大床房", text(submit.get(), R.id.tv_productName));
        assertEquals("¥880.00", text(submit.get(), R.id.tv_Total_price));
        // Submitted without typing anything, so the form's prefilled fields must pass validation.
        tap(submit.get(), R.id.btn_order_buy);
        OrderDetailActivity detail = comeBackUnpaid(submit);
        assertEquals("北京王府井大饭店 高级大床房", text(detail, R.id.tv_productName));
        assertEquals("¥880.00", text(detail, R.id.tv_price));
    }

    @Test
    public void book_loggedOut_asksToLogInFirst() {
        // The package item is built directly and its booking screen opened without product
        // details. No login is stored in this test, so booking must open the password login
        // screen.
        ProductDetailsBean.TcListBean item = BackendServer.GSON.fromJson(
                "{\"id\":\"p103-1\",\"name\":\"标准团\",\"price\":\"189\"}", ProductDetailsBean.TcListBean.class);
        ProductDetailsSetMealActivity meal = open(ProductDetailsSetMealActivity.class,
                intent(ProductDetailsSetMealActivity.class).putExtra("Item", item));
        tap(meal, R.id.btn_book);
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(meal).getComponent().getClassName());
    }

    @Test
    public void pay_weChatNeverPays_theOrderStaysUnpaidUntilMarkedPaid() {
        storeLogin(app, MOBILE);
        String id = placeOrder("p103-1", 2);
        OrderDetailActivity detail = openDetail(id);
        tap(detail, R.id.tv_To_pay);
        awaitWeChat();
        PayReq pay = wechat.leavePayUnpaid();
        assertEquals(WeChatConfig.appId, pay.appId);
        assertEquals("Sign=WXPay", pay.packageValue);
        assertTrue(pay.prepayId.startsWith("wx") && pay.sign.length() == 32);
        // Once WeChat returns unpaid, the loading dialog closes and the open detail still shows
        // the order as awaiting payment.
        idleMainUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.wait_payment), text(detail, R.id.tv_state));

        // The order is marked paid on the server directly, and a new detail screen is opened to
        // read the new state.
        OrderEndpoints.markPaid(server, id);
        OrderDetailActivity paid = openDetail(id);
        assertEquals(app.getString(R.string.successfully_ordered), text(paid, R.id.tv_state));
        assertEquals(app.getString(R.string.WeChat_payment), text(paid, R.id.tv_payment_method));
        // A paid order shows payment time and ticket check, and hides both the pay button and the
        // pay timeout.
        assertTrue(visible(paid, R.id.ll_Payment_time) && visible(paid, R.id.ll_Check_ticket));
        assertTrue(!visible(paid, R.id.tv_To_pay) && !visible(paid, R.id.tv_payTimeOut));
    }

    @Test
    public void submit_refusesAQuantityBelowOneAndAMissingOrShortPhone() {
        storeLogin(app, MOBILE);
        ProductDetailsBean.TcListBean item = BackendServer.GSON.fromJson(
                "{\"id\":\"p103-1\",\"name\":\"标准团\",\"price\":\"189\"}", ProductDetailsBean.TcListBean.class);
        SubmitOrdersActivity submit = open(SubmitOrdersActivity.class, intent(SubmitOrdersActivity.class).putExtra("Item", item));
        // The quantity floors at 0: two minus taps from 1 give 0 rather than -1, and the total
        // becomes ¥0.00.
        tap(submit, R.id.tv_minus);
        tap(submit, R.id.tv_minus);
        assertEquals("0", text(submit, R.id.et_value));
        assertEquals("¥0.00", text(submit, R.id.tv_Total_price));
        // Quantity 0 is refused by focusing the quantity field, with no toast.
        tap(submit, R.id.btn_order_buy);
        assertTrue(submit.findViewById(R.id.et_value).isFocused());
        assertNull(ShadowToast.getTextOfLatestToast());

        // The quantity goes back to 1 so that the phone checks are reached.
        tap(submit, R.id.tv_add);
        type(submit, R.id.et_phone_number, "");
        tap(submit, R.id.btn_order_buy);
        assertEquals(app.getString(R.string.Please_type_your_phone_number), ShadowToast.getTextOfLatestToast());
        type(submit, R.id.et_phone_number, "13800");
        tap(submit, R.id.btn_order_buy);
        // Five digits are refused as an incorrect number, which is a different message from the
        // missing-number one.
        assertEquals(app.getString(R.string.Please_enter_the_correct_phone_number), ShadowToast.getTextOfLatestToast());
        // The order list still counting 4 records shows that none of the refused submits created
        // an order.
        assertEquals(4, api().queryList(new OrderListQo()).blockingFirst().getData().getRecords().size());
    }
}
