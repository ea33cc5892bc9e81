/*
 * Binds the activity_home layout to sixteen final fields. Its FrameLayout root holds a drawer, the
 * map, a sliding panel, toolbar views, both a PickupDestinationView and a
 * PickupDestinationViewRedesign, a location button and several overlay layouts. Both inflate
 * overloads create the view tree and pass its root to bind, which checks sixteen ids in a fixed
 * order and wraps each of the four included layouts in its own binding class. bind constructs the
 * instance only once every lookup has found a view. The first id that cannot be found ends the
 * search and is reported by resource name in a NullPointerException.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.here.sdk.mapview.MapView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationView;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView appLogoImageView;

  @NonNull
  public final FloatingActionButton currentLocationFabButton;

  /**
   * This view and pickupDestinationViewRedesign are both required, so the layout must contain both
   * for bind to succeed.
   */
  @NonNull
  public final PickupDestinationView directionsForDestinationView;

  /**
   * The DrawerLayout is a descendant found by id, not the root; the root is the FrameLayout in
   * rootView.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Named from the snake-case id fragment_drawer_mock looked up in bind.
   */
  @NonNull
  public final FrameLayout fragmentDrawerMock;

  @NonNull
  public final MapView mapFragment;

  /**
   * noGPSEnabledView, noLocationFoundView, progressBarView and rideOverviewInfoContainer are
   * bindings of included layouts rather than views, so their inner views are reached through those
   * objects.
   */
  @NonNull
  public final LayoutNotAvailableGpsBinding noGPSEnabledView;

  @NonNull
  public final LayoutNotLocationFoundBinding noLocationFoundView;

  @NonNull
  public final PickupDestinationViewRedesign pickupDestinationViewRedesign;

  @NonNull
  public final LayoutLoadingBinding progressBarView;

  @NonNull
  public final ConstraintLayout radarLoaderContainer;

  @NonNull
  public final LayoutRideOverviewInfoContainerBinding rideOverviewInfoContainer;

  @NonNull
  public final SlidingUpPanelLayout slidingUpPanelLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final FrameLayout topGradientLayout;

  private ActivityHomeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView appLogoImageView,
      @NonNull FloatingActionButton currentLocationFabButton,
      @NonNull PickupDestinationView directionsForDestinationView, @NonNull DrawerLayout drawer,
      @NonNull FrameLayout fragmentDrawerMock, @NonNull MapView mapFragment,
      @NonNull LayoutNotAvailableGpsBinding noGPSEnabledView,
      @NonNull LayoutNotLocationFoundBinding noLocationFoundView,
      @NonNull PickupDestinationViewRedesign pickupDestinationViewRedesign,
      @NonNull LayoutLoadingBinding progressBarView,
      @NonNull ConstraintLayout radarLoaderContainer,
      @NonNull LayoutRideOverviewInfoContainerBinding rideOverviewInfoContainer,
      @NonNull SlidingUpPanelLayout slidingUpPanelLayout, @NonNull Toolbar toolbar,
      @NonNull FrameLayout toolbarContainer, @NonNull FrameLayout topGradientLayout) {
    this.rootView = rootView;
    this.appLogoImageView = appLogoImageView;
    this.currentLocationFabButton = currentLocationFabButton;
    this.directionsForDestinationView = directionsForDestinationView;
    this.drawer = drawer;
    this.fragmentDrawerMock = fragmentDrawerMock;
    this.mapFragment = mapFragment;
    this.noGPSEnabledView = noGPSEnabledView;
    this.noLocationFoundView = noLocationFoundView;
    this.pickupDestinationViewRedesign = pickupDestinationViewRedesign;
    this.progressBarView = progressBarView;
    this.radarLoaderContainer = radarLoaderContainer;
    this.rideOverviewInfoContainer = rideOverviewInfoContainer;
    this.slidingUpPanelLayout = slidingUpPanelLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.topGradientLayout = topGradientLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is returned detached; the caller
    // attaches it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root for bind; attachToParent
    // then attaches it with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the failing id; with both toolbar
    // and drawer missing, drawer is reported because it comes earlier in the sequence.
    missingId: {
      id = R.id.appLogoImageView;
      AppCompatImageView appLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (appLogoImageView == null) {
        break missingId;
      }

      id = R.id.currentLocationFabButton;
      FloatingActionButton currentLocationFabButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationFabButton == null) {
        break missingId;
      }

      id = R.id.directionsForDestinationView;
      PickupDestinationView directionsForDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (directionsForDestinationView == null) {
        break missingId;
      }

      id = R.id.drawer;
      DrawerLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.fragment_drawer_mock;
      FrameLayout fragmentDrawerMock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDrawerMock == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.noGPSEnabledView;
      View noGPSEnabledView = ViewBindings.findChildViewById(rootView, id);
      if (noGPSEnabledView == null) {
        break missingId;
      }
      // Each included layout is bound only after its presence check, so the nested bind calls
      // never receive null.
      LayoutNotAvailableGpsBinding binding_noGPSEnabledView = LayoutNotAvailableGpsBinding.bind(noGPSEnabledView);

      id = R.id.noLocationFoundView;
      View noLocationFoundView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationFoundView == null) {
        break missingId;
      }
      LayoutNotLocationFoundBinding binding_noLocationFoundView = LayoutNotLocationFoundBinding.bind(noLocationFoundView);

      id = R.id.pickupDestinationViewRedesign;
      PickupDestinationViewRedesign pickupDestinationViewRedesign = ViewBindings.findChildViewById(rootView, id);
      if (pickupDestinationViewRedesign == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      id = R.id.radarLoaderContainer;
      ConstraintLayout radarLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (radarLoaderContainer == null) {
        break missingId;
      }

      id = R.id.rideOverviewInfoContainer;
      View rideOverviewInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideOverviewInfoContainer == null) {
        break missingId;
      }
      // Same pattern for the ride overview include: locate the included root by id, then wrap it.
      LayoutRideOverviewInfoContainerBinding binding_rideOverviewInfoContainer = LayoutRideOverviewInfoContainerBinding.bind(rideOverviewInfoContainer);

      id = R.id.slidingUpPanelLayout;
      SlidingUpPanelLayout slidingUpPanelLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingUpPanelLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.topGradientLayout;
      FrameLayout topGradientLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGradientLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; casting rootView to FrameLayout throws
      // ClassCastException for a root of any other type.
      return new ActivityHomeBinding((FrameLayout) rootView, appLogoImageView,
          currentLocationFabButton, directionsForDestinationView, drawer, fragmentDrawerMock,
          mapFragment, binding_noGPSEnabledView, binding_noLocationFoundView,
          pickupDestinationViewRedesign, binding_progressBarView, radarLoaderContainer,
          binding_rideOverviewInfoContainer, slidingUpPanelLayout, toolbar, toolbarContainer,
          topGradientLayout);
    }
    // getResourceName converts the failing id into a name such as gr.fenvomex.taxiplon:id/toolbar,
    // so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
