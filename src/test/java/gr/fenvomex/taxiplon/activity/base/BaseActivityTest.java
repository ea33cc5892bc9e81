/*
 * Robolectric tests that drive the app from launch through the Phone helper against TestServer.
 * Before each test the server is reset, Maria is signed in, permissions are granted, the app is
 * launched and the drawer is opened. takenRide books a closest-driver hail through the API client
 * and moves the server clock so a driver takes it. One test cancels four taken rides and checks
 * that the blocked dialog signs the user out; the other delivers a push to the messaging service
 * and checks that the active ride opens with the pushed call id.
 */
package gr.fenvomex.taxiplon.activity.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.profile.details.ProfileTest;
import gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivity;
import gr.fenvomex.taxiplon.activity.ride.history.RideHistoryActivity;
import gr.fenvomex.taxiplon.activity.welcome.WelcomeActivity;
import gr.fenvomex.taxiplon.common.messaging.TaxiplonMessagingService;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.core.common.event.NotificationEvent;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;

/**
 * What every screen does with the blocked-user event and with a push, from the app's start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class BaseActivityTest {
    /**
     * The Robolectric application, used to resolve strings and read preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Phone phone;

    @Before
    public void openHome() {
        // The server is reset, then Maria signed in, before launch, so the app starts signed in
        // with no rides or cancellations left from earlier tests.
        TestServer.fresh();
        TestServer.signIn(TestServer.MARIA_PHONE);
        // Granted, so that no permission request stands in the phone's queue of started screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Launched only after the permission grants above.
        phone = Phone.launchApp();
        ProfileTest.openDrawer(phone);
    }

    /** A hail from Syntagma, taken by a driver: its call id. */
    private static String takenRide() {
        // One taxi, the closest driver, payment method 1, pickup at Syntagma's coordinates.
        String callId = TaxiplonAPIClient.rideOverviewReservation(RideReservationRequest.Builder.getInstance()
                .resultType(RideDriverOptionsType.CLOSEST_DRIVER).callerPhone(TestServer.MARIA_PHONE).customerName("Maria")
                .roadName("Syntagma").paymentMethod(1).pickup(new LatLng(37.9755, 23.7348)).taxisNo("1").build())
                .blockingFirst().getId();
        // 6000 ms of server time passes before the id is returned, so the call is already taken;
        // the booking test uses the same amount.
        TestServer.state().advanceClock(6000);
        return callId;
    }

    @Test
    public void blockedUserIsToldThenSignedOutOfEveryScreen() {
        // More than three cancellations of taken rides block the user.
        for (int i = 0; i < 4; i++) {
            // Four cancellations, one more than the three the comment above allows; the app only
            // hears of the block on its next server contact, which is why the test then taps a
            // screen.
            TaxiplonAPIClient.cancelRide(CancelRideRequest.Builder.getInstance().isCallTaxi(takenRide()).build()).blockingFirst();
        }
        phone.tap(context.getString(R.string.layout_ride_history_title));
        // Both the screen and the message are required, so a dialog on some other screen does not
        // satisfy the wait.
        phone.waitUntil("blocked dialog", 10000, () -> phone.top() instanceof RideHistoryActivity && phone.dialog() != null
                && phone.texts().contains(context.getString(R.string.blocked_user_message)));
        phone.click("dialogPositiveTextView");
        // Confirming the dialog must already have cleared the signed-in flag.
        assertFalse(SharedPreferencesUtils.isUserLoggedIn(context));
        // No signed-in screen is left under the restart: back from Welcome (if the phone got there) leaves the app.
        if (phone.top() != null) {
            phone.waitFor(WelcomeActivity.class);
            phone.back();
        }
        // A null top means no activity is left on the phone's stack.
        assertNull(phone.top());
    }

    @Test
    public void pushAboutTheRideReachesHomeWhichOpensTheActiveRide() {
        String callId = takenRide();
        // The driver id comes from the server's call info, so the push carries the same call and
        // driver pair the server holds.
        String driverId = TaxiplonAPIClient.getCallInfo(CallRequest.Builder.getInstance().isCallTaxi(callId).build())
                .blockingFirst().getDriverId();
        // The message goes straight to a freshly created service instance; the builder needs a
        // recipient address, and the data keys are callId and driverId.
        Robolectric.buildService(TaxiplonMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("taxi@fcm.googleapis.com").addData("callId", callId).addData("driverId", driverId).build());
        phone.waitFor(ActiveRideActivity.class);
        // removeStickyEvent both returns the event and clears it from the shared default bus; if
        // none was posted it returns null and the test fails.
        assertEquals(callId, EventBus.getDefault().removeStickyEvent(NotificationEvent.class).getCallId());
    }
}
