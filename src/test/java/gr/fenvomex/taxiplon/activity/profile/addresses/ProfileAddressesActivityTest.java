/*
 * Robolectric tests of the saved-addresses screen: starring, editing, deleting and adding
 * addresses, picking them for Home, and the error shown when the backend refuses a change.
 * homeAtSyntagma does its own setup and then closes whatever start-up dialogs appear. row and find
 * locate the list row whose text matches anywhere in the top window, and click clicks that row or
 * one of its children. saved checks the result against the backend through the API client.
 */
package gr.fenvomex.taxiplon.activity.profile.addresses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.home.HomeTest;
import gr.fenvomex.taxiplon.activity.profile.addresses.create.ProfileCreateAddressActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ProfileAddressesActivityTest {
    /**
     * The full addresses that rows show. HOME is also compared with the pickup text once it is
     * picked.
     */
    public static final String HOME = "Patriarchou Ioakeim 12, Athina 106 75";
    public static final String WORK = "Panepistimiou 30, Athina 106 79";
    /** Maria, signed in, starts the app at Syntagma and waits for Home to name her pickup (its start dialogs closed). */
    public static Phone homeAtSyntagma() {
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // Only the location permissions are granted here, and quietStart is not called, so
        // start-up dialogs may appear.
        HomeTest.permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        HomeTest.device(37.9755, 23.7348);
        Phone phone = Phone.launchApp();
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("pickup address", 15000, () -> pickup(phone).contains("Syntagmatos"));
        // Dismisses dialogs one at a time until none is left, settling after each so the next one
        // can appear, because welcome and rate-us can follow each other.
        while (phone.dialog() != null) {
            phone.dialog().dismiss();
            phone.settle();
        }
        return phone;
    }

    public static String pickup(Phone phone) {
        return ((TextView) phone.view("searchPickupAddressTextView")).getText().toString();
    }

    /** The visible list row showing the text (waits for it). */
    public static View row(Phone phone, String text) {
        View[] found = new View[1];
        // The one-element array lets the lambda hand back what it found. Each poll searches the
        // current top activity's window.
        phone.waitUntil("row " + text, 10000, () -> (found[0] = find(phone.top().getWindow().getDecorView(), text, null)) != null);
        return found[0];
    }

    /**
     * row is the RecyclerView child being walked. Text only counts inside such a child, and the
     * child is returned rather than the TextView. Any view that is not VISIBLE cuts off its whole
     * subtree, so lists in hidden tabs are ignored.
     */
    private static View find(View view, String text, View row) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (row != null && view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return row;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Under a RecyclerView each child becomes the row for its own subtree; elsewhere
                // the current row is passed down.
                View found = find(((ViewGroup) view).getChildAt(i), text, view instanceof RecyclerView ? ((ViewGroup) view).getChildAt(i) : row);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Phone phone, View row, int id) {
        (id == 0 ? row : row.findViewById(id)).performClick();
        phone.settle();
    }

    private static Phone savedAddresses() {
        Phone phone = homeAtSyntagma();
        // Phone.click returns the phone, so the pickup panel and its saved-addresses option are
        // clicked in a chain.
        phone.click("pickupContainer").click("fragmentPickupOptionsSavedAddresses");
        phone.waitFor(ProfileAddressesActivity.class);
        return phone;
    }

    /** From My addresses, the Favourites tab's "Add an address" row: the search screen. */
    private static void addAnAddress(Phone phone) {
        phone.click("searchAddressFavoritesImageView");
        click(phone, row(phone, phone.top().getString(R.string.layout_add_address)), 0);
        phone.waitFor(ProfileCreateAddressActivity.class);
    }

    /** The backend holds a favourite with this name at this address. */
    private static boolean saved(String description, String address) {
        // Matches both the description and the address exactly.
        return TaxiplonAPIClient.getPois(2).blockingFirst().getResponse().getPois().stream()
                .anyMatch(poi -> description.equals(poi.getDescription()) && address.equals(poi.getAddress()));
    }

    @Test
    public void starsEditsDeletesAndPicksSavedAddressesForHome() {
        Phone phone = homeAtSyntagma();
        // My addresses from the drawer, Recent tab: the pickups of Maria's two rides, the ends that their stars
        // save; the one from work becomes a favourite at the address its row shows
        phone.openDrawer().tap(phone.top().getString(R.string.profile_search_address_favorites_toolbar_title));
        phone.waitFor(ProfileAddressesActivity.class);
        // Stars the Work row and names it Office.
        click(phone, row(phone, WORK), R.id.favouriteImageButton);
        phone.type("layoutProfileEditDialogEditText", "Office").click("dialogPositiveTextView");
        // A starred row's star has alpha 1; an unstarred one, as the Home row shows next, has 0.3.
        phone.waitUntil("starred", 10000, () -> row(phone, WORK).findViewById(R.id.favouriteImageButton).getAlpha() == 1f);
        assertEquals(0.3f, row(phone, HOME).findViewById(R.id.favouriteImageButton).getAlpha(), 0);
        assertTrue(saved("Office", WORK));

        phone.back().waitFor(HomeActivity.class);
        phone.click("pickupContainer").click("fragmentPickupOptionsSavedAddresses");
        phone.waitFor(ProfileAddressesActivity.class);
        phone.click("searchAddressFavoritesImageView");
        // Renames the existing Work favourite to Job, then deletes the new Office one.
        click(phone, row(phone, "Work"), R.id.editImageView);
        phone.type("layoutProfileEditDialogEditText", "Job").click("dialogPositiveTextView");
        row(phone, "Job");
        click(phone, row(phone, "Office"), R.id.deleteImageView);
        phone.click("dialogPositiveTextView");
        phone.waitUntil("deleted", 10000, () -> !phone.texts().contains("Office"));

        phone.click("searchAddressHomesImageView");
        // Picking the Home favourite returns to Home with its address as the pickup.
        click(phone, row(phone, "Home"), R.id.rowAddressConstraintLayout);
        phone.waitFor(HomeActivity.class);
        phone.waitUntil("home as pickup", 10000, () -> pickup(phone).equals(HOME));

        // The search screen opened to add a destination-side address: its Recent tab shows the rides' destinations,
        // and a starred row is saved at the address it shows
        phone.click("destinationIconContainer").click("fragmentDestinationOptionsSavedAddresses");
        phone.waitFor(ProfileAddressesActivity.class);
        addAnAddress(phone);
        phone.click("searchAddressRecentTab");
        click(phone, row(phone, HOME), R.id.favouriteImageButton);
        phone.type("layoutProfileEditDialogEditText", "Gym").click("dialogPositiveTextView");
        phone.waitUntil("Gym saved at the row's address", 10000, () -> saved("Gym", HOME));
    }

    @Test
    public void addsAnAddressFoundOnTheSearchScreen() {
        Phone phone = savedAddresses();
        addAnAddress(phone);
        // Waits for the search field to take focus before typing.
        phone.waitUntil("search field focused", 10000, () -> phone.view("addressSearchView").hasFocus());
        phone.type("addressSearchView", "Benaki");
        click(phone, row(phone, "Benaki Museum"), 0);
        phone.waitFor(ProfileAddressesActivity.class);
        // The added row shows the name together with its street address.
        row(phone, "Benaki Museum, Koumbari 1");
    }

    @Test
    public void aChangeTheBackendRefusesShowsTheNotUpdatedError() {
        Phone phone = savedAddresses();
        phone.click("searchAddressFavoritesImageView");
        View work = row(phone, "Work");
        // Deletes the backend's first favourite behind the screen while the screen still lists it,
        // so the delete from the screen is refused and the not-updated error appears.
        TaxiplonAPIClient.deleteAddress(TaxiplonAPIClient.getPois(2).blockingFirst().getResponse().getPois().get(0).getId()).blockingFirst();
        click(phone, work, R.id.deleteImageView);
        phone.click("dialogPositiveTextView");
        String notUpdated = phone.top().getString(R.string.profile_search_address_not_updated_address);
        phone.waitUntil("the error", 10000, () -> phone.texts().contains(notUpdated));
    }
}
