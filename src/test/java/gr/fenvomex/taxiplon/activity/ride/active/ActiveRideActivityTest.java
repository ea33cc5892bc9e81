/*
 * Tests the active ride screen. hailAndFollow resets the server, signs a user in, places a
 * closest-driver reservation from Psychiko to Syntagma through the API client, advances the server
 * clock six seconds so a driver takes the call, and opens the ride screen with the driver, call
 * and ride state read back from the server. It keeps the phone, call id and driver id in static
 * fields that advanceUntil, the tests and closeScreens rely on, so it must run first; close ends
 * the screens after each test. The tests cover status updates, the taxi marker's track, messaging,
 * cancelling and a backend cancel.
 */
package gr.fenvomex.taxiplon.activity.ride.active;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import com.here.sdk.core.GeoCoordinates;
import com.here.sdk.mapview.MapCamera;
import com.here.sdk.mapview.MapMarker;
import com.here.sdk.mapview.MapScene;
import com.here.sdk.mapview.MapView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.home.HomeTest;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.DriverInCallInfoRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.Driver;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.isActive.LastCallParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ActiveRideActivityTest {
    /** Psychiko, some 3.7 km from the closest driver (103), to Syntagma. */
    static final LatLng PICKUP = new LatLng(38.0000, 23.7750);
    static final LatLng DESTINATION = new LatLng(37.9755, 23.7348);
    /**
     * Start of the closest driver; the marker test checks the taxi's track against the straight
     * line from here to the pickup.
     */
    static final GeoCoordinates DRIVER_103 = new GeoCoordinates(37.9779, 23.7434);
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static so the public helpers work from other test classes; written by hailAndFollow and read
     * by advanceUntil, the tests and closeScreens.
     */
    private static Phone openPhone;
    private static String callId;
    private static String driverId;

    /** Maria hails a ride through the client; once a driver took it, the ride screen opens as Home opens it. */
    public static Phone hailAndFollow(int paymentMethod) {
        Context context = RuntimeEnvironment.getApplication();
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // Fine location is granted and the device placed at the pickup before the ride screen
        // opens.
        HomeTest.permissions(Manifest.permission.ACCESS_FINE_LOCATION);
        HomeTest.device(PICKUP.latitude, PICKUP.longitude);
        TaxiplonAPIClient.rideOverviewReservation(RideReservationRequest.Builder.getInstance()
                .resultType(RideDriverOptionsType.CLOSEST_DRIVER).callerPhone(TestServer.MARIA_PHONE).roadName("Psychiko")
                .paymentMethod(paymentMethod).pickup(PICKUP).destination(DESTINATION).destinationAddress("Syntagma")
                .taxisNo("1").customerName("Maria").comments("").build()).blockingFirst();
        TestServer.state().advanceClock(6000);
        // The last call yields the driver id, call id, ride, driver status, payment status and
        // rating flag that the screen's intent takes.
        LastCallParser last = TaxiplonAPIClient.getLastCall().blockingFirst();
        Driver driver = TaxiplonAPIClient.getDriverInfo(last.getRide().getDriverId()).blockingFirst().getDriver();
        callId = last.getRide().getCallID();
        driverId = driver.getDriverId();
        openPhone = Phone.open(ActiveRideActivity.getActiveRideIntent(context, driver, callId, new Ride(last.getRide()),
                last.getDriverStatus(), last.getRide().getPaymentStatus(), last.isPendingRating()));
        return openPhone;
    }

    /** Ends the test's screens while its app still runs, so none keeps polling into the next test. */
    public static void closeScreens() {
        if (openPhone != null) {
            // Clearing the field afterwards keeps a second call harmless.
            openPhone.close();
            openPhone = null;
        }
    }

    @After
    public void close() {
        closeScreens();
    }

    /** Waits long enough for a busy machine. */
    public static void waitForText(Phone phone, String text) {
        // A 60 s limit, against the 10 s used in the other tests.
        phone.waitUntil(text, 60000, () -> phone.texts().contains(text));
    }

    public static <T extends Activity> T waitFor(Phone phone, Class<T> type) {
        // Polls until the top activity is of the given type, then returns it cast to that type.
        phone.waitUntil(type.getSimpleName(), 60000, () -> type.isInstance(phone.top()));
        return type.cast(phone.top());
    }

    /** Moves the server's clock on until the driver reports the status. */
    public static void advanceUntil(DriverStatusEnum status) {
        DriverInCallInfoRequest request = DriverInCallInfoRequest.Builder.getInstance().callId(callId).driverId(driverId).build();
        // Each pass asks the server for the driver's status and, until it matches, moves the
        // server clock on 2 s; there is no limit on passes.
        while (TaxiplonAPIClient.getDriverInCallInfo(request).blockingFirst().getDriverStatus() != status) {
            TestServer.state().advanceClock(2000);
        }
    }

    @Test
    public void followsTheRideThroughItsStatusesByPollRefreshAndPush() {
        // The 5-second poll runs on a test clock, so after its first tick only a refresh or a push can update the card.
        TestScheduler polls = new TestScheduler();
        // Every request for the computation scheduler gets the test scheduler, so the poll fires
        // only when triggerActions is called.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> polls);
        try {
            Phone phone = hailAndFollow(1);
            phone.waitUntil("the first poll", 60000, () -> {
                // Triggering inside the wait lets the first poll run; the check then needs the
                // on-my-way text, a distance in km and minutes other than the dash placeholder.
                polls.triggerActions();
                return phone.texts().contains(context.getString(R.string.active_ride_driver_on_my_way_text)) && phone.texts().contains(" km")
                        && !"-".contentEquals(((TextView) phone.view("activeRideDriverCardViewMinutesTextView")).getText());
            });

            advanceUntil(DriverStatusEnum.ARRIVED);
            // With the poll frozen, the refresh button is what brings ARRIVED onto the card.
            phone.click("refreshButton");
            waitForText(phone, context.getString(R.string.active_ride_driver_arrived_text));

            advanceUntil(DriverStatusEnum.PICKED_UP);
            // The push arrives as an ordered broadcast inside the app's package carrying the call
            // and driver ids; with polls frozen, it alone brings PICKED_UP onto the card.
            context.sendOrderedBroadcast(new Intent("NOTIFICATION_BROADCAST_ACTION").setPackage(context.getPackageName())
                    .putExtra("callId", callId).putExtra("driverId", driverId), null);
            waitForText(phone, context.getString(R.string.active_ride_picked_up_text));
        } finally {
            // Reset even on failure, so later tests get the real computation schedulers.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void theTaxiMovesAlongTheServersPolylineTowardThePickup() {
        Phone phone = hailAndFollow(1);
        MapView map = waitFor(phone, ActiveRideActivity.class).findViewById(R.id.mapFragment);
        MapScene scene = map.getMapScene();
        GeoCoordinates pickup = new GeoCoordinates(PICKUP.latitude, PICKUP.longitude);
        // The first fit spreads the pickup and the taxi over the whole map, not a corner of it.
        phone.waitUntil("the taxi", 60000, () -> !scene.getMapMarkers().isEmpty());
        MapCamera.State camera = map.getCamera().getState();
        // Approximate metres per pixel: camera distance times the cosine of the latitude, over
        // 256. At latitude 38 and 8000 m this gives 8000 × 0.788 / 256 ≈ 24.6 m per pixel.
        double metersPerPixel = camera.distanceToTargetInMeters * Math.cos(Math.toRadians(camera.targetCoordinates.latitude)) / 256;
        // The taxi must sit more than half the map's shorter side, in pixels, from the pickup.
        assertTrue(pickup.distanceTo(scene.getMapMarkers().get(0).getCoordinates()) / metersPerPixel > Math.min(map.getWidth(), map.getHeight()) / 2.0);
        List<GeoCoordinates> seen = new ArrayList<>();
        phone.waitUntil("the taxi to drive on", 60000, () -> {
            List<MapMarker> markers = scene.getMapMarkers();
            // The scene never holds more than one marker.
            assertTrue(markers.size() <= 1);
            // Only positions that differ from the last recorded one are added, so a marker
            // standing still adds nothing.
            if (!markers.isEmpty() && (seen.isEmpty() || !seen.get(seen.size() - 1).equals(markers.get(0).getCoordinates()))) {
                seen.add(markers.get(0).getCoordinates());
            }
            // Done after more than three distinct positions spanning over 400 m.
            return seen.size() > 3 && seen.get(0).distanceTo(seen.get(seen.size() - 1)) > 400;
        });
        for (int i = 1; i < seen.size(); i++) {
            GeoCoordinates at = seen.get(i);
            // The path through each position may be at most 20 m longer than the direct distance.
            // With 3700 m direct, a point 1000 m from the driver and 2710 m from the pickup sums
            // to 3710 and passes.
            assertTrue("on the way to the pickup: " + at, DRIVER_103.distanceTo(at) + at.distanceTo(pickup) < DRIVER_103.distanceTo(pickup) + 20);
            // The distance to the pickup may grow by at most 2 m from one position to the next.
            assertTrue("never back: " + at, at.distanceTo(pickup) <= seen.get(i - 1).distanceTo(pickup) + 2);
        }
    }

    @Test
    public void messagesTheDriverAndAsksHimToCall() {
        Phone phone = hailAndFollow(1);
        // Sends the I-have-arrived message through the contact panel and confirms it.
        phone.click("activeRideContactDriverContainer").click("callDriverIHaveArrivedTextView").click("contactDriverDoneImageView");
        String message = context.getString(R.string.layout_message_i_am_here);
        // The server records messages per driver; the wait ends once this one is there.
        phone.waitUntil("the message at the driver", 60000, () -> TestServer.state().messagesToDriver(driverId).contains(message));

        phone.click("activeRideContactDriverContainer").click("callDriverPhoneActionContainer");
        // Asking the driver to call shows the dialer dialog.
        waitForText(phone, context.getString(R.string.ride_dialer_dialog_message));
    }

    @Test
    public void cancelsWithinTheLimitTheBackendReports() {
        Phone phone = hailAndFollow(1);
        waitForText(phone, context.getString(R.string.active_ride_driver_on_my_way_text));
        ((SeekBar) phone.view("activeRideCancelRideSeekBar")).setProgress(96);
        waitForText(phone, context.getString(R.string.active_ride_cancel_limit_message, 0, 3, 30, 2));
        phone.click("activeRideCancelOptionsSubmit");
        waitFor(phone, HomeActivity.class);
        // On the server the call is now CANCELLED.
        assertEquals(CallStatusEnum.CANCELLED, TaxiplonAPIClient.getCallInfo(CallRequest.Builder.getInstance().isCallTaxi(callId).build()).blockingFirst().getCallStatus());
    }

    @Test
    public void whenTheRideIsCancelledAtTheBackendFindingAnotherTaxiRefillsHome() {
        Phone phone = hailAndFollow(1);
        // Cancelling at the backend, not on the screen, means the screen must learn of it through
        // its own updates.
        TaxiplonAPIClient.cancelRide(CancelRideRequest.Builder.getInstance().isCallTaxi(callId).build()).blockingFirst();
        waitForText(phone, context.getString(R.string.active_ride_driver_canceled));
        phone.click("dialogPositiveTextView");
        Intent home = waitFor(phone, HomeActivity.class).getIntent();
        // Home receives the cancel flag and the ride with the same call id and a non-zero pickup
        // latitude, so the pickup is carried over.
        assertTrue(home.getBooleanExtra("ACTIVE_RIDE_DRIVER_CANCEL_TAG", false));
        Ride ride = home.getParcelableExtra("RIDE_TAG");
        assertEquals(callId, ride.getCallId());
        assertNotEquals(0, ride.getPickupLatLng().latitude);
    }
}
