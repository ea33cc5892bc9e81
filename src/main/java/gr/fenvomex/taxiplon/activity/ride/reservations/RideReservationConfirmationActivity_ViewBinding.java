/*
 * Binds RideReservationConfirmationActivity when constructed: each field is looked up with
 * findRequiredViewAsType, which fails at bind time if the id is missing or the view is not of the
 * given class. The activity's layout must therefore be set before this runs. The confirm button is
 * kept in a field only so unbind() can detach its listener, and unbind() must be called no more
 * than once.
 */
package gr.fenvomex.taxiplon.activity.ride.reservations;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;

/**
 * Looks up RideReservationConfirmationActivity's views by id, assigns its fields and wires its
 * confirm click; unbind() undoes all of it.
 */
public class RideReservationConfirmationActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null is what the second-call check looks at.
     */
    private RideReservationConfirmationActivity target;

    /**
     * Kept only so that unbind() can remove its click listener.
     */
    private View confirmReservationView;

    public RideReservationConfirmationActivity_ViewBinding(RideReservationConfirmationActivity target) {
        // The decor view is the search root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listener captures it.
     */
    public RideReservationConfirmationActivity_ViewBinding(final RideReservationConfirmationActivity target, View source) {
        this.target = target;

        // The layout id differs from the field name; the description string names the field for
        // the error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.rideReservationConfirmationToolbar, "field 'toolbar'", Toolbar.class);
        // The view must be this custom class; another class at this id fails the lookup.
        target.pickupDestinationView = Utils.findRequiredViewAsType(source, R.id.pickupDestinationView, "field 'pickupDestinationView'", PickupDestinationViewRedesign.class);
        target.pickupSearchImageView = Utils.findRequiredViewAsType(source, R.id.pickupSearchImageView, "field 'pickupSearchImageView'", AppCompatImageView.class);
        target.destinationSearchImageView = Utils.findRequiredViewAsType(source, R.id.destinationSearchImageView, "field 'destinationSearchImageView'", AppCompatImageView.class);
        target.durationCostDurationValueText = Utils.findRequiredViewAsType(source, R.id.durationCostDurationValueText, "field 'durationCostDurationValueText'", AppCompatTextView.class);
        target.durationCostCostValueText = Utils.findRequiredViewAsType(source, R.id.durationCostCostValueText, "field 'durationCostCostValueText'", AppCompatTextView.class);
        target.durationCostPaymentMethodText = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodText, "field 'durationCostPaymentMethodText'", AppCompatTextView.class);
        target.durationCostPaymentMethodImageView = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodImageView, "field 'durationCostPaymentMethodImageView'", AppCompatImageView.class);
        // The container is typed as ConstraintLayout, so the layout must use that class at this
        // id.
        target.addressDurationCostContainer = Utils.findRequiredViewAsType(source, R.id.addressDurationCostContainer, "field 'addressDurationCostContainer'", ConstraintLayout.class);
        target.rideReservationConfirmationDateTextView = Utils.findRequiredViewAsType(source, R.id.rideReservationConfirmationDateTextView, "field 'rideReservationConfirmationDateTextView'", AppCompatTextView.class);
        // The click view gets no field on the activity, only the method binding.
        View view = Utils.findRequiredView(source, R.id.confirmReservationButton, "method 'onConfirmReservationButtonClick'");
        confirmReservationView = view;
        // DebouncingOnClickListener ignores a tap that follows another too closely, so a double
        // tap confirms once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onConfirmReservationButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        RideReservationConfirmationActivity target = this.target;
        // A second unbind() throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the views be collected while the activity object lives on.
        target.toolbar = null;
        target.pickupDestinationView = null;
        target.pickupSearchImageView = null;
        target.destinationSearchImageView = null;
        target.durationCostDurationValueText = null;
        target.durationCostCostValueText = null;
        target.durationCostPaymentMethodText = null;
        target.durationCostPaymentMethodImageView = null;
        target.addressDurationCostContainer = null;
        target.rideReservationConfirmationDateTextView = null;

        // Removing the listener stops the button from keeping the activity reachable through the
        // anonymous class.
        confirmReservationView.setOnClickListener(null);
        confirmReservationView = null;
    }
}
