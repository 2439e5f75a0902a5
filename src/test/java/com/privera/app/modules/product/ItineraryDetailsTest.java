/*
 * Takes one signed-in user through an itinerary. The list screen is built with a Robolectric
 * controller so it can later be paused and resumed. Its single row opens ItineraryDetailsActivity,
 * where the title is renamed, one of two products is removed, and finally the whole itinerary is
 * deleted. After each change the list screen goes through stop and restart, and the waits expect
 * it to show the new title, a one-item count and at last no rows. Another user's itinerary id is
 * refused with a toast.
 */
package com.privera.app.modules.product;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.product.ui.activity.ItineraryDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;

/** An itinerary's details, renamed, a product removed, the itinerary deleted. */
public class ItineraryDetailsTest extends ProductTestCase {

    /**
     * Reads the product name from the drawn row view rather than the adapter data, so the check
     * covers what is displayed.
     */
    private static String name(RecyclerView items, int position) {
        return ((TextView) row(items, position).findViewById(R.id.tv_productName)).getText().toString();
    }

    @Test
    public void details_renamesRemovesAProductAndDeletes() {
        storeLogin(app, MOBILE);
        // Kept as a controller rather than a plain activity so the test can later pause, stop and
        // restart it.
        ActivityController<ItineraryActivity> itineraries = Robolectric.buildActivity(ItineraryActivity.class, intent(ItineraryActivity.class)).setup();
        RecyclerView list = itineraries.get().findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        row(list, 0).performClick();
        ItineraryDetailsActivity screen = open(ItineraryDetailsActivity.class, nextStarted(itineraries.get()));
        RecyclerView items = screen.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(items) == 2);
        assertEquals("北京三日游", text(screen, R.id.toolbar_title));
        assertEquals("北京故宫·八达岭长城一日游", name(items, 0));
        assertEquals(" ¥30", ((TextView) row(items, 1).findViewById(R.id.tv_price)).getText().toString());

        tap(screen, R.id.tv_edit);
        confirmName("Beijing in May");
        idleMainUntil(() -> "Beijing in May".equals(text(screen, R.id.toolbar_title)));

        longPressDelete(items, 0);
        confirmDelete();
        idleMainUntil(() -> shown(items) == 1);
        assertEquals("颐和园", name(items, 0));

        // After this stop and restart, the waits below expect the list's first itinerary to carry
        // the new title and a description of 1 item.
        itineraries.pause().stop();
        itineraries.restart().start().resume();
        idleMainUntil(() -> "Beijing in May".equals(((ItineraryBean) adapter(list).getData().get(0)).getTitle()));
        assertEquals("1 item", ((ItineraryBean) adapter(list).getData().get(0)).getDesc());

        tap(screen, R.id.tv_delete);
        confirmDelete();
        idleMainUntil(screen::isFinishing);
        // Cycling the list screen once more after the delete is expected to leave it with no rows.
        itineraries.pause().stop();
        itineraries.restart().start().resume();
        idleMainUntil(() -> shown(list) == 0);
    }

    @Test
    public void anotherUsersItinerary_isRefused() {
        storeLogin(app, AMY);
        // t1 is not one of AMY's itineraries, so the screen refuses it and shows no rows.
        ItineraryDetailsActivity screen = open(ItineraryDetailsActivity.class, intent(ItineraryDetailsActivity.class).putExtra("travelId", "t1"));
        awaitToast("No such itinerary");
        assertEquals(0, shown(screen.findViewById(R.id.recyclerView)));
    }
}
