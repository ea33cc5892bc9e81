/*
 * Robolectric tests of the taximeter stage at the end of a ride, from the status where the driver
 * waits for payment approval. Each test starts a ride through hailAndFollow with a payment method
 * number: the cash tests pass 1 and the card tests pass 2. Each test then moves the test server's
 * driver status forward with advanceUntil and drives the screens by view id name. The cash test
 * reads its expected fare and duration from the API for the same call the screen shows, then
 * checks the stored rating and payment status. The card tests replay the payment page's form
 * outside the WebView and follow the billing result back into the app. After each test,
 * closeScreens runs so the next test starts with no leftover activities.
 */
package gr.fenvomex.taxiplon.activity.ride.active.taximeter;

import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.advanceUntil;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.closeScreens;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.hailAndFollow;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.waitFor;
import static gr.fenvomex.taxiplon.activity.ride.active.ActiveRideActivityTest.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.home.HomeActivity;
import gr.fenvomex.taxiplon.activity.profile.myCards.ProfileMyCardsActivity;
import gr.fenvomex.taxiplon.activity.ride.active.payment.PaymentActivity;
import gr.fenvomex.taxiplon.activity.ride.rating.RideRatingActivity;
import gr.fenvomex.taxiplon.common.locale.LocaleUtils;
import gr.fenvomex.taxiplon.common.utils.app.AppUtils;
import gr.fenvomex.taxiplon.host.Phone;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.PaymentStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverStatusEnum;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Phone.AffinityShadow.class)
public class ActiveRideTaximeterActivityTest {
    /**
     * The application context is used only to build the exact strings the screens should display.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void close() {
        // Tears down screens between tests; without it a later waitFor could match an activity
        // left by an earlier test.
        closeScreens();
    }

    /**
     * Hails with the given payment method and advances until PENDING_PAYMENT_APPROVAL, the status
     * from which every test in this class starts.
     */
    private Phone taximeter(int paymentMethod) {
        Phone phone = hailAndFollow(paymentMethod);
        advanceUntil(DriverStatusEnum.PENDING_PAYMENT_APPROVAL);
        return phone;
    }

    @Test
    public void showsFareAndDurationThenPaysInCashAndRatesTheDriver() {
        Phone phone = taximeter(1);
        waitFor(phone, ActiveRideTaximeterActivity.class);
        // Reads the call id from the ride parcelled into the taximeter intent, so the expected
        // values come from the same call the screen displays.
        String callId = phone.top().getIntent().<gr.fenvomex.taxiplon.model.activity.home.Ride>getParcelableExtra(ActiveRideTaximeterActivity.TAXIMETRO_ACTIVITY_RIDE_ARG).getCallId();
        // blockingFirst waits for the first emission, so the expected fare and duration are known
        // before the screen is checked.
        CallInfoParser info = TaxiplonAPIClient.getCallInfo(CallRequest.Builder.getInstance().isCallTaxi(callId).build()).blockingFirst();
        waitForText(phone, context.getString(R.string.taximetro_duration_value, info.getRideDuration()));
        // The API cost is in hundredths, so a cost of 1250 is formatted as 12.5 in the preferred
        // locale before it is matched against the screen.
        waitForText(phone, AppUtils.getFormattedAmount(LocaleUtils.getPreferredLocale(context), info.getCost() / 100.0));

        phone.click("activeRideTaximeterSubmitButton");
        waitFor(phone, RideRatingActivity.class);
        // Option 4 is the rating the server is later expected to hold.
        phone.click("rideRatingOption4").click("rideRatingSubmitButton");
        waitForText(phone, context.getString(R.string.ride_payment_dialog_content));
        phone.click("dialogPositiveTextView");
        // The extra defaults to false, so a Home intent that lacks the cash-paid flag fails this
        // check.
        assertTrue(waitFor(phone, HomeActivity.class).getIntent().getBooleanExtra(HomeActivity.IS_FROM_ACTIVE_RIDE_PAYED_BY_CASH, false));
        RideHistoryAndReservation ride = TaxiplonAPIClient.getLastCall().blockingFirst().getRide();
        assertEquals(Integer.valueOf(4), ride.getRatingRide());
        assertEquals(PaymentStatusEnum.PAID, ride.getPaymentStatus());
    }

    @Test
    public void aCardPaymentIsRefusedByTheBillingServiceAndTheDriverTakesCash() throws Exception {
        Phone phone = taximeter(2);
        WebView page = waitFor(phone, PaymentActivity.class).findViewById(R.id.ridePaymentWebView);
        // The web view loads nothing under Robolectric: send the page's card form as it would, and
        // hand it the address the billing service returns to.
        URL pageUrl = new URL(shadowOf(page).getLastLoadedUrl());
        HttpURLConnection form = (HttpURLConnection) pageUrl.openConnection();
        form.setRequestMethod("POST");
        // Redirects are not followed, so the 303 and its Location header stay readable instead of
        // being fetched.
        form.setInstanceFollowRedirects(false);
        form.setDoOutput(true);
        form.getOutputStream().write("cardNumber=4111111111111111&expiry=12/30&cvc=123".getBytes());
        // 303 is the billing service's answer to the posted form; any other code fails before the
        // app is involved.
        assertEquals(303, form.getResponseCode());
        // Location is resolved against the page URL in case it is relative, then offered to the
        // screen's WebViewClient as a navigation; true means the client handled it itself.
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, new URL(pageUrl, form.getHeaderField("Location")).toString()));

        waitFor(phone, ActiveRideTaximeterActivity.class);
        waitForText(phone, context.getString(R.string.ride_payment_dialog_failed));
        // After the refusal, dismissing the dialog and submitting again retries the card.
        phone.click("dialogPositiveTextView").click("activeRideTaximeterSubmitButton");
        waitForText(phone, context.getString(R.string.ride_payment_ride_will_be_paid_with_card));
        phone.click("dialogPositiveTextView");
        // The retry asks the rider to confirm card payment and is refused a second time.
        waitForText(phone, context.getString(R.string.ride_payment_dialog_failed));

        phone.click("dialogPositiveTextView");
        // Once the driver is dropped off and paid in cash, the rating screen follows without a
        // card payment.
        advanceUntil(DriverStatusEnum.DROPPED_OFF);
        waitFor(phone, RideRatingActivity.class);
    }

    @Test
    public void theCardPageClosesWhenTheDriverIsPaidInCashAndTheRatingFollows() {
        Phone phone = taximeter(2);
        PaymentActivity page = waitFor(phone, PaymentActivity.class);
        advanceUntil(DriverStatusEnum.DROPPED_OFF);
        waitFor(phone, RideRatingActivity.class);
        // The card page opened earlier must be finishing, closed by the drop-off rather than by
        // the rider.
        assertTrue(page.isFinishing());
    }

    @Test
    public void switchingACashRideToCardAsksForACardTheBillingServiceLacks() {
        Phone phone = taximeter(1);
        waitFor(phone, ActiveRideTaximeterActivity.class);
        // Turned while the options are open, the cash ride keeps cash.
        phone.click("durationCostPaymentMethodContainer").recreate().click("paymentMethodDoneImageView");
        assertEquals(context.getString(R.string.payment_method_cash_option), ((TextView) phone.view("durationCostPaymentMethodText")).getText().toString());
        // Choosing the card method on a cash ride goes to the card list screen, because there is
        // no card for this rider yet.
        phone.click("durationCostPaymentMethodContainer").click("fragmentPaymentOptionsSelectCardMethod");
        waitFor(phone, ProfileMyCardsActivity.class);
    }
}
