/*
 * Tests of the ride overview screen, reached either from Home's hail and reservation buttons or
 * from a ride link handled at app start. overview records Home's price before leaving, so the hail
 * test can require the same figure on the overview. The tests cover the route and duration, the
 * payment choice and a coupon, a reservation that needs a date and adds a calendar entry, and a
 * pickup the server refuses. overviewFromLink resets and signs in on the test server itself, so it
 * can be called from other tests.
 */
package gr.fenvomex.taxiplon.activity.ride.overview;

import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.appointmentAt;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.calendar;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.confirm;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.homeTo;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.pick;
import static gr.fenvomex.taxiplon.activity.home.HomeBookingTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.here.sdk.mapview.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Calendar;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.splash.SplashActivity;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class RideOverviewActivityTest {
    private static final Context context = RuntimeEnvironment.getApplication();

    private static Phone overview(String buttonId) {
        Phone phone = homeTo("Monastiraki Square");
        // Home's price is captured before the button press because Home is no longer on top once
        // the overview opens.
        String homePrice = text(phone, "overviewInfoCostValueText");
        phone.click(buttonId);
        phone.waitFor(RideOverviewActivity.class);
        // A hail is priced as Home prices the same route (the fraction of a kilometre counts); a
        // reservation adds the server's reservation fee, so Home's hail price is not its price.
        boolean hail = buttonId.equals("pickupDestinationCallTaxiButton");
        // A hail must show exactly Home's price; a reservation only has to show some number, up to
        // 15000 ms.
        phone.waitUntil("price " + homePrice, 15000, () -> hail ? text(phone, "costTextView").equals(homePrice)
                : text(phone, "costTextView").matches(".*\\d.*"));
        return phone;
    }

    @Test
    public void showsTheRideTakesPaymentAndCouponAndHandsTheRideBack() {
        Phone phone = overview("pickupDestinationCallTaxiButton");
        MapView map = (MapView) phone.view("activityRideOverviewMapFragment");
        assertFalse(map.getMapScene().getMapPolylines().isEmpty());
        // Duration must be whole minutes followed by a space and min.
        assertEquals(true, text(phone, "durationTextView").matches("\\d+ min"));
        phone.click("paymentMethodsContainer").click("fragmentPaymentOptionsCashMethod");
        assertEquals(context.getString(R.string.payment_method_cash_option), text(phone, "paymentMethodsTextView"));
        phone.type("activityRideOverviewCouponCode", "WELCOME2");
        // The coupon message is formatted with the discount value 2 and must be confirmed.
        confirm(phone, String.format(context.getString(R.string.call_register_coupon_discount_messages), "2"));
        phone.click("closeButton");
        phone.waitFor(HomeActivity.class);
        // After closing, Home must not show a leftover dialog.
        assertNull(phone.settle().dialog());
        // The closed screen released its map.
        assertFalse(map.isValid());
    }

    @Test
    public void reservesWithThePickedDateAndACalendarEntry() {
        // The shadow resolver is taken before booking so appointmentAt can inspect the calendar
        // entries written afterwards.
        ShadowContentResolver resolver = calendar();
        Phone phone = overview("pickupDestinationAppointmentButton");
        phone.click("reservationButton");
        // Reserving before choosing a date shows the reservation error.
        confirm(phone, context.getString(R.string.ride_overview_reservation_error));
        phone.click("activityRideOverviewDateSpinner");
        Calendar later = Calendar.getInstance();
        // Five hours ahead gives a future pickup time for the reservation.
        later.add(Calendar.HOUR_OF_DAY, 5);
        pick(phone, later);
        phone.waitFor(RideOverviewActivity.class);
        phone.waitUntil("date", 10000, () -> text(phone, "activityRideOverviewDateSpinner")
                .equals(AppUtils.getFormattedDate(later.getTime(), "dd/MM/yyyy HH:mm")));
        phone.click("reservationButton");
        // The confirmation dialog must contain the chosen date before the success message follows.
        confirm(phone, AppUtils.getFormattedDate(later.getTime(), "dd/MM/yyyy HH:mm"));
        confirm(phone, context.getString(R.string.ride_overview_reservation_success));
        phone.waitFor(HomeActivity.class);
        appointmentAt(later, resolver);
    }

    /** Maria, signed in, opens a ride link; the app starts and shows the linked ride priced. */
    public static Phone overviewFromLink(String pickupLatLng) {
        // The server is reset and the account signed in on every call, so the link behaves the
        // same whichever test uses it.
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // The pickup is given as latitude,longitude; for a value a,b, pickup[0] is a and pickup[1]
        // is b, and text without a comma has no pickup[1] and throws.
        String[] pickup = pickupLatLng.split(",");
        // The link is sent explicitly to SplashActivity with a fixed dropoff, as the app would
        // receive it from outside.
        Phone phone = Phone.open(new Intent(Intent.ACTION_VIEW, Uri.parse("taxiplon://ride?pickup_latitude=" + pickup[0]
                + "&pickup_longitude=" + pickup[1] + "&dropoff_latitude=37.9838&dropoff_longitude=23.7275"))
                .setClassName(context, SplashActivity.class.getName()));
        phone.waitFor(RideOverviewActivity.class);
        // The longer 20000 ms wait covers the full app start before the price appears.
        phone.waitUntil("price", 20000, () -> text(phone, "costTextView").matches(".*\\d.*"));
        return phone;
    }

    @Test
    public void aPickupInARestrictedZoneIsRefused() {
        Phone phone = overviewFromLink("37.9763,23.7300");
        // Calling from this pickup must be refused with the restricted-roads message.
        phone.click("callButton");
        confirm(phone, context.getString(R.string.restrict_reservations_roads_message));
    }
}
