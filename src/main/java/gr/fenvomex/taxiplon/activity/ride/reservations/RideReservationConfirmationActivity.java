/*
 * Shows a summary of a reservation before it is placed: pickup and destination addresses, date,
 * duration, cost and payment method. The caller passes a Ride and three strings under the public
 * extra keys; getPassData copies them into fields, and initLayout then writes them into the bound
 * views. Pressing the confirm button clears the shared appointment flag, returns RESULT_OK and
 * closes the screen. The presenter is created, but nothing here calls it.
 */
package gr.fenvomex.taxiplon.activity.ride.reservations;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseActivity;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.common.utils.typeface.CustomTypefaceSpan;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.reservation.RideReservationConfirmationPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.reservation.RideReservationConfirmationView;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;

import timber.log.Timber;

public class RideReservationConfirmationActivity
        extends BaseActivity<RideReservationConfirmationPresenter>
        implements RideReservationConfirmationView, IModalActivity
{
    /**
     * Intent extra keys for callers: the ride is read as a Parcelable, and date, duration and cost
     * are read as strings.
     */
    public static final String RIDE_RESERVATION_CONFIRMATION_RIDE_ARG = "RIDE_RESERVATION_CONFIRMATION_RIDE_ARG";
    public static final String RIDE_RESERVATION_CONFIRMATION_DATE_ARG = "RIDE_RESERVATION_CONFIRMATION_DATE_ARG";
    public static final String RIDE_RESERVATION_CONFIRMATION_DURATION_ARG = "RIDE_RESERVATION_CONFIRMATION_DURATION_ARG";
    public static final String RIDE_RESERVATION_CONFIRMATION_COST_ARG = "RIDE_RESERVATION_CONFIRMATION_COST_ARG";
    @BindView(R.id.rideReservationConfirmationToolbar) Toolbar toolbar;
    @BindView(R.id.pickupDestinationView) PickupDestinationViewRedesign pickupDestinationView;
    @BindView(R.id.pickupSearchImageView) AppCompatImageView pickupSearchImageView;
    @BindView(R.id.destinationSearchImageView) AppCompatImageView destinationSearchImageView;
    @BindView(R.id.durationCostDurationValueText) AppCompatTextView durationCostDurationValueText;
    @BindView(R.id.durationCostCostValueText) AppCompatTextView durationCostCostValueText;
    @BindView(R.id.durationCostPaymentMethodText) AppCompatTextView durationCostPaymentMethodText;
    @BindView(R.id.durationCostPaymentMethodImageView) AppCompatImageView durationCostPaymentMethodImageView;
    @BindView(R.id.addressDurationCostContainer) ConstraintLayout addressDurationCostContainer;
    @BindView(R.id.rideReservationConfirmationDateTextView) AppCompatTextView rideReservationConfirmationDateTextView;
    private Ride ride = null;
    /**
     * These default to "" so a missing extra leaves a blank; initLayout turns an empty duration or
     * cost into "-", but an empty date is shown as is.
     */
    private String appointmentDate = "";
    private String appointmentDuration = "";
    private String appointmentCost = "";
    @OnClick(R.id.confirmReservationButton)
    void onConfirmReservationButtonClick()
    {
        // Clears the flag that RideReservationActivity's date button sets to true, then returns to
        // the caller.
        SharedPreferencesUtils.setIsAppointment(this,false);
        setResult(RESULT_OK);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_reservation_confirmation);
        // getPassData must run before initLayout, which reads the fields it fills.
        getPassData();
        setPresenter(new RideReservationConfirmationPresenter(this));
        initLayout();
        initToolbar(toolbar, "");
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        getApplicationModuleProvider().getAnalyticsProvider()
                .logScreenName(this, "RESERVATION CONFIRMATION", null);
    }
    /**
     * This screen shows no loading indicator.
     */
    @Override
    public void showLoading() {}
    @Override
    public void hideLoading() {}
    public void getPassData()
    {
        final Intent intent = getIntent();
        if(intent != null)
        {
            ride = intent.getParcelableExtra(RIDE_RESERVATION_CONFIRMATION_RIDE_ARG);
            // The "" default keeps the fields non-null when a key is missing, which the isEmpty
            // checks in initLayout rely on.
            appointmentDate = intent.getExtras().getString(RIDE_RESERVATION_CONFIRMATION_DATE_ARG, "");
            appointmentDuration = intent.getExtras().getString(RIDE_RESERVATION_CONFIRMATION_DURATION_ARG, "");
            appointmentCost = intent.getExtras().getString(RIDE_RESERVATION_CONFIRMATION_COST_ARG, "");
        }
    }
    private void initLayout()
    {
        addressDurationCostContainer.setBackground(getDrawable(R.drawable.drawable_primary_rounded));
        rideReservationConfirmationDateTextView.setText(appointmentDate);
        durationCostDurationValueText.setText(!appointmentDuration.isEmpty()? appointmentDuration: "-");
        // The cost is styled only when it is not empty, so getFormattedAppointmentCostText always
        // has at least one character to span.
        durationCostCostValueText.setText(!appointmentCost.isEmpty()? getFormattedAppointmentCostText(): "-");

        // Without a ride, the addresses and payment text keep their layout defaults and the search
        // icons stay visible.
        if(ride != null)
        {
            setPaymentMethodTextAndImage();
            pickupDestinationView.setDestination(ride.getDestinationAddressText());
            pickupDestinationView.setPickup(ride.getPickupAddressText());
            // The search icons are hidden once the addresses have been filled in.
            pickupSearchImageView.setVisibility(View.GONE);
            destinationSearchImageView.setVisibility(View.GONE);
        }

        setPickupDestinationAddressContainerStyling();
    }
    private void setPickupDestinationAddressContainerStyling()
    {
        pickupDestinationView.setContainerBackground(R.drawable.drawable_pickup_destination_address_background);
        pickupDestinationView.setColorToInsideItems(R.color.colorAddressSearchItem);
    }
    private void setPaymentMethodTextAndImage()
    {
        if (ride == null)
        {
            return;
        }

        // A ride that is neither cash nor card leaves the payment text unchanged.
        if (ride.isCashPaymentMethod())
        {
            durationCostPaymentMethodText.setText(getString(R.string.payment_method_cash_option));
        }
        else if (ride.isCardPaymentMethod())
        {
            durationCostPaymentMethodText.setText(getString(R.string.payment_method_card_option));
        }
    }
    /**
     * For example, "15€" has length 3, so both spans cover index 2 to 3, only the "€", giving it
     * the asset font at 24 dp.
     */
    private SpannableStringBuilder getFormattedAppointmentCostText() {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(appointmentCost);
        try {
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Manrope-Regular.ttf");
            final CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", typeface);

            // Style only the last character (the currency sign)
            int indexStart = appointmentCost.length() - 1;
            int indexEnd = appointmentCost.length();
            // SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge of the span take the
            // same font.
            spannableStringBuilder.setSpan(customTypefaceSpan, indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan(24, true), indexStart, indexEnd, 0);
        } catch (Exception ex) {
            Timber.d(ex);
        }
        return spannableStringBuilder;
    }
}
