/*
 * Checks the favourite button on ProductDetailsActivity end to end. With no stored login, a tap
 * opens LoginPasswordActivity. Once a login is stored, the first tap adds product p103 and a
 * second tap is refused with a toast. FavoritesActivity then shows ten rows with p103 first.
 */
package com.privera.app.modules.product;

import android.support.v7.widget.RecyclerView;

import com.privera.app.R;
import com.privera.app.modules.product.ui.activity.ProductDetailsActivity;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A favourite added from product details, listed in the favourites (cancelled there: FavoritesTest). */
public class FavoriteTest extends ProductTestCase {

    @Test
    public void favourite_addedFromDetailsAndListed() {
        ProductDetailsActivity details = open(ProductDetailsActivity.class,
                intent(ProductDetailsActivity.class).putExtra("id", "p103").putExtra("productType", "1"));
        idleMainUntil(() -> text(details, R.id.tv_productName).length() > 0);
        // Tapping before a login is stored only starts the login screen; nothing is added.
        tap(details, R.id.txt_favorite);
        assertEquals(LoginPasswordActivity.class.getName(), nextStarted(details).getComponent().getClassName());

        storeLogin(app, MOBILE);
        tap(details, R.id.txt_favorite);
        awaitToast("Added to favourites");
        tap(details, R.id.txt_favorite);
        awaitToast("It is already in your favourites");

        FavoritesActivity favorites = open(FavoritesActivity.class, intent(FavoritesActivity.class));
        RecyclerView list = favorites.findViewById(R.id.recyclerView);
        idleMainUntil(() -> shown(list) == 10);
        assertEquals("p103", first(list).getId());
        assertEquals("杭州西湖·灵隐寺一日游", first(list).getProductName());
    }
}
