/*
 * Opens HotelDetailsActivity with a product id and product type 2 and checks what it shows: name,
 * description, a two-page banner and the room rows. A room row starts
 * ProductDetailsHotelRoomActivity with that room's bean. Once a login is stored, the add button
 * starts ItineraryActivity with an ItineraryCreateQo, and picking an itinerary there finishes that
 * screen and shows a tip. A product id of another type is refused with a toast and leaves the name
 * empty.
 */
package com.privera.app.modules.product;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.modules.product.entity.HotelDetailsBean;
import com.privera.app.modules.product.entity.qo.ItineraryCreateQo;
import com.privera.app.modules.product.ui.activity.HotelDetailsActivity;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.product.ui.activity.ProductDetailsHotelRoomActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Hotel details, a room opening its booking screen, adding the hotel to an itinerary. */
public class HotelDetailsTest extends ProductTestCase {

    /**
     * Every hotel is opened with productType 2; the id alone selects which product is loaded.
     */
    private HotelDetailsActivity hotel(String id) {
        return open(HotelDetailsActivity.class, intent(HotelDetailsActivity.class).putExtra("id", id).putExtra("productType", "2"));
    }

    @Test
    public void hotel_showsRoomsOpensARoomAndIsAdded() {
        HotelDetailsActivity screen = hotel("p202");
        idleMainUntil(() -> text(screen, R.id.tv_productName).length() > 0);
        assertEquals("上海外滩江景酒店", text(screen, R.id.toolbar_title));
        assertEquals("正对黄浦江, 房间可看外滩夜景。", text(screen, R.id.tv_productDesc).trim());
        // The banner's first child is its ViewPager, and a page count of 2 means the banner
        // received two items.
        assertEquals(2, ((ViewPager) ((ViewGroup) screen.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        RecyclerView rooms = screen.findViewById(R.id.recyclerView);
        assertEquals("江景套房", ((TextView) row(rooms, 1).findViewById(R.id.tv_productName)).getText().toString());

        // Row 1 is the second room, 江景套房, and its id p202-2 travels in the Item extra.
        row(rooms, 1).performClick();
        Intent room = nextStarted(screen);
        assertEquals(ProductDetailsHotelRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("p202-2", ((HotelDetailsBean.TcListBean) room.getSerializableExtra("Item")).getId());

        // The add button demands a login first: without one it starts LoginPasswordActivity, and
        // only the tap after storeLogin starts the itinerary screen.
        tap(screen, R.id.txt_add);
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
        storeLogin(app, MOBILE);
        tap(screen, R.id.txt_add);
        Intent add = nextStarted(screen);
        ItineraryCreateQo qo = (ItineraryCreateQo) add.getSerializableExtra("ItineraryCreateQo");
        assertEquals("p202", qo.getProductId());
        assertEquals("2", qo.getType());
        ItineraryActivity itineraries = open(ItineraryActivity.class, add);
        RecyclerView list = itineraries.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        row(list, 0).performClick();
        idleMainUntil(itineraries::isFinishing);
        // The tip is read from the latest dialog through ProductDetailsTest.tip, shared with the
        // product details tests.
        assertEquals("Added to the itinerary", ProductDetailsTest.tip());
    }

    @Test
    public void aProductThatIsNoHotel_isRefused() {
        // p101 is a day trip, not a hotel, so the hotel screen refuses it.
        HotelDetailsActivity screen = hotel("p101");
        awaitToast("No such hotel");
        assertEquals("", text(screen, R.id.tv_productName));
    }
}
