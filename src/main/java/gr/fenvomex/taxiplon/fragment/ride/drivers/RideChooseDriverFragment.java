/*
 * Shows the ride options screen, where the rider toggles whether to pick the driver and types
 * extra notes, then hands the choices back to the host. The ride arrives through the arguments, is
 * read in onCreate and sets up the screen in onViewCreated; the choice itself lives only in the
 * selected state of the choose-driver view. On submit the notes and chosen option go into a
 * RideOverviewOptionsFragmentModel, the choice is remembered in shared preferences for next time,
 * and the model is passed to the host if it implements RetryRideHistoryCallback.
 */
package gr.fenvomex.taxiplon.fragment.ride.drivers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.model.ride.RideOverviewOptionsFragmentModel;
import gr.fenvomex.taxiplon.mvp.presenter.ride.payment.RidePaymentOptionsPresenter;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;

public class RideChooseDriverFragment extends BaseFragment<RidePaymentOptionsPresenter> implements BaseView {

    private static final String DRIVER_OPTIONS = "DRIVER_OPTIONS";

    @BindView(R.id.chooseDriverTextView)
    View chooseDriver;

    @BindView(R.id.chooseDriverHintTextView)
    View chooseDriverHint;

    @BindView(R.id.extraNotesEditText)
    AppCompatEditText extraNotes;

    @BindView(R.id.driverOptionsContainer)
    View driverOptionsContainer;

    @OnClick(R.id.chooseDriverTextView)
    void onChooseDriverClick() {
        // The selected flag is the whole record of the choice; getSelectedItem reads it back.
        chooseDriver.setSelected(!chooseDriver.isSelected());
    }

    @OnClick(R.id.rideSettingsDoneImageView)
    void onSubmitClick() {
        // Notes are copied only when the field has an Editable; otherwise the model keeps what it
        // had.
        if (extraNotes.getText() != null) {
            rideOverviewOptionsFragmentModel.setExtraNotes(extraNotes.getText().toString());
        }

        // Saving the flag here is what lets onViewCreated preselect choose driver on a later ride.
        SharedPreferencesUtils.setRideSettingIWillSelectDriver(getContext(), getSelectedItem() == RideDriverOptionsType.CHOOSE_DRIVER);
        rideOverviewOptionsFragmentModel.setRideOverViewSelectedOption(getSelectedItem());
        if (retryRideHistoryCallback != null) {
            // The model is filled before the host receives it.
            retryRideHistoryCallback.onRideOverviewOptionsFragmentSubmitClick(rideOverviewOptionsFragmentModel);
        }
    }
    @OnClick(R.id.rideSettingsCloseImageView)
    void onCloseClick() {
        if (retryRideHistoryCallback != null) {
            retryRideHistoryCallback.onRideOverviewOptionsFragmentCloseClick();
        }
    }

    /**
     * Ride from the arguments; non-null only when the fragment was built through newInstance,
     * which onViewCreated relies on.
     */
    private Ride ride;
    //model
    private RideOverviewOptionsFragmentModel rideOverviewOptionsFragmentModel = new RideOverviewOptionsFragmentModel();

    //callback
    private RetryRideHistoryCallback retryRideHistoryCallback;

    public static RideChooseDriverFragment newInstance(Ride ride) {
        Bundle args = new Bundle();
        args.putParcelable(DRIVER_OPTIONS, ride);

        RideChooseDriverFragment fragment = new RideChooseDriverFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the saved model replaces the fresh one; when restore returns null the
        // new empty model is kept.
        RideOverviewOptionsFragmentModel restoredModel = rideOverviewOptionsFragmentModel.restoreInstanceState(savedInstanceState);
        if (restoredModel != null) {
            rideOverviewOptionsFragmentModel = restoredModel;
        }

        getPassData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ride_choose_driver, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reservations hide the whole driver options container.
        if (ride.isReservation()) {
            driverOptionsContainer.setVisibility(View.GONE);
        }

        extraNotes.setText(ride.getComments());

        boolean isChooseDriver = ride.isChooseDriver();
        boolean rememberChooseDriverChoice = SharedPreferencesUtils.getRideSettingIWillSelectDriver(getContext());
        // Selected when the ride's flag or the remembered preference is true: ride true gives
        // selected, ride false with preference true gives selected, both false gives unselected.
        if (!isChooseDriver && rememberChooseDriverChoice) {
            chooseDriver.setSelected(true);
        } else {
            chooseDriver.setSelected(ride.isChooseDriver());
        }

        // The toggle and its hint show only if the ride supports driver select calls; when hidden,
        // any preselected state still feeds getSelectedItem on submit.
        if (ride.isSupportDriverSelectCalls()) {
            chooseDriver.setVisibility(View.VISIBLE);
            chooseDriverHint.setVisibility(View.VISIBLE);
        } else {
            chooseDriver.setVisibility(View.GONE);
            chooseDriverHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsProvider().logScreenName(getBaseActivity(), "RIDE OVERVIEW RIDE OPTIONS", null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the model is saved; the toggle's selection is rebuilt from ride and preference when
        // onViewCreated runs again.
        rideOverviewOptionsFragmentModel.saveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host gets submit and close events only if it implements RetryRideHistoryCallback.
        if (context instanceof RetryRideHistoryCallback) {
            retryRideHistoryCallback = (RetryRideHistoryCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        retryRideHistoryCallback = null;
    }

    @Override
    public void showServerError(String error) {}

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    /**
     * Maps the toggle to the request type: selected gives CHOOSE_DRIVER, anything else
     * CLOSEST_DRIVER.
     */
    public RideDriverOptionsType getSelectedItem() {
        if (chooseDriver.isSelected()) {
            return RideDriverOptionsType.CHOOSE_DRIVER;
        } else {
            return RideDriverOptionsType.CLOSEST_DRIVER;
        }
    }

    private void getPassData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            ride = arguments.getParcelable(DRIVER_OPTIONS);
        }
    }

    //callback interface
    public interface RetryRideHistoryCallback {
        void onRideOverviewOptionsFragmentCloseClick();
        void onRideOverviewOptionsFragmentSubmitClick(RideOverviewOptionsFragmentModel rideOverviewOptionsFragmentModel);
    }

}
