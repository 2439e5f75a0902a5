package com.privera.app.modules.product;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.privera.app.R;
import com.privera.app.testing.AppTestCase;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The product screens driven as a user does: open, tap, read the list, the screen, the toast or the next screen.
 */
public abstract class ProductTestCase extends AppTestCase {
    // seed itineraries: 小旅 (MOBILE, user 1001) has t1 "北京三日游" (p101, p301); Amy (AMY, user 1002) has eleven
    // empty ones, "Trip 1" … "Trip 11"

    /** Long-presses the row and picks "删除" from its context menu. */
    protected static void longPressDelete(RecyclerView list, int position) {
        // The long press shows a menu dialog whose item 0 is the delete entry.
        row(list, position).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        // Runs the main looper so the delete sheet is showing before confirmDelete() looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the name into the itinerary name dialog that is showing and confirms. */
    protected static void confirmName(String name) {
        // Takes the latest dialog, so the name dialog must be the last one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        dialog.findViewById(R.id.tv_determine).performClick();
    }

    /** Confirms the delete sheet that is showing. */
    protected static void confirmDelete() {
        // As in confirmName(), the delete sheet must be the last dialog shown.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
    }
}
