/*
 * Gives the ride reservation screen a typed holder for its view tree, so callers reach its widgets
 * through fields instead of repeated id lookups. The inflate overloads turn the
 * activity_ride_reservation layout into a view and pass it to bind. bind finds each required child
 * by id, wraps the included sub-layouts in their own binding objects, and hands everything to the
 * private constructor. If any child is absent, bind stops and throws a NullPointerException naming
 * that id, so it never returns a partly filled binding.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class ActivityRideReservationBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot; it is typed ConstraintLayout
   * because bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyBinding activityHistoryEmptyView;

  @NonNull
  public final LayoutLoadingBinding activityHistoryProgressBar;

  @NonNull
  public final RoundedButton dateButton;

  @NonNull
  public final ImageView infoReservation;

  @NonNull
  public final RecyclerView rideReservationsRecyclerView;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityRideReservationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding activityHistoryEmptyView,
      @NonNull LayoutLoadingBinding activityHistoryProgressBar,
      @NonNull RoundedButton dateButton, @NonNull ImageView infoReservation,
      @NonNull RecyclerView rideReservationsRecyclerView,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout,
      @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.activityHistoryEmptyView = activityHistoryEmptyView;
    this.activityHistoryProgressBar = activityHistoryProgressBar;
    this.dateButton = dateButton;
    this.infoReservation = infoReservation;
    this.rideReservationsRecyclerView = rideReservationsRecyclerView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the layout root as the value of
    // root, because LayoutInflater returns the parent instead when it attaches. Passing the parent
    // still gives the root its layout params.
    View root = inflater.inflate(R.layout.activity_ride_reservation, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideReservationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. A break therefore leaves id holding the first view
    // that could not be found, and reaching the return means every view was present.
    missingId: {
      id = R.id.activityHistoryEmptyView;
      View activityHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryEmptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_activityHistoryEmptyView = LayoutEmptyBinding.bind(activityHistoryEmptyView);

      id = R.id.activityHistoryProgressBar;
      View activityHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryProgressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_activityHistoryProgressBar = LayoutLoadingBinding.bind(activityHistoryProgressBar);

      id = R.id.dateButton;
      // The result is assigned to the widget type without a check, so a view of another class
      // under this id throws ClassCastException at this point.
      RoundedButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.info_reservation;
      ImageView infoReservation = ViewBindings.findChildViewById(rootView, id);
      if (infoReservation == null) {
        break missingId;
      }

      id = R.id.rideReservationsRecyclerView;
      RecyclerView rideReservationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rideReservationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarTransparentBinding binding_toolbarLayout = LayoutToolbarTransparentBinding.bind(toolbarLayout);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityRideReservationBinding((ConstraintLayout) rootView,
          binding_activityHistoryEmptyView, binding_activityHistoryProgressBar, dateButton,
          infoReservation, rideReservationsRecyclerView, slidingUpPanelLayout, binding_toolbarLayout,
          toolbarTitle);
    }
    // For example, if dateButton is absent, the empty-view and progress-bar bindings are already
    // built and id holds R.id.dateButton. The message then ends with a name in the
    // "package:id/dateButton" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
