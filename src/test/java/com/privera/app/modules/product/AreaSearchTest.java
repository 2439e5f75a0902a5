/*
 * Checks the area search screen opened from the area selection. An empty keyword is refused
 * locally with no request, matching results are counted and tinted where the keyword matched, a
 * no-match search shows the empty view, and picking a result closes both the search and the
 * selection and sets the product screen's title.
 */
package com.privera.app.modules.product;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.modules.product.ui.activity.AreaSearchActivity;
import com.privera.app.modules.product.ui.activity.AreaSelectionActivity;
import com.privera.app.modules.product.ui.activity.ProductActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The area search: results tinted and counted, an empty result, a pick closing both screens. */
public class AreaSearchTest extends ProductTestCase {

    /**
     * Sets the text, then fires the IME search action, as the keyboard's search key would.
     */
    private static void search(AreaSearchActivity screen, String keyword) {
        EditText box = screen.findViewById(R.id.search_edit);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void search_tintsCountsAndAPickClosesBothScreens() {
        ProductActivity products = open(ProductActivity.class, intent(ProductActivity.class));
        AreaSelectionActivity selection = open(AreaSelectionActivity.class, intent(AreaSelectionActivity.class));
        // Tapping the search box on the selection screen starts the search screen instead of
        // accepting input in place.
        tap(selection, R.id.search_edit);
        Intent next = nextStarted(selection);
        assertEquals(AreaSearchActivity.class.getName(), next.getComponent().getClassName());
        AreaSearchActivity screen = open(AreaSearchActivity.class, next);

        search(screen, "");
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());
        // No headers were recorded for the area list call, so the empty keyword never reached the
        // server.
        assertNull(server.lastHeaders("api/product/areaList"));

        search(screen, "东");
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        // "东" matches two areas, and the count label agrees.
        idleMainUntil(() -> shown(results) == 2);
        assertEquals("2", text(screen, R.id.tv_size));
        Spanned name = (Spanned) ((TextView) row(results, 1).findViewById(R.id.tv_title)).getText();
        assertEquals("东京", name.toString());
        // The first foreground span covers characters 0 to 1, the single matched keyword
        // character, in opaque 0xFF6478D3.
        ForegroundColorSpan tint = name.getSpans(0, name.length(), ForegroundColorSpan.class)[0];
        assertEquals(0xFF6478D3, tint.getForegroundColor());
        assertEquals(0, name.getSpanStart(tint));
        assertEquals(1, name.getSpanEnd(tint));

        // Picking a result closes the search and the selection behind it, and the product screen's
        // title takes the chosen area.
        row(results, 1).performClick();
        assertTrue(screen.isFinishing());
        assertTrue(selection.isFinishing());
        idleMainUntil(() -> "东京".equals(text(products, R.id.toolbar_title)));
    }

    @Test
    public void noMatch_showsTheEmptyView() {
        AreaSearchActivity screen = open(AreaSearchActivity.class, intent(AreaSearchActivity.class));
        search(screen, "纽约");
        RecyclerView results = screen.findViewById(R.id.recyclerView);
        // The count reaches "0", and row 0 is the empty view with its title and hint.
        idleMainUntil(() -> "0".equals(text(screen, R.id.tv_size)));
        assertEquals("No matching area", ((TextView) row(results, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Try another keyword", ((TextView) row(results, 0).findViewById(R.id.tv_content)).getText().toString());
    }
}
