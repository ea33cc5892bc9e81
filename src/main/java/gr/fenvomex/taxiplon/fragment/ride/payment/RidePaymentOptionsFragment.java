/*
 * Shows the payment choices for a ride (cash, a saved card, or adding or editing a card) and
 * reports the user's choice to the host activity through PaymentOptionsCallback. The ride arrives
 * as a Parcelable argument from newInstance and is read in onCreate. onViewCreated uses it to
 * preselect cash or card and to show the card's icon. Cash, add, edit, close and done clicks go
 * straight to the host, while a saved-card click is handed to RidePaymentOptionsPresenter.
 * onSelectCreditCard and addNewCreditCard are the view methods a presenter can use to act next.
 * The choice lives only in the views' selected state, and the done button turns that state into a
 * PaymentMethod.
 */
package gr.fenvomex.taxiplon.fragment.ride.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.payment.RidePaymentOptionsPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.payment.RidePaymentOptionsView;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.PaymentMethod;

import java.util.List;

public class RidePaymentOptionsFragment extends BaseFragment<RidePaymentOptionsPresenter> implements RidePaymentOptionsView {

    //**************************************************************************************
    //********************************************   CONST *********************************
    //**************************************************************************************
    private static final String BUNDLE_RIDE_NAME = "BUNDLE_RIDE_NAME";

    //**************************************************************************************
    //*********************************************   VIEWS ********************************
    //**************************************************************************************
    @BindView(R.id.fragmentPaymentOptionsCashMethod)
    View optionsCash;
    /**
     * Typed as AppCompatTextView so onViewCreated can put the card-type icon beside its text.
     */
    @BindView(R.id.fragmentPaymentOptionsSelectCardMethod)
    AppCompatTextView optionsSelectCard;
    @BindView(R.id.fragmentPaymentOptionsAddCardMethod)
    View optionsAddCard;
    @BindView(R.id.progressBarView)
    View progressBar;
    /**
     * Holds only the cash and saved-card views; the add-card view is not in this list, so
     * setSelected never changes its state.
     */
    @BindViews({R.id.fragmentPaymentOptionsCashMethod, R.id.fragmentPaymentOptionsSelectCardMethod})
    List<AppCompatTextView> options;

    //**************************************************************************************
    //*******************************************   CALLBACKS ******************************
    //**************************************************************************************
    private PaymentOptionsCallback paymentOptionsCallback;

    //**************************************************************************************
    //*******************************************   DATA  **********************************
    //**************************************************************************************
    private Ride currentRide;

    //**************************************************************************************
    //***************************************   CONSTRUCTOR   ******************************
    //**************************************************************************************
    public static RidePaymentOptionsFragment newInstance(Ride ride) {
        // The ride is stored in the arguments rather than a field, so onCreate can read it back
        // after the fragment is recreated.
        RidePaymentOptionsFragment fragment = new RidePaymentOptionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_RIDE_NAME, ride);
        fragment.setArguments(bundle);
        return fragment;
    }

    //**************************************************************************************
    //***************************************   CLICKS   ***********************************
    //**************************************************************************************
    @OnClick(R.id.fragmentPaymentOptionsCashMethod)
    void onOptionsCashClicked() {
        // Without a host callback the click changes nothing, not even the selection, so the
        // visible choice never differs from what the host was told.
        if (paymentOptionsCallback != null) {
            optionsCash.setSelected(true);
            optionsSelectCard.setSelected(false);
            paymentOptionsCallback.onPaymentOptionCashButtonClicked();
        }
    }

    @OnClick(R.id.fragmentPaymentOptionsSelectCardMethod)
    void onOptionsSelectCardClicked() {
        // No callback check here, because the presenter is set in onCreate and decides whether a
        // card is selected or added.
        getPresenter().checkCreditCards();
    }

    @OnClick(R.id.fragmentPaymentOptionsAddCardMethod)
    void onOptionsAddCardClicked() {
        if (paymentOptionsCallback != null) {
            paymentOptionsCallback.onPaymentOptionAddNewCardButtonClicked();
        }
    }

    @OnClick(R.id.paymentMethodEdit)
    void onOptionsEditCardClicked() {
        // Editing reuses the add-new-card callback, so the host sees the same event for the edit
        // and add buttons.
        if (paymentOptionsCallback != null) {
            paymentOptionsCallback.onPaymentOptionAddNewCardButtonClicked();
        }
    }

    @OnClick(R.id.paymentMethodCloseImageView)
    void onPaymentMethodCloseImageClick() {
        if (paymentOptionsCallback != null) {
            paymentOptionsCallback.onPaymentOptionCloseButtonClicked();
        }
    }

    @OnClick(R.id.paymentMethodDoneImageView)
    void onPaymentMethodDoneImageClick() {
        if (paymentOptionsCallback != null) {
            // Any state where cash is not selected maps to CARD, including neither option being
            // selected. For example, after onSelectCreditCard sets the card view selected, done
            // sends CARD.
            paymentOptionsCallback.onPaymentOptionDoneButtonClicked(optionsCash.isSelected() ? PaymentMethod.CASH : PaymentMethod.CARD);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so the saved-card click can rely on
        // getPresenter returning it.
        setPresenter(new RidePaymentOptionsPresenter(this));
        Bundle bundle = getArguments();
        // Without arguments, currentRide stays null.
        if (bundle != null) {
            currentRide = bundle.getParcelable(BUNDLE_RIDE_NAME);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_payment_options, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ride's default is applied on every creation: views do not keep their selected
        // state when the fragment is restored.
        setSelected();
        // The icon is set only when the ride carries a card type, and it is placed at the start
        // edge with no other drawables.
        if (currentRide != null && currentRide.getCardType() != null) {
            optionsSelectCard.setCompoundDrawablesRelativeWithIntrinsicBounds(currentRide.getCardType().getDrawableRes(), 0, 0, 0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to this screen logs it again.
        getAnalyticsProvider().logScreenName(getBaseActivity(), "RIDE OVERVIEW PAYMENT OPTIONS", null);

    }

    //**************************************************************************************
    //********************************   LIFE CYCLE IMPLEMENTATION   ***********************
    //**************************************************************************************
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing PaymentOptionsCallback receives events; with any other host,
        // only the saved-card click still reaches the presenter.
        if (context instanceof PaymentOptionsCallback) {
            this.paymentOptionsCallback = (PaymentOptionsCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the callback makes every callback-guarded click a no-op until the fragment is
        // attached again.
        this.paymentOptionsCallback = null;
    }

    //**************************************************************************************
    //********************************   PROGRESS BAR METHODS   ****************************
    //**************************************************************************************
    @Override
    public void showLoading() {
        // Uses the bound progressBar, so it must be called only while the view is bound.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void showServerError(final String errorDescription) {
        // no-op
    }

    /**
     * Returns the payment view that matches the current ride's payment method.
     *
     * @return defaultPaymentView
     */
    public View getDefault() {
        // Reads currentRide directly, and any ride that is not cash maps to the saved-card view.
        if (currentRide.isCashPaymentMethod()) {
            return optionsCash;
        } else {
            return optionsSelectCard;
        }
    }

    /**
     * Leaves exactly one of the two options selected, namely the one equal to getDefault. For a
     * cash ride, optionsCash becomes selected and optionsSelectCard is cleared; for any other
     * ride, the reverse.
     */
    private void setSelected() {
        for (View view : options) {
            if (!view.equals(getDefault())) {
                view.setSelected(false);
            } else {
                view.setSelected(true);
            }
        }
    }

    @Override
    public void onSelectCreditCard() {
        // Mirrors the cash click: the selection flips to card only when a host callback exists,
        // and the host is then told the card was chosen.
        if (paymentOptionsCallback != null) {
            optionsSelectCard.setSelected(true);
            optionsCash.setSelected(false);
            paymentOptionsCallback.onPaymentOptionCardButtonClicked();
        }
    }

    @Override
    public void addNewCreditCard() {
        // Reaches the same host callback as the add and edit buttons.
        if (paymentOptionsCallback != null) {
            paymentOptionsCallback.onPaymentOptionAddNewCardButtonClicked();
        }
    }

    //**************************************************************************************
    //*******************************************   INTERFACES *****************************
    //**************************************************************************************
    public interface PaymentOptionsCallback {

        void onPaymentOptionCashButtonClicked();

        void onPaymentOptionCardButtonClicked();

        void onPaymentOptionCloseButtonClicked();

        void onPaymentOptionAddNewCardButtonClicked();

        /**
         * Receives CASH or CARD from the done button, based on whether the cash view is selected.
         */
        void onPaymentOptionDoneButtonClicked(PaymentMethod paymentMethod);
    }
}
