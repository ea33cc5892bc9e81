/*
 * Gives typed access to the views of the activity_profile_new_address layout: a HERE SDK MapView,
 * image and text views, three RecyclerViews, a floating action button, a RoundedButton, a
 * guideline and two included layouts. Callers get an instance through inflate, which inflates the
 * layout and delegates to bind, or through bind on an existing tree. bind resolves thirteen child
 * views by id in a fixed order and wraps the address search and loading views in their own binding
 * types. It then either builds the binding with all of them or throws for the first one missing.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

/**
 * The thirteen view fields and the root are final and fixed at construction, so the binding always
 * reflects the tree it was bound to.
 */
public final class ActivityProfileNewAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the address search layout's binding, built from the view with id addressSearchContainer.
   */
  @NonNull
  public final LayoutAddressSearchBinding addressSearchContainer;

  @NonNull
  public final FloatingActionButton currentLocationFabButton;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LayoutLoadingBinding loadingView;

  @NonNull
  public final AppCompatImageView locationPinImageView;

  /**
   * Typed as the HERE SDK MapView; bind casts whatever view has id mapFragment to this type.
   */
  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final AppCompatImageView searchAddressBackImage;

  @NonNull
  public final AppCompatTextView searchAddressTitleText;

  /**
   * Held as a plain View, so a view of any type with id searchAddressTransparentView satisfies
   * bind.
   */
  @NonNull
  public final View searchAddressTransparentView;

  @NonNull
  public final RecyclerView searchAddressesRecyclerView;

  @NonNull
  public final RecyclerView searchTabFavoritesRecyclerView;

  @NonNull
  public final RecyclerView searchTabRecentRecyclerView;

  @NonNull
  public final RoundedButton selectAddressButton;

  /**
   * Private: bind is the only caller and passes only values it has checked for null.
   */
  private ActivityProfileNewAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddressSearchBinding addressSearchContainer,
      @NonNull FloatingActionButton currentLocationFabButton, @NonNull Guideline guideline2,
      @NonNull LayoutLoadingBinding loadingView, @NonNull AppCompatImageView locationPinImageView,
      @NonNull MapView mapFragment, @NonNull AppCompatImageView searchAddressBackImage,
      @NonNull AppCompatTextView searchAddressTitleText, @NonNull View searchAddressTransparentView,
      @NonNull RecyclerView searchAddressesRecyclerView,
      @NonNull RecyclerView searchTabFavoritesRecyclerView,
      @NonNull RecyclerView searchTabRecentRecyclerView,
      @NonNull RoundedButton selectAddressButton) {
    this.rootView = rootView;
    this.addressSearchContainer = addressSearchContainer;
    this.currentLocationFabButton = currentLocationFabButton;
    this.guideline2 = guideline2;
    this.loadingView = loadingView;
    this.locationPinImageView = locationPinImageView;
    this.mapFragment = mapFragment;
    this.searchAddressBackImage = searchAddressBackImage;
    this.searchAddressTitleText = searchAddressTitleText;
    this.searchAddressTransparentView = searchAddressTransparentView;
    this.searchAddressesRecyclerView = searchAddressesRecyclerView;
    this.searchTabFavoritesRecyclerView = searchTabFavoritesRecyclerView;
    this.searchTabRecentRecyclerView = searchTabRecentRecyclerView;
    this.selectAddressButton = selectAddressButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNewAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the parent supply layout params, and
    // the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_profile_new_address, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNewAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if both mapFragment and selectAddressButton are absent, the block exits at
    // mapFragment, sixth in order, and that is the only id reported.
    missingId: {
      id = R.id.addressSearchContainer;
      View addressSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchContainer == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, before later views are looked up, so an error
      // raised inside the included binding surfaces before the remaining ids are checked.
      LayoutAddressSearchBinding binding_addressSearchContainer = LayoutAddressSearchBinding.bind(addressSearchContainer);

      id = R.id.currentLocationFabButton;
      FloatingActionButton currentLocationFabButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationFabButton == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_loadingView = LayoutLoadingBinding.bind(loadingView);

      id = R.id.locationPinImageView;
      AppCompatImageView locationPinImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationPinImageView == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      // findChildViewById is generic and takes MapView from the assignment, so a view of another
      // class with this id fails here with ClassCastException instead of yielding null.
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.searchAddressBackImage;
      AppCompatImageView searchAddressBackImage = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressBackImage == null) {
        break missingId;
      }

      id = R.id.searchAddressTitleText;
      AppCompatTextView searchAddressTitleText = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressTitleText == null) {
        break missingId;
      }

      id = R.id.searchAddressTransparentView;
      View searchAddressTransparentView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressTransparentView == null) {
        break missingId;
      }

      id = R.id.searchAddressesRecyclerView;
      RecyclerView searchAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTabFavoritesRecyclerView;
      RecyclerView searchTabFavoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTabFavoritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTabRecentRecyclerView;
      RecyclerView searchTabRecentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchTabRecentRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectAddressButton;
      RoundedButton selectAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a wrong root type
      // fails with ClassCastException rather than the missing-view error.
      return new ActivityProfileNewAddressBinding((ConstraintLayout) rootView,
          binding_addressSearchContainer, currentLocationFabButton, guideline2,
          binding_loadingView, locationPinImageView, mapFragment, searchAddressBackImage,
          searchAddressTitleText, searchAddressTransparentView, searchAddressesRecyclerView,
          searchTabFavoritesRecyclerView, searchTabRecentRecyclerView, selectAddressButton);
    }
    // Converts the id to its full resource name, e.g. gr.fenvomex.taxiplon:id/mapFragment, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a missing view fails when bind runs, not later when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
