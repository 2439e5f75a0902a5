/*
 * Drives the home screen and its search screen. Tapping the search bar must start
 * HomeSearchActivity. Each of the three category entries must start ProductActivity with its own
 * type extra. On the search screen, an empty keyword is refused with the hint toast, while a
 * keyword is forwarded as searchTemp. Searching, cancel and back each finish the search screen.
 */
package com.privera.app.modules.home;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.privera.app.R;
import com.privera.app.modules.home.ui.activity.HomeSearchActivity;
import com.privera.app.modules.product.ui.activity.ProductActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;
import com.privera.app.testing.MainScreens;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home page and its search. */
public class HomeTest extends MainScreens {

    private HomeSearchActivity search(MainActivity main) {
        tap(main, R.id.ll_search);
        return open(HomeSearchActivity.class, started(main, HomeSearchActivity.class));
    }

    private static void searchFor(HomeSearchActivity search, String keyword) {
        EditText edit = search.findViewById(R.id.search_edit);
        edit.setText(keyword);
        // Calling onEditorAction with IME_ACTION_SEARCH acts like the keyboard's search key, with
        // no input method involved.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void home_searchBarAndTheThreeCategories() {
        MainActivity main = home();
        search(main);
        tap(main, R.id.tv_Featured_day_trips);
        // -1 is the fallback when the type extra is missing.
        assertEquals(ProductActivity.type_Featured_day_trips, started(main, ProductActivity.class).getIntExtra("type", -1));
        tap(main, R.id.tv_Featured_Hotel);
        assertEquals(ProductActivity.type_Featured_Hotel, started(main, ProductActivity.class).getIntExtra("type", -1));
        tap(main, R.id.tv_recommended_places);
        assertEquals(ProductActivity.type_recommended_places, started(main, ProductActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void search_aKeywordOpensTheProductsAnEmptyOneAsksForIt() {
        HomeSearchActivity search = search(home());
        // An empty keyword only shows the search hint as a toast and leaves the screen open.
        searchFor(search, "");
        assertEquals(search.getString(R.string.search_hint), ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
        searchFor(search, "Lijiang");
        Intent products = started(search, ProductActivity.class);
        // The keyword reaches ProductActivity as the searchTemp extra, and the search screen then
        // finishes.
        assertEquals("Lijiang", products.getStringExtra("searchTemp"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void search_cancelAndBackClose() {
        MainActivity main = home();
        HomeSearchActivity search = search(main);
        tap(search, R.id.tv_cancel);
        assertTrue(search.isFinishing());
        // A second search screen is opened from the same home screen so the back key is checked on
        // its own.
        search = search(main);
        // Only the key-down event is dispatched, so the screen must close on key down.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(search.isFinishing());
    }
}
