/*
 * Checks the favourites screen of a logged-in seed account. The first page loads, and laying out
 * the list makes load-more fetch the rest until it turns off. Cancelling a row shrinks the list,
 * and refresh reloads the first page. With no login, the screen shows its not-logged-in hint.
 */
package com.privera.app.modules.user;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.privera.app.R;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The favourites list with refresh and paging, and cancelling one. */
public class FavoritesTest extends UserTestCase {

    @Test
    public void list_pagesRefreshesAndCancels() {
        storeLogin(app, MOBILE);
        FavoritesActivity favorites = open(FavoritesActivity.class);
        RecyclerView list = favorites.findViewById(R.id.recyclerView);
        // The first page holds 10 items. Laying the list out binds the load-more row, which brings
        // the total to 12, and then load-more is disabled.
        idleMainUntil(() -> shown(list) == 10);
        layOut(list);
        idleMainUntil(() -> shown(list) == 12);
        assertFalse(adapter(list).isLoadMoreEnable());

        row(list, 0).performClick();
        ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        idleMainUntil(() -> shown(list) == 11);
        favorites.onRefresh();
        // After refresh the first page is back to 10 items, and its first item must no longer be
        // P1001, so the cancelled favourite is not reloaded.
        idleMainUntil(() -> shown(list) == 10 && !"P1001".equals(first(list).getId()));
    }

    @Test
    public void notLoggedIn_showsTheLoginHint() {
        FavoritesActivity favorites = open(FavoritesActivity.class);
        assertTrue(favorites.findViewById(R.id.ll_not_login).isShown());
    }
}
