/*
 * Loads the payment page with the user's bearer token, watches each navigation for the return path
 * and turns the outcome into a result Intent. Three sources can finish it: the return URL,
 * EventBus events for cost or card changes, and back. finishWithPaymentCode ignores every call
 * after the first through isFinishing(). The ride read in onCreate supplies the call id, and its
 * cost is sent back with every code except a cost change.
 */
package gr.fenvomex.taxiplon.activity.ride.active.payment;

import android.content.Intent;
import android.core.networking.common.preferences.NetworkingPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.ride.active.taximeter.ActiveRideTaximeterActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.common.event.CardPaymentChangeEvent;
import gr.fenvomex.taxiplon.common.event.RideCostEvent;
import gr.fenvomex.taxiplon.databinding.ActivityRidePaymentBinding;
import gr.fenvomex.taxiplon.model.activity.home.Ride;

import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The billing service's card payment page for the ride, in a web view. The page ends at the
 * backend's payment return address, whose status gives the result; the taximeter gets it as
 * "paymentCode": 55 paid, 56 the cost changed (reopen with "rideUpdatedCost"), 57 the payment
 * changed elsewhere (pay in cash), 58 not paid or closed.
 */
public class PaymentActivity extends BaseActivity implements IModalActivity {
    /**
     * Matched with contains, so the path may appear anywhere in the URL.
     */
    private static final String PAYMENT_RETURN_PATH = "api/payment/return";
    private static final int PAYMENT_OK = 55;
    private static final int PAYMENT_REOPEN = 56;
    private static final int PAYMENT_CHANGE = 57;
    private static final int PAYMENT_CANCEL = 58;

    private ActivityRidePaymentBinding binding;
    private Ride ride;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRidePaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbarWithClose(binding.toolbarLayout.toolbar, "");
        ride = getIntent().getParcelableExtra(ActiveRideTaximeterActivity.TAXIMETRO_ACTIVITY_RIDE_ARG);

        // The payment page needs JavaScript to run.
        binding.ridePaymentWebView.getSettings().setJavaScriptEnabled(true);
        binding.ridePaymentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the spinner after every finished page, including pages within the payment
                // flow.
                hideLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets any other URL load in the web view as usual.
                if (!url.contains(PAYMENT_RETURN_PATH)) {
                    return false;
                }
                // Only an exact "PAID" status counts as paid; a missing or different status, e.g.
                // status=FAILED, gives PAYMENT_CANCEL. Returning true keeps the return page from
                // loading.
                finishWithPaymentCode("PAID".equals(Uri.parse(url).getQueryParameter("status")) ? PAYMENT_OK : PAYMENT_CANCEL, ride.getCost());
                return true;
            }
        });
        showLoading();
        // The Authorization header goes with this first request only; later navigations inside the
        // page do not carry it.
        binding.ridePaymentWebView.loadUrl(getString(R.string.server_base_url) + "api/payment/page?callId=" + ride.getCallId(),
                Collections.singletonMap("Authorization", "Bearer " + NetworkingPreferences.getUserToken(this)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRideCostEvent(RideCostEvent event) {
        // An equal cost changes nothing; with a ride cost of 1200 and an event of 1350 it finishes
        // with 56 and 1350.
        if (event.getUpdatedRideCost() != ride.getCost()) {
            finishWithPaymentCode(PAYMENT_REOPEN, event.getUpdatedRideCost());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardPaymentChangeEvent(CardPaymentChangeEvent event) {
        finishWithPaymentCode(PAYMENT_CHANGE, ride.getCost());
    }

    @Override
    public void onBackPressed() {
        // Back reports a cancel instead of just closing, so the caller always gets a code.
        finishWithPaymentCode(PAYMENT_CANCEL, ride.getCost());
    }

    @Override
    public void showLoading() {
        binding.loadingView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingView.getRoot().setVisibility(View.GONE);
    }

    private void finishWithPaymentCode(int paymentCode, int rideUpdatedCost) {
        // Stops a second source from overwriting a result already set.
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("paymentCode", paymentCode);
        data.putExtra("rideUpdatedCost", rideUpdatedCost);
        // RESULT_OK is used for every outcome; the caller reads paymentCode to tell them apart.
        setResult(RESULT_OK, data);
        finish();
    }
}
