/*
 * The counts arrive through newInstance as fragment arguments. They are formatted into the single
 * message view once the view exists, and nothing here changes them later. The host is taken in
 * onAttach when it implements ICancelActiveRideFragment and released in onDetach. The two bound
 * buttons forward keep and cancel to the host when one is present. With no presenter set, the
 * BaseView loading and error methods are empty.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.cancel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

/**
 * Panel asking whether to cancel the active ride. It shows the cancellation limit the backend
 * reports (cancellations in the period, the allowed number) and the block that going over it
 * brings; keep or cancel goes to the host.
 */
public class ActiveRideCancelFragment extends BaseFragment {
    /**
     * Bundle keys. Each is written in newInstance and read in onViewCreated, so a renamed key must
     * change in both places.
     */
    private static final String CANCELLATIONS_PERIOD_IN_DAYS_ARG = "CANCELLATIONS_PERIOD_IN_DAYS_ARG";
    private static final String MAX_CANCELLATIONS_ALLOWED_ARG = "MAX_CANCELLATIONS_ALLOWED_ARG";
    private static final String ACTIVE_CANCELLATIONS_ARG = "ACTIVE_CANCELLATIONS_ARG";
    private static final String PUNISHED_DURATION_DAYS_ARG = "PUNISHED_DURATION_DAYS_ARG";

    @BindView(R.id.activeRideCancelOptionsMessage)
    AppCompatTextView cancelOptionsMessage;

    /**
     * Null when the host does not implement the interface or after onDetach.
     */
    private ICancelActiveRideFragment cancelActiveRideFragmentCallback;

    /**
     * The dates of the first cancellation and of the end of a block are not shown.
     */
    public static ActiveRideCancelFragment newInstance(int cancellationsPeriodInDays, int maxCancellationsAllowed,
                                                       int activeCancellations, String firstCancellation,
                                                       String punishedUntil, int punishedDurationDays) {
        ActiveRideCancelFragment fragment = new ActiveRideCancelFragment();
        Bundle bundle = new Bundle();
        // Only the four counts are stored. Arguments stay with the fragment when it is recreated,
        // unlike plain fields.
        bundle.putInt(CANCELLATIONS_PERIOD_IN_DAYS_ARG, cancellationsPeriodInDays);
        bundle.putInt(MAX_CANCELLATIONS_ALLOWED_ARG, maxCancellationsAllowed);
        bundle.putInt(ACTIVE_CANCELLATIONS_ARG, activeCancellations);
        bundle.putInt(PUNISHED_DURATION_DAYS_ARG, punishedDurationDays);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_ride_cancel_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was not built through
        // newInstance or otherwise given arguments.
        Bundle arguments = requireArguments();
        // Format arguments go in the order active, allowed, period, block length, which differs
        // from newInstance's parameter order. With activeCancellations 2, maxCancellationsAllowed
        // 3, cancellationsPeriodInDays 30 and punishedDurationDays 7, the string receives 2, 3,
        // 30, 7. A missing key reads as 0.
        cancelOptionsMessage.setText(getString(R.string.active_ride_cancel_limit_message,
                arguments.getInt(ACTIVE_CANCELLATIONS_ARG),
                arguments.getInt(MAX_CANCELLATIONS_ALLOWED_ARG),
                arguments.getInt(CANCELLATIONS_PERIOD_IN_DAYS_ARG),
                arguments.getInt(PUNISHED_DURATION_DAYS_ARG)));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves both buttons without effect.
        if (context instanceof ICancelActiveRideFragment) {
            cancelActiveRideFragmentCallback = (ICancelActiveRideFragment) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a click after detach becomes a no-op through the null checks.
        cancelActiveRideFragmentCallback = null;
    }

    @OnClick(R.id.activeRideCancelOptionsDismiss)
    void onDismissClicked() {
        if (cancelActiveRideFragmentCallback != null) {
            // No state changes here; whether the panel closes is up to the host.
            cancelActiveRideFragmentCallback.onICancelActiveRideFragmentDismissClicked();
        }
    }

    @OnClick(R.id.activeRideCancelOptionsSubmit)
    void onSubmitClicked() {
        if (cancelActiveRideFragmentCallback != null) {
            // Submit does not cancel anything itself; the host acts on it.
            cancelActiveRideFragmentCallback.onICancelActiveRideFragmentSubmitClicked();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showServerError(String errorDescription) {
    }

    public interface ICancelActiveRideFragment {
        void onICancelActiveRideFragmentDismissClicked();

        void onICancelActiveRideFragmentSubmitClicked();
    }
}
