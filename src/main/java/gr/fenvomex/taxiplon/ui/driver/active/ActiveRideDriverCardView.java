/*
 * Wraps the active-ride layout in a single view. The driver detail setters all forward to the
 * nested driver card, while the kilometre, minute and state methods change the arrival-info block,
 * the contact block and the cancel button directly. Callers fill the card, update distance and
 * minutes as the driver approaches, then call driverArrived at pickup and droppedOff at the end.
 * Nothing here shows the arrival info or the cancel button again once they are hidden, so a card
 * reused for another ride keeps them hidden.
 */
package gr.fenvomex.taxiplon.ui.driver.active;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import gr.fenvomex.taxiplon.databinding.LayoutDriverCardActiveRideBinding;

/**
 * Driver card of the active ride: the driver, km and minutes away with the contact row, and the
 * cancel seek bar. After pickup only the contact row stays; after drop-off neither contact nor
 * cancel.
 */
public class ActiveRideDriverCardView extends FrameLayout {
    /**
     * Generated binding, inflated once in the constructor and attached to this frame; every method
     * reaches its views through it.
     */
    private final LayoutDriverCardActiveRideBinding binding;

    public ActiveRideDriverCardView(Context context) {
        this(context, null);
    }

    public ActiveRideDriverCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutDriverCardActiveRideBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * Takes a colour value rather than a drawable and passes it to the nested card's own
     * setBackground(int); this frame's background is left unchanged.
     */
    public void setBackground(int color) {
        binding.activeRideDriverCardViewDriverCard.setBackground(color);
    }

    public void setTextAndIconColors(int color) {
        binding.activeRideDriverCardViewDriverCard.setTextAndIconColors(color);
    }

    public void setTitle(String title) {
        binding.activeRideDriverCardViewDriverCard.setTitle(title);
    }

    public void setName(String firstName, String lastName) {
        binding.activeRideDriverCardViewDriverCard.setName(firstName, lastName);
    }

    public void setCar(String carMake, String taxiModel, String licencePlate) {
        binding.activeRideDriverCardViewDriverCard.setCar(carMake, taxiModel, licencePlate);
    }

    public void setRating(float rating) {
        binding.activeRideDriverCardViewDriverCard.setRating(rating);
    }

    public void setDriverImage(String url) {
        binding.activeRideDriverCardViewDriverCard.setDriverImage(url);
    }

    public void setFeats(boolean knowsEnglish, boolean hasPhoneCharger, boolean hasWifi, boolean hasPowerSupply) {
        binding.activeRideDriverCardViewDriverCard.setFeats(knowsEnglish, hasPhoneCharger, hasWifi, hasPowerSupply);
    }

    public void setOnRefreshClickListener(OnClickListener onClickListener) {
        binding.activeRideDriverCardViewDriverCard.setOnRefreshClickListener(onClickListener);
    }

    /**
     * Shown exactly as given; no formatting or unit is added here.
     */
    public void setKilometersAway(String kilometersAway) {
        binding.activeRideDriverCardArrivalInfoContainer.activeRideDriverCardViewKilometersAway.setText(kilometersAway);
    }

    public void setMinutesAway(String minutesAway) {
        binding.activeRideDriverCardArrivalInfoContainer.activeRideDriverCardViewMinutesTextView.setText(minutesAway);
    }

    /**
     * Swaps the distance and minutes block for the contact block; the cancel bar stays visible.
     */
    public void driverArrived() {
        binding.activeRideDriverCardArrivalInfoContainer.getRoot().setVisibility(GONE);
        binding.activeRideDriverCardArrivalContactContainer.getRoot().setVisibility(VISIBLE);
    }

    /**
     * Also hides the contact block and the cancel bar, leaving the driver card shown. It works
     * whether or not driverArrived was called first.
     */
    public void droppedOff() {
        binding.activeRideDriverCardArrivalInfoContainer.getRoot().setVisibility(GONE);
        binding.activeRideDriverCardArrivalContactContainer.getRoot().setVisibility(GONE);
        binding.activeRideCancelRideButton.setVisibility(GONE);
    }
}
