/*
 * Drives ProductActivity under Robolectric to check how it picks the area it lists products for.
 * With the fine-location permission granted and a last known GPS fix, it sends a geocoder request
 * to the test server, whose answer sets the toolbar title and the saved area. With no fix, or a
 * failing geocoder, the server's city is used instead. A system property set before each test and
 * cleared after it points ProductActivity at the server, so it must be in place before any screen
 * opens. The saved area is read back from device data under a single key, which keptArea also
 * writes directly.
 */
package com.privera.app.modules.product;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;

import com.privera.app.R;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.product.entity.AreaBean;
import com.privera.app.modules.product.ui.activity.ProductActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The product list finds the current area from the position, else the server's city, and keeps it. */
public class CurrentAreaTest extends ProductTestCase {

    @Before
    public void geocoderOnTheStandIn() {
        // ProductActivity reads its geocoder base URL from this system property, so it must be set
        // before a test opens the screen; geocoderFailing overrides it with a path under the
        // server that the test expects to fail.
        System.setProperty(ProductActivity.KEY_GEOCODER_BASE_URL, server.url());
    }

    @After
    public void geocoderBack() {
        // System properties outlive a test in the same JVM, so clearing the URL keeps one test's
        // setting from reaching the next.
        System.clearProperty(ProductActivity.KEY_GEOCODER_BASE_URL);
    }

    private void grantLocation() {
        // Tests that skip this grant go down the permission-request path instead, as
        // withoutThePermission checks.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void position(double lat, double lng) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Enabling the GPS provider and setting its last known location lets the activity read
        // this fix without any live updates.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    private AreaBean kept() {
        // The key the activity and keptArea write to; null until an area is saved, which the wait
        // in areaFound relies on.
        return DataHelper.getDeviceData(app, "KEY_LOCATION_AREA_BEAN");
    }

    private ProductActivity areaFound(String name) {
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class));
        // Waits for both the saved area and the toolbar title, since they are set separately;
        // checking only one could assert before the other is updated.
        idleMainUntil(() -> kept() != null && name.equals(text(screen, R.id.toolbar_title)));
        assertEquals(name, kept().getAreaName());
        return screen;
    }

    @Test
    public void position_isGeocodedToTheNearestCityItsAreaAndKept() {
        grantLocation();
        position(30.25, 120.16);
        // Coordinates 30.25, 120.16 are expected to resolve to 杭州 with area id 202, whose day-trip
        // tab then lists three products.
        ProductActivity screen = areaFound("杭州");
        assertEquals("202", kept().getId());
        RecyclerView trips = ProductListTest.list(screen, "1");
        idleMainUntil(() -> shown(trips) == 3);
        assertEquals("杭州西湖·灵隐寺一日游", ProductListTest.name(trips, 0));
        // Recorded headers for the geocoder path prove a request reached the server, so the city
        // came from geocoding and not from the fallback.
        assertNotNull(server.lastHeaders("geocoder"));
    }

    @Test
    public void noPosition_fallsBackToTheServersCity() {
        grantLocation();
        areaFound("上海");
        // With the permission granted but no last known fix, the fallback still yields 上海 and no
        // geocoder request is recorded.
        assertNull(server.lastHeaders("geocoder"));
    }

    @Test
    public void geocoderFailing_fallsBackToTheServersCity() {
        // The appended path is expected to make the geocoder call fail, so the fallback city wins
        // even though a fix is set.
        System.setProperty(ProductActivity.KEY_GEOCODER_BASE_URL, server.url() + "nowhere/");
        grantLocation();
        position(39.9, 116.4);
        areaFound("上海");
    }

    @Test
    public void keptArea_isWhereTheListStarts() {
        // An area saved before the screen opens is used directly: the hotels tab, type 2, lists
        // its single hotel and the title shows its name.
        DataHelper.saveDeviceData(app, "KEY_LOCATION_AREA_BEAN", ProductListTest.area("301", "三亚"));
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class));
        RecyclerView hotels = ProductListTest.list(screen, "2");
        idleMainUntil(() -> shown(hotels) == 1);
        assertEquals("三亚湾海景度假酒店", ProductListTest.name(hotels, 0));
        assertEquals("三亚", text(screen, R.id.toolbar_title));
    }

    @Test
    public void withoutThePermission_itAsksAndLooksNothingUp() {
        // Without the grant, opening the screen must request fine location and nothing else.
        ProductActivity screen = open(ProductActivity.class, intent(ProductActivity.class));
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // The day-trip tab still fills its first page of ten, yet no area-type list request is
        // recorded, nothing is saved and the title stays All.
        idleMainUntil(() -> shown(ProductListTest.list(screen, "1")) == 10);
        assertNull(server.lastHeaders("api/product/areaTypeList"));
        assertNull(kept());
        assertEquals("All", text(screen, R.id.toolbar_title));
    }
}
