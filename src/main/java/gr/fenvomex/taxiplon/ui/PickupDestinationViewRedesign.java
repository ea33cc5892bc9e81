/*
 * A compound view built on a generated view binding: the constructor inflates the layout into this
 * FrameLayout and keeps the binding, through which every setter reaches its child views. The
 * texts, the container's background and the tint of the inner items can each be set on their own,
 * in any order.
 */
package gr.fenvomex.taxiplon.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import gr.fenvomex.taxiplon.databinding.LayoutPickupDestinationRedesignBinding;

/**
 * Pickup ("from") and destination ("to") addresses in one container; the screens click
 * pickupContainer and destinationContainer.
 */
public class PickupDestinationViewRedesign extends FrameLayout {
    private final LayoutPickupDestinationRedesignBinding binding;

    public PickupDestinationViewRedesign(Context context) {
        this(context, null);
    }

    public PickupDestinationViewRedesign(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true attaches the inflated layout to this view; the binding is kept so
        // children are never looked up again.
        binding = LayoutPickupDestinationRedesignBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setPickup(String pickup) {
        binding.pickupDestinationPickupValue.setText(pickup);
    }

    public void setDestination(String destination) {
        binding.pickupDestinationDestinationValue.setText(destination);
    }

    /**
     * Takes a drawable resource id, not a colour value.
     */
    public void setContainerBackground(int drawableRes) {
        binding.pickupDestinationAddressContainer.setBackgroundResource(drawableRes);
    }

    /**
     * Colours the labels, the search icons and the divider.
     */
    public void setColorToInsideItems(int colorRes) {
        // Resolves the colour resource id to a colour value for this view's context once, then
        // applies it to all five items.
        final int color = ContextCompat.getColor(getContext(), colorRes);
        binding.pickupFromTextView.setTextColor(color);
        binding.destinationToTextView.setTextColor(color);
        binding.pickupSearchImageView.setColorFilter(color);
        binding.destinationSearchImageView.setColorFilter(color);
        binding.pickupDestinationHorizontalLine.setBackgroundColor(color);
    }
}
