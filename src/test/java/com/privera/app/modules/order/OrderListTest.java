/*
 * Checks the "My orders" screen opened from the "me" menu. It covers the titles and contents of
 * the six status tabs, the empty views, paging by ten with refresh, a failed load-more being
 * retried, rows opening the detail, and the row buttons for pay, cancel and delete. It also checks
 * that a change in one tab reloads the others and that the server refuses actions on a row gone
 * stale. Each tab's list is reached through tab(), which swipes the pager there first; the seeded
 * orders, newest first, are 20240004, 20240003, 20240002 and 20240001.
 */
package com.privera.app.modules.order;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.privera.app.R;
import com.privera.app.modules.order.ui.activity.OrderDetailActivity;
import com.privera.app.modules.order.ui.activity.OrderListActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** My orders from the "me" menu, six status tabs, refresh and paging, rows that open the detail, pay, cancel or delete. */
public class OrderListTest extends OrderTestCase {

    private static String emptyTitle(RecyclerView list) {
        // An empty list still has one adapter item, the empty view, so the wait requires no data
        // and exactly one item before reading that row's title.
        idleMainUntil(() -> orders(list).isEmpty() && list.getAdapter().getItemCount() == 1);
        return ((TextView) row(list, 0).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void meMenu_myOrders_opensTheOrdersInSixStatusTabs() {
        storeLogin(app, MOBILE);
        MainActivity main = open(MainActivity.class, intent(MainActivity.class));
        // The third bottom button opens the "me" menu as a dialog; its order entry then starts the
        // list screen.
        tap(main, R.id.widget_main_btn_3);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_order));
        OrderListActivity orders = open(OrderListActivity.class, nextStarted(main));
        SmartTabLayout tabs = orders.findViewById(R.id.viewpager_tab);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            titles.add(((TextView) tabs.getTabAt(i)).getText().toString());
        }
        assertEquals(asList("All", "Unpaid", "To use", "Completed", "Cancelled", "Expired"), titles);
        RecyclerView all = tab(orders, 0);
        // The All tab lists every order newest first.
        idleMainUntil(() -> ids(all).equals(asList("20240004", "20240003", "20240002", "20240001")));
    }

    @Test
    public void tabs_listTheOrdersOfTheirStatus_unpaidPastTheDeadlineAsExpired() {
        storeLogin(app, MOBILE);
        OrderListActivity orders = openList();
        assertEquals(app.getString(R.string.Other_order_empty_title), emptyTitle(tab(orders, 1)));
        // Indexes 0 and 1 are unused: tab 0 is All, and tab 1 (Unpaid) was just found empty,
        // because 20240003, though unpaid, is past its deadline and is listed under Expired.
        String[] only = {null, null, "20240004", "20240001", "20240002", "20240003"};
        for (int i = 2; i < 6; i++) {
            RecyclerView list = tab(orders, i);
            idleMainUntil(() -> orders(list).size() == 1);
            assertEquals(only[i], orders(list).get(0).getOrderId());
        }
    }

    @Test
    public void noOrders_theAllTabSaysSo() {
        storeLogin(app, AMY);
        // The AMY login has no orders, and the All tab has its own empty title, different from the
        // other tabs' title.
        assertEquals(app.getString(R.string.all_order_empty_title), emptyTitle(tab(openList(), 0)));
    }

    /** My orders with seven more placed, eleven in all: the all tab shows the first ten. */
    private OrderListActivity elevenOrders() {
        storeLogin(app, MOBILE);
        // Seven new orders plus the four seeded ones make eleven, one more than a page.
        for (int i = 0; i < 7; i++) {
            placeOrder("p301-1", 1);
        }
        OrderListActivity orders = openList();
        // The first page holds ten orders.
        idleMainUntil(() -> orders(tab(orders, 0)).size() == 10);
        return orders;
    }

    @Test
    public void allTab_pagesByTenAndRefreshes() {
        OrderListActivity orders = elevenOrders();
        RecyclerView all = tab(orders, 0);
        // A full page of ten leaves load-more on.
        assertTrue(adapter(all).isLoadMoreEnable());
        // Asking for row 10, one past the ten loaded orders, is what brings in the second page.
        row(all, 10);
        idleMainUntil(() -> orders(all).size() == 11);
        // Page two holds only one order, fewer than ten, so load-more turns off.
        assertFalse(adapter(all).isLoadMoreEnable());

        String newest = placeOrder("p302-1", 1);
        // A refresh reloads from page one: with twelve orders it shows ten again, the newest
        // first, and turns load-more back on.
        fragment(orders, 0).onRefresh();
        idleMainUntil(() -> orders(all).size() == 10 && newest.equals(orders(all).get(0).getOrderId()));
        assertTrue(adapter(all).isLoadMoreEnable());
    }

    @Test
    public void failedLoadMore_asksForTheSamePageAgain() throws Exception {
        OrderListActivity orders = elevenOrders();
        RecyclerView all = tab(orders, 0);
        // After the failed load the list still reaches eleven, so the retry asks for page two
        // again instead of skipping it.
        loadMoreFailsThenAsksAgain(all, fragment(orders, 0));
        idleMainUntil(() -> orders(all).size() == 11);
    }

    @Test
    public void row_opensTheOrdersDetail() {
        storeLogin(app, MOBILE);
        OrderListActivity orders = openList();
        RecyclerView all = tab(orders, 0);
        idleMainUntil(() -> orders(all).size() == 4);
        tap(row(all, 2));
        Intent detail = nextStarted(orders);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail learns which order to show from the "OrderId" string extra.
        assertEquals("20240002", detail.getStringExtra("OrderId"));
        // The "To use" button on the unused order's row also opens its detail.
        tap(row(all, 0).findViewById(R.id.tv_To_use));
        assertEquals("20240004", nextStarted(orders).getStringExtra("OrderId"));
    }

    @Test
    public void rowButtons_payThenCancelThenDelete() {
        storeLogin(app, MOBILE);
        String id = placeOrder("p103-1", 1);
        OrderListActivity orders = openList();
        RecyclerView all = tab(orders, 0);
        idleMainUntil(() -> orders(all).size() == 5);
        View unpaid = row(all, 0);
        assertTrue(visible(unpaid, R.id.tv_waiting_for_payment) && visible(unpaid, R.id.tv_cancel_order));
        assertFalse(visible(unpaid, R.id.iv_del));
        // Paying waits for the pay parameters and then starts WeChat; leavePayUnpaid returns
        // without paying, so the order stays unpaid and can be cancelled next.
        tap(unpaid.findViewById(R.id.tv_To_pay));
        awaitWeChat();
        wechat.leavePayUnpaid();

        tap(row(all, 0).findViewById(R.id.tv_cancel_order));
        // The row updates in place to status "5", cancelled, and swaps pay and cancel for delete.
        idleMainUntil(() -> "5".equals(orders(all).get(0).getStatus()));
        View cancelled = row(all, 0);
        assertTrue(visible(cancelled, R.id.tv_Cancelled) && visible(cancelled, R.id.iv_del));
        assertFalse(visible(cancelled, R.id.tv_To_pay) || visible(cancelled, R.id.tv_cancel_order));
        tap(cancelled.findViewById(R.id.iv_del));
        idleMainUntil(() -> orders(all).size() == 4);
        // The deleted order was the newest, so row 0 must now hold a different order.
        assertNotEquals(id, orders(all).get(0).getOrderId());
    }

    @Test
    public void deleteInOneTab_reloadsTheOthers_evenTabsThePagerTookDown() {
        storeLogin(app, MOBILE);
        OrderListActivity orders = openList();
        // Tab 1 is opened and found empty first, so that it has loaded once before the delete.
        assertEquals(app.getString(R.string.Other_order_empty_title), emptyTitle(tab(orders, 1)));
        // Swiping through tabs 2 to 4 moves well past tab 1; with the pager's default offscreen
        // limit of one page, tab 1's page is outside the kept range.
        for (int i = 2; i < 5; i++) {
            tab(orders, i);
        }
        RecyclerView expired = tab(orders, 5);
        idleMainUntil(() -> orders(expired).size() == 1);
        // Deletes 20240003, the only expired order, from the Expired tab.
        tap(row(expired, 0).findViewById(R.id.iv_del));
        assertEquals(app.getString(R.string.Other_order_empty_title), emptyTitle(expired));
        RecyclerView all = tab(orders, 0);
        // The All tab reloads without 20240003.
        idleMainUntil(() -> ids(all).equals(asList("20240004", "20240002", "20240001")));
        // Tab 1, reopened after being out of range, still ends on its empty view after the reload.
        assertEquals(app.getString(R.string.Other_order_empty_title), emptyTitle(tab(orders, 1)));
    }

    @Test
    public void staleRow_theServerRefusesPayAndCancelOfAnOrderCancelledMeanwhile() {
        storeLogin(app, MOBILE);
        placeOrder("p103-1", 1);
        RecyclerView all = tab(openList(), 0);
        idleMainUntil(() -> orders(all).size() == 5);
        // The newest order is cancelled through the API, so its row still shows the unpaid buttons
        // and the server alone does the refusing.
        api().cancelOrder(idQo(orders(all).get(0).getOrderId())).blockingFirst();
        tap(row(all, 0).findViewById(R.id.tv_To_pay));
        awaitToast("This order is not awaiting payment");
        tap(row(all, 0).findViewById(R.id.tv_cancel_order));
        awaitToast("This order can't be cancelled");
    }
}
