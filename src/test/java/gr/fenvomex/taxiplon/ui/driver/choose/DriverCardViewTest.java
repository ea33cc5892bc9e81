/*
 * Checks that DriverCardView reads its hasRating and hasRefresh attributes and shows the refresh
 * button only when hasRefresh is set. It then checks that setRating writes a two-decimal value and
 * setName fills the name from the ride_history_name string.
 */
package gr.fenvomex.taxiplon.ui.driver.choose;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import gr.fenvomex.taxiplon.R;

@RunWith(RobolectricTestRunner.class)
public class DriverCardViewTest {

    /**
     * The attributes are given as the strings "true" or "false", as they would appear in layout
     * XML, and the view reads them as booleans.
     */
    private DriverCardView card(String hasRating, String hasRefresh) {
        return new DriverCardView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hasRating, hasRating)
                .addAttribute(R.attr.hasRefresh, hasRefresh)
                .build());
    }

    @Test
    public void inflatesThroughItsBindingAndReadsItsStyleable() {
        DriverCardView shown = card("true", "true");
        DriverCardView hidden = card("false", "false");
        assertEquals(true, shown.getHasRating());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.refreshButton).getVisibility());
        assertEquals(false, hidden.getHasRating());
        assertEquals(View.GONE, hidden.findViewById(R.id.refreshButton).getVisibility());

        shown.setRating(4.5f);
        shown.setName("Nikos", "Georgiou");
        // A rating of 4.5 must show as "4.50", with two decimals.
        assertEquals("4.50", ((TextView) shown.findViewById(R.id.ratingBarTextAfter)).getText().toString());
        assertEquals(shown.getContext().getString(R.string.ride_history_name, "Nikos", "Georgiou"),
                ((TextView) shown.findViewById(R.id.taxiDriverNameTextView)).getText().toString());
    }
}
