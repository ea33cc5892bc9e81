/*
 * Offers ways to choose a ride pickup point and reports the chosen one to the hosting Activity as
 * an integer code. The host is captured in onAttach if it implements IPickupLocationCallback and
 * cleared in onDetach. Annotated handlers send 0 for search address and 3 for saved addresses, and
 * each skips the call while no host is captured.
 */
package gr.fenvomex.taxiplon.fragment.ride.selectAddress.pickup;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

public class PickupOptionsFragment extends BaseFragment {

    public static PickupOptionsFragment newInstance() {
        // An empty Bundle is attached, so getArguments() is non-null even though nothing is stored
        // in it.
        final Bundle args = new Bundle();

        final PickupOptionsFragment fragment = new PickupOptionsFragment();
        fragment.setArguments(args);
        return fragment;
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

    /**
     * The host implements this; fromOption is the fixed code chosen by the handler that was
     * pressed.
     */
    public interface IPickupLocationCallback {
        void onIPickupLocationOptionsFragmentButtonClick(int fromOption);
    }

    private IPickupLocationCallback pickupLocationCallback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_pickup_options, container, false);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host without this interface leaves the callback null, so clicks are silently ignored.
        if (context instanceof IPickupLocationCallback) {
            pickupLocationCallback = (IPickupLocationCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Releasing the Activity here means clicks after detach reach nothing instead of a
        // finished host.
        pickupLocationCallback = null;
    }

    /**
     * Sends code 0 when a host is attached.
     */
    @OnClick(R.id.fragmentPickupOptionsSearchAddress)
    void onSearchAddressButtonClicked() {
        if (pickupLocationCallback != null) {
            pickupLocationCallback.onIPickupLocationOptionsFragmentButtonClick(0);
        }
    }

    void onCurrentLocationButtonClicked() {
        if (pickupLocationCallback != null) {
            pickupLocationCallback.onIPickupLocationOptionsFragmentButtonClick(1);
        }
    }

    void onHomeButtonClicked() {
        if (pickupLocationCallback != null) {
            pickupLocationCallback.onIPickupLocationOptionsFragmentButtonClick(2);
        }
    }

    /**
     * Sends code 3, distinct from the 0 sent by the search handler.
     */
    @OnClick(R.id.fragmentPickupOptionsSavedAddresses)
    void onSavedAddressesButtonClicked() {
        if (pickupLocationCallback != null) {
            pickupLocationCallback.onIPickupLocationOptionsFragmentButtonClick(3);
        }
    }
}
