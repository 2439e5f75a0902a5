/*
 * Drives the order detail screen under Robolectric the way a user would, then reads the screen,
 * the toasts and the server. The checks cover the state label, which buttons each state exposes, a
 * live countdown of the time left to pay, and cancel and delete closing the detail and updating
 * the list it was opened from. They also cover a paid order's code drawn as a QR code that decodes
 * back to the same digits, adding customer service as a friend, and refusals for another user's
 * order or a stale action. Each test first stores a login because the API helpers inherited from
 * OrderTestCase act as the stored user. Orders are either the four seeded ones or fresh unpaid
 * ones from placeOrder.
 */
package com.privera.app.modules.order;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.privera.app.R;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;
import com.privera.app.modules.order.ui.activity.OrderListActivity;
import com.privera.server.OrderEndpoints;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The order detail (its state, the time left to pay, cancel, delete, the list behind, the ticket's QR code) and customer service. */
public class OrderDetailTest extends OrderTestCase {

    /** The seconds left to pay the detail shows ("Amount due: ¥378.00 14 min 59 s"). */
    private static int secondsLeft(OrderDetailActivity detail) {
        // The pattern fixes the amount at ¥378.00, which is what placeOrder("p103-1", 2) produces
        // in the test that calls this; group 1 captures minutes and group 2 captures seconds.
        Matcher m = Pattern.compile("Amount due: ¥378\\.00 (\\d+) min (\\d+) s").matcher(text(detail, R.id.tv_payTimeOut));
        // The failure message is the label's actual text, so a format change shows what was
        // displayed instead of a bare false.
        assertTrue(text(detail, R.id.tv_payTimeOut), m.matches());
        // For example, "14 min 59 s" gives 14 * 60 + 59 = 899 seconds.
        return Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2));
    }

    /**
     * Taps the row and opens the intent the list itself started, so the detail gets the same
     * OrderId extra a user's tap would give it; loaded then waits until the state label is filled.
     */
    private OrderDetailActivity openFromList(OrderListActivity orders, RecyclerView all, int position) {
        tap(row(all, position));
        return loaded(open(OrderDetailActivity.class, nextStarted(orders)));
    }

    @Test
    public void unpaidOrder_showsTheAmountAndTheTimeLeftToPay_countingDown() {
        storeLogin(app, MOBILE);
        OrderDetailActivity detail = openDetail(placeOrder("p103-1", 2));
        assertEquals(app.getString(R.string.wait_payment), text(detail, R.id.tv_state));
        assertEquals("¥378.00", text(detail, R.id.tv_price));
        // An unpaid order offers pay and cancel but not delete.
        assertTrue(visible(detail, R.id.tv_To_pay) && visible(detail, R.id.tv_cancel_order));
        assertFalse(visible(detail, R.id.tv_Delete_order));
        int left = secondsLeft(detail);
        // The bounds accept more than 780 and at most 900 seconds, which leaves room for the time
        // spent creating the order and loading the screen.
        assertTrue(left > 13 * 60 && left <= 15 * 60);
        // Advancing the main looper's clock by one second must lower the count by exactly one (899
        // becomes 898), so the countdown ticks on main-thread time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(left - 1, secondsLeft(detail));
    }

    @Test
    public void cancel_closesTheDetail_theListBehindShowsItCancelled() {
        storeLogin(app, MOBILE);
        // The four seeded orders plus this one make five; the new unpaid order is the newest, so
        // it lands at row 0.
        placeOrder("p103-1", 2);
        OrderListActivity orders = openList();
        RecyclerView all = tab(orders, 0);
        idleMainUntil(() -> orders(all).size() == 5);
        OrderDetailActivity detail = openFromList(orders, all, 0);
        tap(detail, R.id.tv_cancel_order);
        idleMainUntil(detail::isFinishing);
        // Status "5" is what a cancelled order carries in the list data; the list behind the
        // closed detail must pick up the change without being reopened.
        idleMainUntil(() -> "5".equals(orders(all).get(0).getStatus()));
    }

    @Test
    public void delete_closesTheDetail_theListBehindDropsIt() {
        storeLogin(app, MOBILE);
        OrderListActivity orders = openList();
        RecyclerView all = tab(orders, 0);
        // The four seeded orders, newest first, are 20240004, 20240003, 20240002 and 20240001, so
        // position 2 is the cancelled 20240002.
        idleMainUntil(() -> orders(all).size() == 4);
        OrderDetailActivity cancelled = openFromList(orders, all, 2);
        assertEquals(app.getString(R.string.Order_cancelled), text(cancelled, R.id.tv_state));
        assertFalse(visible(cancelled, R.id.tv_To_pay) || visible(cancelled, R.id.tv_cancel_order));
        tap(cancelled, R.id.tv_Delete_order);
        idleMainUntil(cancelled::isFinishing);
        // The list keeps its newest-first order with only 20240002 removed.
        idleMainUntil(() -> ids(all).equals(asList("20240004", "20240003", "20240001")));
    }

    @Test
    public void states_expiredUnusedCompleted_offerOnlyWhatTheirStateAllows() {
        storeLogin(app, MOBILE);
        // 20240003 was unpaid past its deadline, so it shows as expired, with no pay countdown and
        // nothing left to do but delete.
        OrderDetailActivity expired = openDetail("20240003");
        assertEquals(app.getString(R.string.Order_expired), text(expired, R.id.tv_state));
        assertTrue(visible(expired, R.id.tv_Delete_order));
        assertFalse(visible(expired, R.id.tv_To_pay) || visible(expired, R.id.tv_cancel_order) || visible(expired, R.id.tv_payTimeOut));

        OrderDetailActivity unused = openDetail("20240004");
        assertEquals(app.getString(R.string.successfully_ordered), text(unused, R.id.tv_state));
        // The order code and the validity dates appear for the paid, still-unused order; cancel
        // remains possible.
        assertEquals("71264490", text(unused, R.id.tv_orderCode));
        assertEquals("Valid from 2024-06-01 to 2099-12-31", text(unused, R.id.tv_TermOfValidity));
        assertTrue(visible(unused, R.id.tv_cancel_order));
        assertFalse(visible(unused, R.id.tv_Delete_order) || visible(unused, R.id.tv_To_pay));

        OrderDetailActivity completed = openDetail("20240001");
        assertEquals(app.getString(R.string.Order_completed), text(completed, R.id.tv_state));
        // The completed state shows the ticket-check mask instead of cancel or delete.
        assertTrue(visible(completed, R.id.v_Check_ticket_Mask));
        assertFalse(visible(completed, R.id.tv_cancel_order) || visible(completed, R.id.tv_Delete_order));
    }

    @Test
    public void paidOrder_showsItsCodeAsAQRCode_customerServiceIsAddedAsAFriend() throws Exception {
        storeLogin(app, MOBILE);
        OrderDetailActivity detail = openDetail("20240004");
        ImageView qrCode = detail.findViewById(R.id.iv_QR_code);
        // The QR image is set asynchronously after the detail loads, so the test waits for a
        // drawable before reading it.
        idleMainUntil(() -> qrCode.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        // Pixels are read as ARGB ints, row after row, with the stride equal to the width.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        LuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer thresholds the luminance into black and white, and QRCodeReader decodes
        // it; the text must equal the order code shown in tv_orderCode.
        assertEquals("71264490", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());

        // Tapping the logo asks the server to add customer service (ID 9001) as a friend of the
        // logged-in user.
        tap(detail, R.id.iv_officeAddressLogo);
        awaitToast("Customer service was added to your contacts (ID: 9001)");
        // 1001 is the user id of the MOBILE login, checked on the server side rather than only
        // through the toast.
        assertTrue(OrderEndpoints.friends(server, "1001").contains("9001"));
    }

    @Test
    public void refusals_anotherUsersOrder_aStaleCancelOrDelete() {
        storeLogin(app, AMY);
        // Opened directly instead of through openDetail, because loaded would wait for a state
        // label that never fills for someone else's order.
        OrderDetailActivity notMine = open(OrderDetailActivity.class, intent(OrderDetailActivity.class).putExtra("OrderId", "20240001"));
        awaitToast("Order not found");
        // The refused load leaves the state label empty.
        assertEquals("", text(notMine, R.id.tv_state));

        storeLogin(app, MOBILE);
        OrderDetailActivity unused = openDetail("20240004");
        // Cancelling through the API behind the screen's back leaves the screen showing its old
        // buttons; blockingFirst waits for the server's answer before the tap.
        api().cancelOrder(idQo("20240004")).blockingFirst();
        tap(unused, R.id.tv_cancel_order);
        awaitToast("This order can't be cancelled");
        OrderDetailActivity cancelled = openDetail("20240002");
        api().deleteOrder(idQo("20240002")).blockingFirst();
        tap(cancelled, R.id.tv_Delete_order);
        awaitToast("Order not found");
        // Refused actions must leave both screens open instead of closing them as a successful
        // cancel or delete would.
        assertFalse(unused.isFinishing() || cancelled.isFinishing());
    }
}
