/*
 * Checks ProductActivity, whose view pager holds one ProductListFragment per product type, each
 * loading its own list for the current area or keyword. The static helpers find a tab's fragment
 * by its productType argument, read its RecyclerView and row names, and build an AreaBean from
 * JSON; CurrentAreaTest reuses them. The tests cover the start tab chosen by the type extra,
 * paging and footers, refresh, and keyword highlighting. They also cover area changes posted on
 * EventBus, a null area meaning all areas, and a toast when the server is stopped.
 */
package com.privera.app.modules.product;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.entity.ProductResultVO;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.product.ui.fragment.ProductListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The product lists by type and area in three tabs, or by keyword; paging, refresh, empty view, a row opening details. */
public class ProductListTest extends ProductTestCase {

    /** The list fragment of the tab for this product type ("1" day trips, "2" hotels, "3" places). */
    static ProductListFragment tab(ProductActivity screen, String productType) {
        // Returns the first ProductListFragment whose productType argument matches; if none
        // matches, the test fails with an AssertionError.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProductListFragment && productType.equals(fragment.getArguments().getString("productType"))) {
                return (ProductListFragment) fragment;
            }
        }
        throw new AssertionError("no tab " + productType);
    }

    static RecyclerView list(ProductActivity screen, String productType) {
        // Needs the fragment's view to exist, so it works only after the tab has been created.
        return tab(screen, productType).getView().findViewById(R.id.recyclerView);
    }

    static String name(RecyclerView list, int position) {
        return ((ProductResultVO) adapter(list).getData().get(position)).getProductName();
    }

    static AreaBean area(String id, String name) {
        // Only id and areaName are set; for example, area("301", "三亚") parses
        // {"id":"301","areaName":"三亚"}.
        return new Gson().fromJson("{\"id\":\"" + id + "\",\"areaName\":\"" + name + "\"}", AreaBean.class);
    }

    @Test
    public void lists_tabsPagesRefreshAndOpenDetails() {
        // type_Featured_Hotel opens the pager on index 1, the hotels tab, and with no area chosen
        // the title stays All.
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class).putExtra("type", ProductActivity.type_Featured_Hotel));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.viewpager)).getCurrentItem());
        assertEquals("All", text(screen, R.id.toolbar_title));
        RecyclerView hotels = list(screen, "2");
        idleMainUntil(() -> shown(hotels) == 3);
        assertEquals(" ¥880", ((TextView) row(hotels, 0).findViewById(R.id.tv_price)).getText().toString());
        row(hotels, 0).performClick();
        Intent hotel = nextStarted(screen);
        assertEquals(HotelDetailsActivity.class.getName(), hotel.getComponent().getClassName());
        assertEquals("p201", hotel.getStringExtra("id"));
        // The hotel list, with three rows, already has one footer; the trip list has none after a
        // full page of ten and gets one only once load-more brings the eleventh row.
        assertEquals(1, adapter(hotels).getFooterLayoutCount());

        RecyclerView trips = list(screen, "1");
        idleMainUntil(() -> shown(trips) == 10);
        assertEquals(0, adapter(trips).getFooterLayoutCount());
        layOut(trips);
        idleMainUntil(() -> shown(trips) == 11);
        assertEquals(1, adapter(trips).getFooterLayoutCount());
        // Row 10 is the eleventh trip, p111; its intent carries the id and product type 1.
        row(trips, 10).performClick();
        Intent trip = nextStarted(screen);
        assertEquals(ProductDetailsActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals("p111", trip.getStringExtra("id"));
        assertEquals("1", trip.getStringExtra("productType"));

        // Refreshing reloads from the first page, so the trips drop back to ten rows.
        tab(screen, "1").onRefresh();
        idleMainUntil(() -> shown(trips) == 10);
        idleMainUntil(() -> shown(list(screen, "3")) == 3);
    }

    @Test
    public void failedLoadMore_asksForTheSamePageAgain() throws Exception {
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class));
        RecyclerView trips = list(screen, "1");
        // All three tabs finish their first loads before loadMoreFailsThenAsksAgain runs on the
        // trips tab.
        idleMainUntil(() -> shown(trips) == 10 && shown(list(screen, "2")) == 3 && shown(list(screen, "3")) == 3);
        loadMoreFailsThenAsksAgain(trips, tab(screen, "1"));
        idleMainUntil(() -> shown(trips) == 11);
    }

    @Test
    public void keyword_isTheTitleAndHighlightedInTheRows() {
        // The searchTemp keyword becomes the toolbar title and filters both of the checked tabs.
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class).putExtra("searchTemp", "长城"));
        RecyclerView trips = list(screen, "1");
        idleMainUntil(() -> shown(trips) == 2);
        assertEquals("长城", text(screen, R.id.toolbar_title));
        Spanned title = (Spanned) ((TextView) row(trips, 1).findViewById(R.id.tv_productName)).getText();
        assertEquals("慕田峪长城一日游", title.toString());
        // The first ForegroundColorSpan covers exactly the keyword inside the product name, with
        // colour 0xFF6478D3.
        ForegroundColorSpan tint = title.getSpans(0, title.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFF6478D3, tint.getForegroundColor());
        assertEquals("长城", title.subSequence(title.getSpanStart(tint), title.getSpanEnd(tint)).toString());

        RecyclerView hotels = list(screen, "2");
        // The hotels tab counts a single adapter item, which is the empty view, recognised by its
        // icon.
        idleMainUntil(() -> hotels.getAdapter().getItemCount() == 1);
        assertNotNull(row(hotels, 0).findViewById(R.id.iv_icon));
    }

    @Test
    public void areaWithNoProducts_showsTheEmptyViewAndAllBringsThemBack() {
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class));
        RecyclerView places = list(screen, "3");
        idleMainUntil(() -> shown(places) == 3);

        // Areas reach the screen as AreaHolder events; area 401 has no products, so both checked
        // tabs empty and the title follows the area.
        EventBus.getDefault().post(new AreaHolder(area("401", "东京")));
        idleMainUntil(() -> shown(places) == 0 && shown(list(screen, "1")) == 0);
        assertEquals("东京", text(screen, R.id.toolbar_title));
        assertNotNull(row(places, 0).findViewById(R.id.iv_icon));

        // Area 200 narrows the places to two, in this order.
        EventBus.getDefault().post(new AreaHolder(area("200", "华东")));
        idleMainUntil(() -> shown(places) == 2);
        assertTrue(name(places, 0).equals("西溪国家湿地公园") && name(places, 1).equals("东方明珠广播电视塔"));

        // A null area means all areas again: three places and the title All.
        EventBus.getDefault().post(new AreaHolder(null));
        idleMainUntil(() -> shown(places) == 3);
        assertEquals("All", text(screen, R.id.toolbar_title));
    }

    @Test
    public void serverUnreachable_saysTheRequestFailed() throws Exception {
        // A stopped server makes the keyword search end in a toast with no rows; finally restarts
        // the server for later tests.
        server.stop();
        try {
            ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class).putExtra("searchTemp", "湖"));
            awaitToast("Request failed, please try again later");
            assertEquals(0, shown(list(screen, "1")));
        } finally {
            server.restart();
        }
    }
}
