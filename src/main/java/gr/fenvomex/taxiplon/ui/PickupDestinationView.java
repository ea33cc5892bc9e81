/*
 * A compound view that inflates its own layout into itself and then exposes setters for the pickup
 * and destination texts and for the button row. The constructor looks up four child views once and
 * keeps them, so every setter acts on those cached references. Within this class the button row is
 * only ever made visible, never hidden again.
 */
package gr.fenvomex.taxiplon.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.fenvomex.taxiplon.R;

/**
 * Pickup and destination lines with their icon containers, and the call-taxi / appointment
 * buttons, which show once a pickup is known (enableButtons).
 */
public class PickupDestinationView extends FrameLayout {
    private final TextView pickupTextView;
    private final TextView destinationTextView;
    private final LinearLayout buttonsContainer;
    private final View appointmentButton;

    public PickupDestinationView(Context context) {
        // Delegates to the two-argument constructor so views made in code and views inflated from
        // XML share one setup path.
        this(context, null);
    }

    public PickupDestinationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the layout under this FrameLayout, which the findViewById lookups
        // below depend on.
        LayoutInflater.from(context).inflate(R.layout.layout_pickup_destination, this, true);
        pickupTextView = findViewById(R.id.pickupDestinationViewPickupText);
        destinationTextView = findViewById(R.id.pickupDestinationViewDestinationText);
        buttonsContainer = findViewById(R.id.pickupDestinationViewButtons);
        appointmentButton = findViewById(R.id.pickupDestinationAppointmentButton);
    }

    public void setPickup(String pickup) {
        pickupTextView.setText(pickup);
    }

    public void setDestination(String destination) {
        destinationTextView.setText(destination);
    }

    public void setDestinationTextColored(int color) {
        destinationTextView.setTextColor(color);
    }

    public void enableButtons() {
        buttonsContainer.setVisibility(VISIBLE);
    }

    /**
     * Puts the appointment button first (true) or after the call-taxi button (false).
     */
    public void switchIcons(boolean appointmentFirst) {
        // Removing before re-adding moves the button without adding it twice. If the row holds
        // only the call button and this one, true gives appointment then call, and false gives
        // call then appointment. Index 1 needs at least one other child in the row.
        buttonsContainer.removeView(appointmentButton);
        buttonsContainer.addView(appointmentButton, appointmentFirst ? 0 : 1);
    }
}
