/*
 * Connects the views of the activity_active_ride layout to typed final fields: the driver card,
 * the map, the loading overlay and the sliding panel. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by id, wraps the included loading
 * layout in its own binding, and constructs the instance only when all four are found.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.driver.active.ActiveRideDriverCardView;

public final class ActivityActiveRideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActiveRideDriverCardView activeRideDriverCard;

  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final LayoutLoadingBinding progressBarView;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  private ActivityActiveRideBinding(@NonNull FrameLayout rootView,
      @NonNull ActiveRideDriverCardView activeRideDriverCard, @NonNull MapView mapFragment,
      @NonNull LayoutLoadingBinding progressBarView,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout) {
    this.rootView = rootView;
    this.activeRideDriverCard = activeRideDriverCard;
    this.mapFragment = mapFragment;
    this.progressBarView = progressBarView;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the returned view is the layout
    // root itself and parent only supplies layout params. Attaching is done below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_active_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActiveRideBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed, so the
    // exception names the first missing view in lookup order.
    missingId: {
      id = R.id.activeRideDriverCard;
      ActiveRideDriverCardView activeRideDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (activeRideDriverCard == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ActivityActiveRideBinding((FrameLayout) rootView, activeRideDriverCard, mapFragment,
          binding_progressBarView, slidingUpPanelLayout);
    }
    // For a missing map this yields a name such as gr.fenvomex.taxiplon:id/mapFragment, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
