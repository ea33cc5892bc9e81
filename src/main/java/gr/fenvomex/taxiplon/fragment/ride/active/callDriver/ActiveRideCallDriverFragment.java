/*
 * The two ready messages act as a single-choice group: onMessageClicked marks the tapped one
 * selected and clears the other, and onDoneClicked reads that selection and sends its text to the
 * host. Close and the phone action are forwarded unchanged. The host is registered in onAttach
 * only if it implements ICallDriverOptionsCallback and dropped in onDetach, so every handler
 * checks it first. No presenter is set, so the BaseView loading and error methods are empty.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.callDriver;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

/**
 * Panel of the active ride for contacting the driver: pick a ready message and send it with done,
 * or ask the driver to phone. The choices go to the host.
 */
public class ActiveRideCallDriverFragment extends BaseFragment {

    @BindView(R.id.callDriverIHaveArrivedTextView)
    RoundedTextView iHaveArrivedMessage;
    @BindView(R.id.callDriverIWillArriveTextView)
    RoundedTextView iWillArriveMessage;

    /**
     * Set in onAttach and cleared in onDetach. It is null whenever no implementing host is
     * attached.
     */
    private ICallDriverOptionsCallback callDriverOptionsCallback;

    public static ActiveRideCallDriverFragment newInstance() {
        return new ActiveRideCallDriverFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_ride_call_driver_options, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ICallDriverOptionsCallback) {
            callDriverOptionsCallback = (ICallDriverOptionsCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so clicks after detach become no-ops through the handlers' null checks instead
        // of reaching an activity that is gone.
        callDriverOptionsCallback = null;
    }

    @OnClick({R.id.callDriverIHaveArrivedTextView, R.id.callDriverIWillArriveTextView})
    void onMessageClicked(View message) {
        // Comparing references means the tapped view always ends up selected and the other
        // deselected. Tapping the selected message again leaves it selected.
        iHaveArrivedMessage.setSelected(message == iHaveArrivedMessage);
        iWillArriveMessage.setSelected(message == iWillArriveMessage);
    }

    /**
     * Sends the selected message's text; null when none is selected.
     */
    @OnClick(R.id.contactDriverDoneImageView)
    void onDoneClicked() {
        if (callDriverOptionsCallback == null) {
            return;
        }
        // iHaveArrivedMessage would win if both were selected, but onMessageClicked leaves at most
        // one selected. Example: after a tap on the will-arrive message, the first test fails, the
        // second passes, and its text is sent. With no tap yet, null is sent.
        RoundedTextView selected = iHaveArrivedMessage.isSelected() ? iHaveArrivedMessage
                : iWillArriveMessage.isSelected() ? iWillArriveMessage : null;
        callDriverOptionsCallback.onICallDriverOptionsDoneClicked(selected != null ? selected.getText().toString() : null);
    }

    @OnClick(R.id.contactDriverCloseImageView)
    void onCloseClicked() {
        if (callDriverOptionsCallback != null) {
            callDriverOptionsCallback.onICallDriverOptionsCloseClicked();
        }
    }

    @OnClick(R.id.callDriverPhoneActionContainer)
    void onCallDriverClicked() {
        if (callDriverOptionsCallback != null) {
            callDriverOptionsCallback.onICallDriverOptionsCallDriverClicked();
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

    /**
     * Must be implemented by the hosting activity, since onAttach checks the Context, for any
     * button here to have an effect.
     */
    public interface ICallDriverOptionsCallback {
        void onICallDriverOptionsDoneClicked(String messageToDriver);

        void onICallDriverOptionsCloseClicked();

        void onICallDriverOptionsCallDriverClicked();
    }
}
