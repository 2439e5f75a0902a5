/*
 * Checks ProductDetailsActivity for a day-trip product: the texts it shows, and a two-page banner
 * whose first page opens the image URL with ACTION_VIEW. It also checks that a package row starts
 * ProductDetailsSetMealActivity with its bean and that the two toolbars swap as the page scrolls.
 * Adding to an itinerary needs a login first and then starts ItineraryActivity with an
 * ItineraryCreateQo. Picking an itinerary, or creating one there, finishes that screen and leaves
 * a tip dialog showing, while a product already in the itinerary is refused and the list stays
 * open. An unknown id and a stopped server each end in a toast.
 */
package com.privera.app.modules.product;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.modules.product.entity.ProductDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsSetMealActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Product details, a package opening its booking screen, adding the product to an itinerary. */
public class ProductDetailsTest extends ProductTestCase {

    /**
     * Opens a day trip by id and waits until its name is bound, so callers can assert on a loaded
     * page.
     */
    private ProductDetailsActivity details(String id) {
        ProductDetailsActivity screen = open(ProductDetailsActivity.class,
                intent(ProductDetailsActivity.class).putExtra("id", id).putExtra("productType", "1"));
        idleMainUntil(() -> text(screen, R.id.tv_productName).length() > 0);
        return screen;
    }

    /** The text of the tip showing last (the TextView in its box). */
    static String tip() {
        // The first child of the dialog's content view is taken as the tip's box; the loop scans
        // its children from index 0 and returns the text of the first TextView among them.
        ViewGroup box = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; ; i++) {
            if (box.getChildAt(i) instanceof TextView) {
                return ((TextView) box.getChildAt(i)).getText().toString();
            }
        }
    }

    @Test
    public void details_showsTheProductAndOpensAPackage() {
        ProductDetailsActivity screen = details("p101");
        assertEquals("北京故宫·八达岭长城一日游", text(screen, R.id.tv_productName));
        assertEquals("一天走完故宫与长城, 专业导游讲解。", text(screen, R.id.tv_productDesc).trim());
        assertTrue(text(screen, R.id.tv_programDetail).contains("09:00 故宫博物院"));
        assertTrue(text(screen, R.id.tv_zysx).contains("故宫周一闭馆"));

        // The banner's ViewPager is its first child; it is measured and laid out so its page views
        // exist and can be clicked.
        ViewPager banner = (ViewPager) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
        banner.measure(0, 0);
        banner.layout(0, 0, 480, 300);
        banner.getChildAt(0).performClick();
        // Clicking the first page starts a view intent for the product's first image URL.
        Intent preview = nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, preview.getAction());
        assertEquals("http://127.0.0.1:8080/images/p101_1.png", preview.getDataString());

        RecyclerView packages = screen.findViewById(R.id.recyclerView);
        // Row 1 is the second package, whose bean travels in the Item extra with id p101-2.
        assertEquals("精品小团 (6人以内)", ((TextView) row(packages, 1).findViewById(R.id.tv_productName)).getText().toString());
        row(packages, 1).performClick();
        Intent booking = nextStarted(screen);
        assertEquals(ProductDetailsSetMealActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals("p101-2", ((ProductDetailsBean.TcListBean) booking.getSerializableExtra("Item")).getId());

        ((NestedScrollView) screen.findViewById(R.id.container)).scrollTo(0, 300);
        // Scrolled 300 down, the first toolbar is gone and the second shows; back at the top they
        // swap again.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_Toolbar).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_Toolbar2).getVisibility());
        ((NestedScrollView) screen.findViewById(R.id.container)).scrollTo(0, 0);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_Toolbar).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_Toolbar2).getVisibility());

        // iv_back2 sits in the second toolbar and finishes the screen.
        tap(screen, R.id.iv_back2);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void addToItinerary_logsInFirstThenAddsAndTips() {
        ProductDetailsActivity screen = details("p102");
        // Without a login the add button only starts the login screen.
        tap(screen, R.id.txt_add);
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(screen).getComponent().getClassName());

        storeLogin(app, MOBILE);
        // With a login stored, iv_add starts ItineraryActivity carrying an ItineraryCreateQo for
        // product p102 with type 1.
        tap(screen, R.id.iv_add);
        Intent add = nextStarted(screen);
        assertEquals(ItineraryActivity.class.getName(), add.getComponent().getClassName());
        ItineraryCreateQo qo = (ItineraryCreateQo) add.getSerializableExtra("ItineraryCreateQo");
        assertEquals("p102", qo.getProductId());
        assertEquals("1", qo.getType());

        ItineraryActivity itineraries = open(ItineraryActivity.class, add);
        RecyclerView list = itineraries.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        // Choosing the user's single itinerary adds the product, finishes the itinerary screen and
        // leaves the tip dialog showing.
        row(list, 0).performClick();
        idleMainUntil(itineraries::isFinishing);
        assertEquals("Added to the itinerary", tip());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void productAlreadyInTheItinerary_isRefusedAndTheListStays() {
        storeLogin(app, MOBILE);
        // The add-mode intent is built directly, without a details screen; p101 is already in this
        // user's single itinerary.
        Intent add = new Intent(app, ItineraryActivity.class).putExtra("ItineraryCreateQo", qo("p101"));
        ItineraryActivity itineraries = open(ItineraryActivity.class, add);
        RecyclerView list = itineraries.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        row(list, 0).performClick();
        awaitToast("The product is already in this itinerary");
        // The refusal leaves the itinerary screen open.
        assertFalse(itineraries.isFinishing());
    }

    @Test
    public void newItineraryInAddMode_holdsTheProduct() {
        storeLogin(app, MOBILE);
        // The details screen stays open throughout; only the itinerary screen finishes.
        ProductDetailsActivity screen = details("p303");
        ItineraryActivity itineraries = open(ItineraryActivity.class,
                new Intent(app, ItineraryActivity.class).putExtra("ItineraryCreateQo", qo("p303")));
        tap(itineraries, R.id.tv_add);
        // Creating an itinerary while a product is passed in adds that product to it and finishes
        // the screen.
        confirmName("Shanghai");
        idleMainUntil(itineraries::isFinishing);
        assertEquals("Added to the itinerary", tip());

        ItineraryActivity mine = open(ItineraryActivity.class, intent(ItineraryActivity.class));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // A fresh list then shows two itineraries, the new one first, holding one item.
        idleMainUntil(() -> shown(list) == 2);
        assertEquals("Shanghai", ((TextView) row(list, 0).findViewById(R.id.tv_productName)).getText().toString());
        assertEquals("1 item", ((TextView) row(list, 0).findViewById(R.id.tv_desc)).getText().toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unknownProduct_saysSoAndShowsNothing() {
        // p999 matches no product, so a toast appears, the name stays empty and the banner gets no
        // adapter.
        ProductDetailsActivity screen = open(ProductDetailsActivity.class,
                intent(ProductDetailsActivity.class).putExtra("id", "p999").putExtra("productType", "1"));
        awaitToast("No such product");
        assertEquals("", text(screen, R.id.tv_productName));
        assertNull(((ViewPager) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0)).getAdapter());
    }

    @Test
    public void serverUnreachable_saysNetworkError() throws Exception {
        // The restart sits in finally so that a failed assertion cannot leave the server stopped
        // for later tests.
        server.stop();
        try {
            open(ProductDetailsActivity.class, intent(ProductDetailsActivity.class).putExtra("id", "p101").putExtra("productType", "1"));
            awaitToast("Network error, please check your connection");
        } finally {
            server.restart();
        }
    }

    /**
     * Builds an add request with the same fields ProductDetailsActivity sets in the tests above: a
     * product id and type 1.
     */
    private static ItineraryCreateQo qo(String productId) {
        ItineraryCreateQo qo = new ItineraryCreateQo();
        qo.setProductId(productId);
        qo.setType("1");
        return qo;
    }
}
