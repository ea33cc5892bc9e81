/*
 * Tests of the rating screen reached when a cash ride ends and is paid before the ride screen sees
 * it waiting for payment. Each test hails with payment method 1, moves the server to PICKED_UP,
 * then pushes the server clock on until the rate-driver dialog appears and is accepted. One test
 * submits five stars and checks that the server stores them; the other submits with no option
 * chosen and checks that no rating is stored.
 */
package gr.fenvomex.taxiplon.activity.ride.rating;

import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.advanceUntil;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.closeScreens;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.hailAndFollow;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.waitFor;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class RideRatingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Closes the screens after each test so the next hail starts clean.
        closeScreens();
    }

    /** The ride ends and is paid to the driver in cash before the ride screen sees it pending payment. */
    private Phone droppedOffAndAskedToRate() {
        Phone phone = hailAndFollow(1);
        advanceUntil(DriverStatusEnum.PICKED_UP);
        // Moving the server clock 180,000 ms, three minutes, carries the ride from pickup to its
        // end without the app seeing pending payment.
        TestServer.state().advanceClock(180_000);
        waitForText(phone, context.getString(R.string.ride_rate_driver_dialog_message));
        // Accepting the rate-driver dialog is what opens the rating screen.
        phone.click("dialogPositiveTextView");
        waitFor(phone, RideRatingActivity.class);
        return phone;
    }

    @Test
    public void ratesTheDriverAndGoesHome() {
        Phone phone = droppedOffAndAskedToRate();
        phone.click("rideRatingOption5").click("rideRatingSubmitButton");
        waitForText(phone, context.getString(R.string.ride_payment_dialog_content));
        phone.click("dialogPositiveTextView");
        waitFor(phone, HomeActivity.class);
        // The server must hold exactly the five stars submitted.
        assertEquals(Integer.valueOf(5), TaxiplonAPIClient.getLastCall().blockingFirst().getRide().getRatingRide());
    }

    @Test
    public void laterGoesHomeWithoutRating() {
        Phone phone = droppedOffAndAskedToRate();
        // Submitting with no option chosen goes home and leaves the server's rating null.
        phone.click("rideRatingSubmitButton");
        waitFor(phone, HomeActivity.class);
        assertNull(TaxiplonAPIClient.getLastCall().blockingFirst().getRide().getRatingRide());
    }
}
