/*
 * Offers ways to choose a ride destination and reports the chosen one to the hosting Activity as
 * an integer code. The host is captured in onAttach when it implements
 * IDestinationLocationOptionsFragment and released in onDetach, so clicks outside that window are
 * ignored. Each annotated handler sends a fixed code: 0 for search address, 1 for talk to driver
 * and 3 for saved addresses.
 */
package gr.fenvomex.taxiplon.fragment.ride.selectAddress.destination;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

public class DestinationOptionsFragment extends BaseFragment {

    public static DestinationOptionsFragment newInstance() {
        // An empty Bundle is attached, so getArguments() returns a Bundle rather than null.
        final Bundle args = new Bundle();
        final DestinationOptionsFragment fragment = new DestinationOptionsFragment();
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
     * Contract the host Activity implements; option carries the fixed code sent by the click
     * handler that was pressed.
     */
    public interface IDestinationLocationOptionsFragment {
        void onIDestinationLocationOptionsFragmentSubmitClick(int option);
    }

    private IDestinationLocationOptionsFragment destinationLocationCallback;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_destination_options, container, false);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host without this interface leaves the callback null, and every handler then returns
        // without doing anything.
        if (context instanceof IDestinationLocationOptionsFragment) {
            destinationLocationCallback = (IDestinationLocationOptionsFragment) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops the fragment from keeping the detached Activity; any later
        // click becomes a no-op.
        destinationLocationCallback = null;
    }

    /**
     * Sends 0; the null check covers clicks that arrive before attach or after detach.
     */
    @OnClick(R.id.fragmentDestinationOptionsSearchAddress)
    void onSearchAddressClick() {
        if (destinationLocationCallback != null) {
            destinationLocationCallback.onIDestinationLocationOptionsFragmentSubmitClick(0);
        }
    }

    @OnClick(R.id.fragmentDestinationOptionsTalkToDriver)
    void onTalkToDriverClick() {
        if (destinationLocationCallback != null) {
            destinationLocationCallback.onIDestinationLocationOptionsFragmentSubmitClick(1);
        }
    }

    void onMyHomesClick() {
        if (destinationLocationCallback != null) {
            destinationLocationCallback.onIDestinationLocationOptionsFragmentSubmitClick(2);
        }
    }

    /**
     * Sends 3, so the host can tell this choice apart from search (0) and talk to driver (1).
     */
    @OnClick(R.id.fragmentDestinationOptionsSavedAddresses)
    void onSavedAddressesClick() {
        if (destinationLocationCallback != null) {
            destinationLocationCallback.onIDestinationLocationOptionsFragmentSubmitClick(3);
        }
    }
}
