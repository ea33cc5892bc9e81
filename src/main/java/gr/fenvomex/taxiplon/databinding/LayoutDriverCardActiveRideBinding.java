/*
 * Binds the active ride driver card layout, exposing the cancel controls, a DriverCardView, a
 * CardView and two nested bindings for included sub-layouts. inflate builds the tree from
 * R.layout.layout_driver_card_active_ride and passes it to bind, which looks up six views by id in
 * field order. For the two included containers, bind finds the included root and immediately
 * passes it to that layout's own bind, so the outer binding carries the inner binding object
 * rather than the raw view. The constructor runs only after all six lookups succeed; any missing
 * id stops the run with a NullPointerException.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

public final class LayoutDriverCardActiveRideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeRideCancelRideButton;

  @NonNull
  public final SeekBar activeRideCancelRideSeekBar;

  /**
   * Binding of the included contact sub-layout, not a View; its own fields give access to the
   * views inside it.
   */
  @NonNull
  public final LayoutActiveRideDriverContactBinding activeRideDriverCardArrivalContactContainer;

  @NonNull
  public final LayoutActiveRideDriverArrivalBinding activeRideDriverCardArrivalInfoContainer;

  @NonNull
  public final DriverCardView activeRideDriverCardViewDriverCard;

  @NonNull
  public final CardView driverCardView;

  private LayoutDriverCardActiveRideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeRideCancelRideButton,
      @NonNull SeekBar activeRideCancelRideSeekBar,
      @NonNull LayoutActiveRideDriverContactBinding activeRideDriverCardArrivalContactContainer,
      @NonNull LayoutActiveRideDriverArrivalBinding activeRideDriverCardArrivalInfoContainer,
      @NonNull DriverCardView activeRideDriverCardViewDriverCard,
      @NonNull CardView driverCardView) {
    this.rootView = rootView;
    this.activeRideCancelRideButton = activeRideCancelRideButton;
    this.activeRideCancelRideSeekBar = activeRideCancelRideSeekBar;
    this.activeRideDriverCardArrivalContactContainer = activeRideDriverCardArrivalContactContainer;
    this.activeRideDriverCardArrivalInfoContainer = activeRideDriverCardArrivalInfoContainer;
    this.activeRideDriverCardViewDriverCard = activeRideDriverCardViewDriverCard;
    this.driverCardView = driverCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDriverCardActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDriverCardActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added to parent by hand, so bind receives the inflated
    // root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_driver_card_active_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDriverCardActiveRideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id assignment comes before its lookup so the failure path reports that exact view.
      id = R.id.activeRideCancelRideButton;
      ConstraintLayout activeRideCancelRideButton = ViewBindings.findChildViewById(rootView, id);
      if (activeRideCancelRideButton == null) {
        break missingId;
      }

      id = R.id.activeRideCancelRideSeekBar;
      SeekBar activeRideCancelRideSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (activeRideCancelRideSeekBar == null) {
        break missingId;
      }

      id = R.id.activeRideDriverCardArrivalContactContainer;
      // Looked up as a plain View because it is used only as the root handed to the nested bind in
      // the next statement.
      View activeRideDriverCardArrivalContactContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCardArrivalContactContainer == null) {
        break missingId;
      }
      // Bound right away, before the later lookups; any exception from the nested bind leaves this
      // method as that exception rather than as the Missing required view message built here.
      LayoutActiveRideDriverContactBinding binding_activeRideDriverCardArrivalContactContainer = LayoutActiveRideDriverContactBinding.bind(activeRideDriverCardArrivalContactContainer);

      id = R.id.activeRideDriverCardArrivalInfoContainer;
      View activeRideDriverCardArrivalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCardArrivalInfoContainer == null) {
        break missingId;
      }
      LayoutActiveRideDriverArrivalBinding binding_activeRideDriverCardArrivalInfoContainer = LayoutActiveRideDriverArrivalBinding.bind(activeRideDriverCardArrivalInfoContainer);

      // The lookup result is assigned to DriverCardView, so a view of another type under this id
      // would fail with ClassCastException instead of the missing view message.
      id = R.id.activeRideDriverCardViewDriverCard;
      DriverCardView activeRideDriverCardViewDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCardViewDriverCard == null) {
        break missingId;
      }

      id = R.id.driverCardView;
      CardView driverCardView = ViewBindings.findChildViewById(rootView, id);
      if (driverCardView == null) {
        break missingId;
      }

      // rootView is cast here and nowhere earlier, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups have run.
      return new LayoutDriverCardActiveRideBinding((ConstraintLayout) rootView,
          activeRideCancelRideButton, activeRideCancelRideSeekBar,
          binding_activeRideDriverCardArrivalContactContainer,
          binding_activeRideDriverCardArrivalInfoContainer, activeRideDriverCardViewDriverCard,
          driverCardView);
    }
    // Example message: "Missing required view with ID: gr.fenvomex.taxiplon:id/driverCardView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
