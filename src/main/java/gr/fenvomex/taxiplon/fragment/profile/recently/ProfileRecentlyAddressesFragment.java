/*
 * newInstance stores the origin enum in the arguments, and onViewCreated reads it back for the
 * adapter, sets the adapter, then creates a RideHistoryAndReservationPresenter and requests the
 * ride history. The presenter answers through the loading, empty, error and
 * onRetrieveRideHistoryAndReservation callbacks of RideHistoryAndReservationView. Only the list,
 * the empty view and the loading view are changed here. The remaining callbacks of that shared
 * interface have no effect in this tab.
 */
package gr.fenvomex.taxiplon.fragment.profile.recently;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.adapter.profile.recent.ProfileRecentlyAddressesRecyclerViewAdapter;
import gr.fenvomex.taxiplon.callback.profile.address.OnAddressCallback;
import gr.fenvomex.taxiplon.callback.profile.address.OnClickAddressCallback;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.model.activity.profile.addresses.ProfileAddressesEnum;
import gr.fenvomex.taxiplon.mvp.presenter.ride.history.RideHistoryAndReservationPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.history.RideHistoryAndReservationView;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservation;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

import java.util.List;

/**
 * Recent tab of the saved-addresses screen: the addresses of the user's past rides. Picking and
 * starring go to the hosting screen through the address callbacks.
 */
public class ProfileRecentlyAddressesFragment extends BaseFragment<RideHistoryAndReservationPresenter> implements RideHistoryAndReservationView {

    @BindView(R.id.searchRecentRecyclerView)
    RecyclerView searchRecentRecyclerView;
    @BindView(R.id.searchRecentEmptyView)
    View searchRecentEmptyView;
    @BindView(R.id.fragmentLoadingView)
    View fragmentLoadingView;

    /**
     * Bundle key under which newInstance stores the enum and onViewCreated reads it back.
     */
    private static final String ARGUMENT_PROFILE_ADDRESSES_ENUM = "profileAddressesEnum";
    /**
     * Kept as a field so results reach the adapter without casting getAdapter.
     */
    private ProfileRecentlyAddressesRecyclerViewAdapter adapter;

    public static Fragment newInstance(ProfileAddressesEnum profileAddressesEnum) {
        Fragment fragment = new ProfileRecentlyAddressesFragment();
        Bundle arguments = new Bundle();
        // putParcelable means the enum travels as a Parcelable, so it stays in the arguments when
        // the fragment is recreated.
        arguments.putParcelable(ARGUMENT_PROFILE_ADDRESSES_ENUM, profileAddressesEnum);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_recently_addresses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super binds the three views before the adapter and presenter use them. getArguments
        // below is non-null only for instances made by newInstance; otherwise reading the enum
        // throws NullPointerException. The intersection cast needs the host to implement both
        // callbacks, or it throws ClassCastException.
        super.onViewCreated(view, savedInstanceState);
        // The side shown (pickup or destination) follows the screen's origin, as the host's star does.
        adapter = new ProfileRecentlyAddressesRecyclerViewAdapter((OnAddressCallback & OnClickAddressCallback) getActivity(),
                getArguments().getParcelable(ARGUMENT_PROFILE_ADDRESSES_ENUM));
        searchRecentRecyclerView.setAdapter(adapter);
        setPresenter(new RideHistoryAndReservationPresenter(this));
        // The request starts only after the adapter exists, so onRetrieveRideHistoryAndReservation
        // has an adapter to hand the list to.
        getPresenter().getRideHistoryAndReservation(false);
    }

    @Override
    public void onRetrieveRideHistoryAndReservation(List<RideHistoryAndReservation> rideHistoryAndReservationList) {
        // Hands the whole result to the adapter in one call.
        adapter.setRecentlyList(rideHistoryAndReservationList);
    }

    @Override
    public void showEmpty() {
        // Only makes the empty view visible. The list and the loading view are left as they are.
        searchRecentEmptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        // fragmentLoadingView is bound in BaseFragment.onViewCreated, so this and hideLoading need
        // the view to exist.
        fragmentLoadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        fragmentLoadingView.setVisibility(View.GONE);
    }

    @Override
    public void showServerError(String errorDescription) {
        // Uses BaseActivity's one-argument showServerError. It is skipped once the fragment is not
        // attached.
        if (isAttached()) {
            getBaseActivity().showServerError(errorDescription);
        }
    }

    /**
     * These five callbacks of RideHistoryAndReservationView have nothing to act on in this tab and
     * are left empty.
     */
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
