/*
 * Shows a two-button recall prompt for ride history and passes each press to the hosting activity.
 * The host becomes the listener in onAttach only when it implements IRideRecallOptionsFragment,
 * and onDetach clears it again. Presses outside that window, or under a host without the
 * interface, are dropped. The buttons come from the inflated layout and are wired to the two click
 * methods by the matching binding class. The loading and error hooks required by the base class do
 * nothing here.
 */
package gr.fenvomex.taxiplon.fragment.ride.history;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

/**
 * Uses BaseFragment without a presenter type argument and never sets a presenter, so all behaviour
 * stays in this class and its listener.
 */
public class RetryRideHistoryFragment extends BaseFragment {

    //**************************************************************************************
    //************************************   INTERFACE   ***********************************
    //**************************************************************************************
    public interface IRideRecallOptionsFragment {

        void onIRideRecallNegativeButtonClicked();

        void onIRecallPositiveButtonClicked();
    }

    //**************************************************************************************
    //************************************   WIDGETS   *************************************
    //**************************************************************************************
    @BindView(R.id.recallNegativeButton)
    View recallNegativeButton;
    @BindView(R.id.recallPositiveButton)
    View recallPositiveButton;

    //************************** LISTENER *****************************
    private IRideRecallOptionsFragment listener;

    //************************** CONSTRUCTOR **************************
    public RetryRideHistoryFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments and sets no Bundle, so nothing needs to be restored when the fragment is
     * recreated.
     */
    public static RetryRideHistoryFragment newInstance() {
        return new RetryRideHistoryFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_ride_recall_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    //************************** LIFE CYCLE IMPLEMENTATION ***************************
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, which turns both
        // buttons into no-ops.
        if (context instanceof IRideRecallOptionsFragment) {
            listener = (IRideRecallOptionsFragment) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference keeps a late click from reaching an activity that is no
        // longer attached.
        listener = null;
    }

    //************************ BASE FRAGMENT IMPLEMENTATION *************************
    @Override
    public void showLoading() {
        // no-op
    }

    @Override
    public void hideLoading() {
        // no-op
    }

    @Override
    public void showServerError(String errorDescription) {
        // no-op
    }

    //************************* CLICKS *****************************
    @OnClick(R.id.recallNegativeButton)
    void onRecallNegativeButtonClicked() {
        // The null check covers presses that arrive while detached or under a host without the
        // interface.
        if (listener != null) {
            listener.onIRideRecallNegativeButtonClicked();
        }
    }

    @OnClick(R.id.recallPositiveButton)
    void onRecallPositiveButtonClicked() {
        if (listener != null) {
            listener.onIRecallPositiveButtonClicked();
        }
    }

}
