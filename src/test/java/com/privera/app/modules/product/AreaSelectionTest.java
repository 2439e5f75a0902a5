/*
 * Checks the area selection screen. Its left list holds All, Recommended and the area types; its
 * right list shows either a grid of recommended areas or, for a type, groups of area tags. A
 * choice is posted on the EventBus as an AreaHolder and closes the screen. The Choices subscriber,
 * registered around each test, records what was posted. Further checks cover the selection bar
 * surviving row recycling, the stored-location shortcut, and cancel posting nothing.
 */
package com.privera.app.modules.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.AreaHolder;
import com.privera.app.modules.product.ui.activity.AreaSelectionActivity;
import com.privera.app.modules.product.ui.activity.ProductActivity;
import com.privera.app.modules.product.ui.adapter.AreaSelectionRightAdapter;
import com.privera.app.modules.product.ui.adapter.AreaSelectionRightTagAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The area selection: kept location, all, recommended and the area types, a choice posted. */
public class AreaSelectionTest extends ProductTestCase {

    /** The AreaHolder events posted while a test runs. */
    public static class Choices {
        /**
         * Filled in the order events were posted; tests read element 0 as the one choice.
         */
        final List<AreaHolder> posted = new ArrayList<>();

        /**
         * With EventBus's default posting thread mode the handler runs on the poster's thread, so
         * a click has filled this list by the time performClick returns.
         */
        @Subscribe
        public void onChoice(AreaHolder holder) {
            posted.add(holder);
        }
    }

    /**
     * One subscriber per test instance, so choices from earlier tests never show up.
     */
    private final Choices choices = new Choices();

    @Before
    public void listen() {
        // The default bus is a process-wide singleton, so registering here and unregistering after
        // each test keeps one test's subscriber from receiving the next test's events.
        EventBus.getDefault().register(choices);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(choices);
    }

    private AreaSelectionActivity selection() {
        AreaSelectionActivity screen = open(AreaSelectionActivity.class, intent(AreaSelectionActivity.class));
        // Four left rows are All, Recommended and two area types.
        idleMainUntil(() -> shown(screen.findViewById(R.id.rv_left)) == 4);
        layOut(screen.findViewById(R.id.rv_left));
        return screen;
    }

    /**
     * The v_line bar marks the left row that is selected.
     */
    private static View selectionBar(RecyclerView left, int position) {
        return row(left, position).findViewById(R.id.v_line);
    }

    private static String cell(RecyclerView grid, int position) {
        return ((TextView) row(grid, position).findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void selection_fromTheTitle_typesAndTagsPostTheChoice() {
        ProductActivity products = open(ProductActivity.class, intent(ProductActivity.class));
        tap(products, R.id.toolbar);
        Intent next = nextStarted(products);
        assertEquals(AreaSelectionActivity.class.getName(), next.getComponent().getClassName());
        AreaSelectionActivity screen = open(AreaSelectionActivity.class, next);
        RecyclerView left = screen.findViewById(R.id.rv_left);
        RecyclerView right = screen.findViewById(R.id.rv_right);
        idleMainUntil(() -> shown(left) == 4);
        // With no stored location, the location shortcut is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_Location).getVisibility());
        assertEquals("All", ((TextView) row(left, 0).findViewById(R.id.tv_item)).getText().toString());
        assertEquals("Recommended", ((TextView) row(left, 1).findViewById(R.id.tv_item)).getText().toString());
        assertEquals("海外", ((TextView) row(left, 3).findViewById(R.id.tv_item)).getText().toString());
        // Recommended, at position 1, is selected when the screen opens.
        assertEquals(View.VISIBLE, selectionBar(left, 1).getVisibility());
        assertTrue(right.getAdapter() instanceof AreaSelectionRightAdapter);
        // The recommended grid shows four areas.
        assertEquals(4, shown(right));
        assertEquals("杭州", cell(right, 2));

        // Choosing a type swaps the right list to the tag adapter.
        row(left, 2).performClick();
        assertTrue(right.getAdapter() instanceof AreaSelectionRightTagAdapter);
        // Rebinding every left row shows whether the bars follow the new selection instead of
        // whatever the rows were last drawn with.
        left.getAdapter().notifyDataSetChanged();
        assertEquals(View.VISIBLE, selectionBar(left, 2).getVisibility());
        assertEquals(View.INVISIBLE, selectionBar(left, 1).getVisibility());
        assertTrue(right.getAdapter() instanceof AreaSelectionRightTagAdapter);
        assertEquals("华东", cell(right, 1));
        // Each tag group holds its own nested grid of areas.
        RecyclerView east = row(right, 1).findViewById(R.id.recyclerView);
        assertEquals("上海", cell(east, 0));
        row(east, 0).performClick();

        // A tap on a tag area posts that area, with id 201.
        assertEquals("201", choices.posted.get(0).getAreaBean().getId());
        assertTrue(screen.isFinishing());
        idleMainUntil(() -> "上海".equals(text(products, R.id.toolbar_title)));
        // The product list then loads the trips for the chosen area.
        RecyclerView trips = ProductListTest.list(products, "1");
        idleMainUntil(() -> shown(trips) == 3);
    }

    /** Shows only this row of the left list, one row high, with no cache: rows go through the pool. */
    private static View onlyRow(RecyclerView left, int position, int height) {
        // Scrolls, then measures and lays out the list at a fixed 480 wide and exactly one row
        // high, so only the asked row is bound.
        left.scrollToPosition(position);
        left.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        left.layout(0, 0, 480, height);
        // The holder at that adapter position is whichever recycled view the layout just bound.
        return left.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recycledRows_showTheSelectionAtItsPositionOnly() {
        AreaSelectionActivity screen = selection();
        RecyclerView left = screen.findViewById(R.id.rv_left);
        // The first row's height is used as the list's height, so only one row fits.
        int height = row(left, 0).getHeight();
        // With no view cache, rows leaving the screen go straight to the pool and are rebound from
        // scratch, so a bar drawn for a different position would show up.
        left.setItemViewCacheSize(0);
        for (int position = 0; position < 4; position++) {
            // Only position 1, Recommended, shows the bar; every other position is INVISIBLE,
            // keeping its space.
            assertEquals(position == 1 ? View.VISIBLE : View.INVISIBLE, onlyRow(left, position, height).findViewById(R.id.v_line).getVisibility());
        }
        // Selecting the last type through a recycled row still switches the right list and moves
        // the bar to position 3 alone.
        onlyRow(left, 3, height).performClick();
        assertTrue(((RecyclerView) screen.findViewById(R.id.rv_right)).getAdapter() instanceof AreaSelectionRightTagAdapter);
        assertEquals(View.VISIBLE, onlyRow(left, 3, height).findViewById(R.id.v_line).getVisibility());
        assertEquals(View.INVISIBLE, onlyRow(left, 1, height).findViewById(R.id.v_line).getVisibility());
    }

    @Test
    public void recommendedArea_isPosted() {
        AreaSelectionActivity screen = selection();
        // Cell 3 of the recommended grid is posted as the choice.
        row(screen.findViewById(R.id.rv_right), 3).performClick();
        assertEquals("三亚", choices.posted.get(0).getAreaBean().getAreaName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void all_postsNoArea() {
        AreaSelectionActivity screen = selection();
        // All posts a holder with no area, so listeners can clear the area filter.
        row(screen.findViewById(R.id.rv_left), 0).performClick();
        assertNull(choices.posted.get(0).getAreaBean());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void keptLocation_isOfferedAndPosted() {
        // A location stored on the device under this key brings up the shortcut with the area's
        // name.
        DataHelper.saveDeviceData(app, "KEY_LOCATION_AREA_BEAN", ProductListTest.area("202", "杭州"));
        AreaSelectionActivity screen = selection();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_Location).getVisibility());
        assertEquals("杭州", text(screen, R.id.tv_Location_name));
        tap(screen, R.id.ll_Location);
        assertEquals("202", choices.posted.get(0).getAreaBean().getId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void cancel_closesWithoutAChoice() {
        AreaSelectionActivity screen = selection();
        // Cancel closes the screen without posting anything.
        tap(screen, R.id.tv_cancel);
        assertTrue(screen.isFinishing());
        assertTrue(choices.posted.isEmpty());
    }
}
