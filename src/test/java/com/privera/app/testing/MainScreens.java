package com.privera.app.testing;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.privera.app.R;
import com.privera.app.modules.welcome.ui.activity.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen driven as a user does: start the app (MainActivity), answer the privacy dialog, tap
 * the bar, the home page and the "me" menu, read the screen or the next screen.
 */
public abstract class MainScreens extends AppTestCase {

    protected static final String PASSWORD = "travel2024";

    private final List<ActivityController<MainActivity>> started = new ArrayList<>();

    /** Starts the app; the privacy dialog shows on a first start. */
    protected ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        started.add(controller);
        return controller;
    }

    /** The main screens of a test leave the event bus with it. */
    @After
    public void closeMainScreens() {
        for (ActivityController<MainActivity> controller : started) {
            // A screen the test has already destroyed is skipped.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    /** Starts the app and agrees to the privacy policy if asked. */
    protected MainActivity startAgreed() {
        MainActivity main = start().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The privacy dialog shows only while consent is not stored, and the latest dialog may be
        // another one, so it is checked by its agree button.
        if (privacy != null && privacy.isShowing() && privacy.findViewById(R.id.tv_agree) != null) {
            privacy.findViewById(R.id.tv_agree).performClick();
        }
        return main;
    }

    /** Starts the app past the privacy dialog and puts off the update it offers: the home screen. */
    protected MainActivity home() {
        MainActivity main = startAgreed();
        // The update dialog appears only after the version answer has come through the looper.
        idleMainUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // The negative button puts the update off.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        return main;
    }

    /** Opens the "me" menu from the third tab and taps one of its rows. */
    protected static void tapMenu(MainActivity main, int row) {
        tap(main, R.id.widget_main_btn_3);
        tap(ShadowDialog.getLatestDialog().findViewById(row));
    }

    /** The screen the activity started last, which must be this one. */
    protected static Intent started(Activity from, Class<? extends Activity> screen) {
        // Each call takes the next started intent off the queue, so a screen can be checked only
        // once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static boolean badgeShown(MainActivity main) {
        return main.findViewById(R.id.img_isread).getVisibility() == View.VISIBLE;
    }
}
