package com.privera.app.modules.product;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.R;
import com.privera.app.testing.AppTestCase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The product screens driven as a user does: open, tap, read the list, the screen, the toast or the next screen.
 */
public abstract class ProductTestCase extends AppTestCase {

    /** user 1001: one itinerary, t1 "北京三日游" (p101, p301) */
    protected static final String MOBILE = "13800138000";
    /** user 1002: eleven empty itineraries, "Trip 1" … "Trip 11" */
    protected static final String AMY = "5551234567";

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    /** A tap; the main looper then runs (ButterKnife takes one tap per looper turn). */
    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        idleMainUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    protected static int shown(RecyclerView list) {
        return adapter(list).getData().size();
    }

    /** Lays the list out on a tall screen, so every row (and the load-more row) is bound. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The row at this position, laid out. */
    protected static android.view.View row(RecyclerView list, int position) {
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    protected static Intent nextStarted(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Long-presses the row and picks "删除" from its context menu. */
    protected static void longPressDelete(RecyclerView list, int position) {
        row(list, position).performLongClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the name into the itinerary name dialog that is showing and confirms. */
    protected static void confirmName(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText(name);
        dialog.findViewById(R.id.tv_determine).performClick();
    }

    /** Confirms the delete sheet that is showing. */
    protected static void confirmDelete() {
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
    }
}
