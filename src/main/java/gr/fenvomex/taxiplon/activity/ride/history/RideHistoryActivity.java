/*
 * Shows past rides from RideHistoryAndReservationPresenter in a RecyclerView whose adapter reports
 * taps back to this activity. Loading starts once in onCreate; the presenter answers through
 * showLoading/hideLoading, showEmpty or onRetrieveRideHistoryAndReservation. A tap opens
 * RideHistoryDetailsActivity for a result, and onActivityResult forwards a RESULT_OK with data
 * unchanged, then closes.
 */
package gr.fenvomex.taxiplon.activity.ride.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.activity.ride.history.details.RideHistoryDetailsActivity;
import gr.fenvomex.taxiplon.adapter.ride.history.RideHistoryRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.databinding.ActivityRideHistoryBinding;
import gr.fenvomex.taxiplon.mvp.presenter.ride.history.RideHistoryAndReservationPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryAndReservationView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

import java.util.List;

/**
 * The user's past rides. A ride opens its details; a ride recalled there comes back under
 * bundle_ride_result_mode and is passed on to Home with RESULT_OK.
 */
public class RideHistoryActivity extends BaseActivity<RideHistoryAndReservationPresenter>
        implements RideHistoryAndReservationView, RideHistoryRecyclerViewAdapter.IRideHistoryAdapter,
        IModalActivity, IPortraitActivity {
    /**
     * The only request code sent from here; results under any other code are ignored.
     */
    private static final int RIDE_HISTORY_DETAILS_REQUEST_CODE = 1;

    private ActivityRideHistoryBinding binding;
    private RideHistoryRecyclerViewAdapter rideHistoryRecyclerViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRideHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setPresenter(new RideHistoryAndReservationPresenter(this));
        initToolbarWithClose(binding.toolbarLayout.toolbar, "");
        // The activity implements IRideHistoryAdapter, so row taps come back to
        // onRideHistoryItemClicked.
        rideHistoryRecyclerViewAdapter = new RideHistoryRecyclerViewAdapter(this, this);
        binding.historyRecyclerView.setAdapter(rideHistoryRecyclerViewAdapter);
        // The list is fetched once per creation, not again on resume.
        getPresenter().getRideHistoryAndReservation(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "HISTORY", null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold: a canceled or data-less result leaves the list open.
        if (requestCode == RIDE_HISTORY_DETAILS_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // The same Intent is handed on, so Home reads the extras the details screen set.
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onRideHistoryItemClicked(RideHistoryAndReservation rideHistoryAndReservation) {
        final Bundle bundle = new Bundle();
        // The whole tapped item travels as a Parcelable under bundle_history_item.
        bundle.putParcelable(getString(R.string.bundle_history_item), rideHistoryAndReservation);
        startActivityForResultModal(new Intent(this, RideHistoryDetailsActivity.class), RIDE_HISTORY_DETAILS_REQUEST_CODE, bundle);
    }

    @Override
    public void showLoading() {
        binding.activityHistoryProgressBar.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.activityHistoryProgressBar.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Only made visible here; nothing in this class hides it again.
        binding.activityHistoryEmptyView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onRetrieveRideHistoryAndReservation(List<RideHistoryAndReservation> rideHistoryAndReservationList) {
        // The adapter takes the presenter's list as it comes.
        rideHistoryRecyclerViewAdapter.setRideHistoryList(rideHistoryAndReservationList);
    }

    // Reservation answers: this screen only lists past rides.
    @Override
    public void onSuccessDeleteHistoryItem() {
    }

    @Override
    public void onReservationCanceled(RideReservationCancel response) {
    }

    @Override
    public void onReservationReminder(RegisterResponse response) {
    }

    @Override
    public void showRestrictionsApplied(RegisterResponse response) {
    }

    @Override
    public void showOutOfCoverage() {
    }
}
