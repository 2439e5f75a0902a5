/*
 * Covers the itinerary list screen for a signed-in user. It is reached from the itinerary entry of
 * UserDialog and first shows ten rows; load-more adds an eleventh and is then switched off. An
 * itinerary is created through the name dialog, deleted by long press, and a row starts
 * ItineraryDetailsActivity with its travelId. The other tests check that a failed load-more asks
 * for the same page again and that a blank name is refused with no progress dialog left open. They
 * also check that an expired login is cleared with a toast and that the empty view appears once
 * the last itinerary is deleted.
 */
package com.privera.app.modules.product;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.privera.app.R;
import com.privera.app.modules.product.entity.ItineraryBean;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.product.ui.activity.ItineraryDetailsActivity;
import com.privera.app.modules.user.ui.dialog.UserDialog;
import com.privera.app.utils.UserHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My itineraries, paged, created, deleted, a row opening the itinerary's details. */
public class ItineraryTest extends ProductTestCase {

    /**
     * Reads the title from the adapter data, independent of which rows are laid out.
     */
    private static String title(RecyclerView list, int position) {
        return ((ItineraryBean) adapter(list).getData().get(position)).getTitle();
    }

    @Test
    public void list_pagesCreatesDeletesAndOpensDetails() {
        storeLogin(app, AMY);
        // A bare Activity hosts UserDialog so that clicking its itinerary entry starts an intent
        // that can be captured from this host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new UserDialog(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_itinerary).performClick();
        ItineraryActivity screen = open(ItineraryActivity.class, nextStarted(host));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 10);
        assertEquals("My itineraries", text(screen, R.id.toolbar_title));
        // Laying the list out lets load-more fire; 11 rows means the second page brought one more
        // itinerary, after which load-more is disabled.
        layOut(list);
        idleMainUntil(() -> shown(list) == 11);
        assertFalse(adapter(list).isLoadMoreEnable());

        tap(screen, R.id.tv_add);
        // An empty name is refused with a toast and the name dialog stays open, so the next
        // confirmName types into that same dialog.
        confirmName("");
        assertEquals("Please enter the itinerary name", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        confirmName("Lisbon");
        // The new itinerary comes first and the list reloads to a page of ten; the screen stays
        // open because no product was passed in.
        idleMainUntil(() -> shown(list) == 10 && "Lisbon".equals(title(list, 0)));
        assertFalse(screen.isFinishing());

        longPressDelete(list, 0);
        confirmDelete();
        idleMainUntil(() -> !"Lisbon".equals(title(list, 0)));
        assertEquals("Trip 1", title(list, 0));

        // After the delete, row 1 is the itinerary with travelId a2.
        row(list, 1).performClick();
        Intent details = nextStarted(screen);
        assertEquals(ItineraryDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("a2", details.getStringExtra("travelId"));
    }

    @Test
    public void failedLoadMore_asksForTheSamePageAgain() throws Exception {
        storeLogin(app, AMY);
        ItineraryActivity screen = open(ItineraryActivity.class, intent(ItineraryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 10);
        loadMoreFailsThenAsksAgain(list, screen);
        idleMainUntil(() -> shown(list) == 11);
    }

    @Test
    public void blankName_isRefusedAndTheSpinnerStops() {
        storeLogin(app, MOBILE);
        ItineraryActivity screen = open(ItineraryActivity.class, intent(ItineraryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        tap(screen, R.id.tv_add);
        // Spaces alone count as blank: the toast appears, the single row stays, and no progress
        // dialog may still be showing.
        confirmName("   ");
        awaitToast("Please enter the itinerary name");
        assertEquals(1, shown(list));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
    }

    @Test
    public void expiredLogin_isClearedAndSaid() {
        storeLogin(app, MOBILE);
        // Resetting the server after the login is stored is expected to make that login stale, so
        // the first request reports an expired login.
        server.reset();
        ItineraryActivity screen = open(ItineraryActivity.class, intent(ItineraryActivity.class));
        awaitToast("Your login has expired");
        assertFalse(UserHelper.isLogin(app));
        assertEquals(0, shown(screen.findViewById(R.id.recyclerView)));
    }

    @Test
    public void lastOneDeleted_showsTheEmptyView() {
        storeLogin(app, MOBILE);
        ItineraryActivity screen = open(ItineraryActivity.class, intent(ItineraryActivity.class));
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 1);
        longPressDelete(list, 0);
        confirmDelete();
        idleMainUntil(() -> shown(list) == 0);
        // With no itineraries, row 0 is the empty view, recognised by its icon.
        assertTrue(row(list, 0).findViewById(R.id.iv_icon) != null);
    }
}
