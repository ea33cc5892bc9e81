/*
 * Drives the address search screen opened from Home's pickup bar through four ways of choosing a
 * pickup: typing a query and tapping a result, picking from the nearby, favourite and recent tabs,
 * panning the map under a pin, and starring a result as a favourite. Each test starts from
 * pickupSearch, which needs Home already set up by homeAtSyntagma and returns only once the search
 * field holds the focus. Most tests end by waiting for Home to show the chosen pickup. Row lookup
 * and row clicks go through helpers shared with the addresses list test.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses.create;

import static gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest.WORK;
import static gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest.click;
import static gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest.homeAtSyntagma;
import static gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest.pickup;
import static gr.fenvomex.taxiplon.activity.profile.addresses.ProfileAddressesActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.here.sdk.mapview.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileCreateAddressActivityTest {

    /** Home's pickup bar opens the search screen; it is ready once its search field takes the focus. */
    private static Phone pickupSearch() {
        Phone phone = homeAtSyntagma();
        phone.click("pickupIconContainer");
        phone.waitFor(ProfileCreateAddressActivity.class);
        // The test steps type into this field, so the helper returns only once it holds focus; the
        // wait gives up after 10000 ms.
        phone.waitUntil("search field focused", 10000, () -> phone.view("addressSearchView").hasFocus());
        return phone;
    }

    @Test
    public void searchesAnAddressAndPicksItForHome() {
        Phone phone = pickupSearch();
        phone.type("addressSearchView", "monastiraki");
        click(phone, row(phone, "Monastiraki Square"), 0);
        phone.waitFor(HomeActivity.class);
        // Only the prefix is checked, so whatever Home shows after the street and square names
        // does not matter.
        phone.waitUntil("picked pickup", 10000, () -> pickup(phone).startsWith("Monastiraki Square, Plateia Monastirakiou"));
    }

    @Test
    public void listsPlacesNearbyAndFavouritesAndPicksFromTheRecentTab() {
        Phone phone = pickupSearch();
        phone.click("searchAddressPoiTab");
        // The returned row is discarded; the call serves only as a check that an entry with this
        // text appears on the tab.
        row(phone, "Hotel Grande Bretagne");
        phone.click("searchAddressFavoriteTab");
        row(phone, "Work");
        phone.click("searchAddressRecentTab");
        // On the recent tab the click targets the row's inner layout by id, not the row itself.
        click(phone, row(phone, WORK), R.id.recentlyConstraintLayout);
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("recent pickup", 10000, () -> pickup(phone).equals(WORK));
    }

    @Test
    public void dragsTheMapToPickAnAddress() {
        Phone phone = pickupSearch();
        phone.click("addressSearchMapImage");
        // The pickup already known can be chosen at once.
        assertEquals(View.VISIBLE, phone.view("selectAddressButton").getVisibility());
        MapView map = (MapView) phone.view("mapFragment");
        // The synthetic drag below only moves the map if a pan listener is installed, so its
        // presence is asserted first.
        assertNotNull(map.getGestures().getPanListener());
        long now = SystemClock.uptimeMillis();
        // Down at x 300, then two moves of 100 px each, 50 ms apart, to x 100 with y fixed at 300:
        // a 200 px horizontal pan.
        map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 200, 300, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, 100, 300, 0));
        // Mid-drag, before the finger lifts, the pin shows and the select button is disabled until
        // a new address resolves.
        assertEquals(View.VISIBLE, phone.view("locationPinImageView").getVisibility());
        assertFalse(phone.view("selectAddressButton").isEnabled());
        map.dispatchTouchEvent(MotionEvent.obtain(now, now + 150, MotionEvent.ACTION_UP, 100, 300, 0));
        TextView address = (TextView) phone.view("addressSearchTextView");
        // After release the wait needs both the button enabled again and an address that no longer
        // contains the starting pickup's Syntagmatos.
        phone.waitUntil("address under the pin", 10000,
                () -> phone.view("selectAddressButton").isEnabled() && !address.getText().toString().contains("Syntagmatos"));
        // The shown address is read after the wait, so Home's pickup is compared with exactly what
        // was displayed.
        String picked = address.getText().toString();
        phone.click("selectAddressButton");
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("dragged pickup", 10000, () -> pickup(phone).equals(picked));
    }

    @Test
    public void searchesFromThreeCharactersAndStarsResultsAsFavourites() {
        Phone phone = pickupSearch();
        // Two characters stay below the search threshold: after settling 2.5 s the results list
        // must still be GONE.
        phone.type("addressSearchView", "er");
        phone.settle(2500);
        assertEquals(View.GONE, phone.view("searchAddressesRecyclerView").getVisibility());
        phone.type("addressSearchView", "ermou 50");
        click(phone, row(phone, "Ermou 50"), R.id.favouriteImageButton);
        // Starring opens a name dialog; the favourite is saved under the description Shop.
        phone.type("layoutProfileEditDialogEditText", "Shop").click("dialogPositiveTextView");
        // Alpha 1 marks a starred row and 0.3 an unstarred one.
        phone.waitUntil("starred", 10000, () -> row(phone, "Ermou 50").findViewById(R.id.favouriteImageButton).getAlpha() == 1f);
        // The server side is checked too: the POI list fetched with argument 2 must hold an entry
        // described as Shop.
        assertTrue(TaxiplonAPIClient.getPois(2).blockingFirst().getResponse().getPois().stream().anyMatch(poi -> "Shop".equals(poi.getDescription())));
        click(phone, row(phone, "Ermou 50"), R.id.favouriteImageButton);
        phone.waitUntil("unstarred", 10000, () -> row(phone, "Ermou 50").findViewById(R.id.favouriteImageButton).getAlpha() == 0.3f);
    }
}
