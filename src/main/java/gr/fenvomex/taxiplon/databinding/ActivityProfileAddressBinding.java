/*
 * Binds the activity_profile_address layout, a LinearLayout root holding a FrameLayout container
 * and three image views. inflate produces the root and passes it to bind, which looks the four
 * views up by ID in order and builds the binding, or throws a NullPointerException naming the
 * first ID it could not find.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivityProfileAddressBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout activitySearchAddressFragmentContainer;

  @NonNull
  public final AppCompatImageView searchAddressFavoritesImageView;

  @NonNull
  public final AppCompatImageView searchAddressHomesImageView;

  @NonNull
  public final AppCompatImageView searchAddressRecentImageView;

  private ActivityProfileAddressBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activitySearchAddressFragmentContainer,
      @NonNull AppCompatImageView searchAddressFavoritesImageView,
      @NonNull AppCompatImageView searchAddressHomesImageView,
      @NonNull AppCompatImageView searchAddressRecentImageView) {
    this.rootView = rootView;
    this.activitySearchAddressFragmentContainer = activitySearchAddressFragmentContainer;
    this.searchAddressFavoritesImageView = searchAddressFavoritesImageView;
    this.searchAddressHomesImageView = searchAddressHomesImageView;
    this.searchAddressRecentImageView = searchAddressRecentImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, as bind expects; if
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_profile_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out of this block past the return, leaving id set to the ID that
    // failed; e.g. with searchAddressHomesImageView absent the message names that ID even if
    // searchAddressRecentImageView is also absent.
    missingId: {
      id = R.id.activitySearchAddressFragmentContainer;
      FrameLayout activitySearchAddressFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAddressFragmentContainer == null) {
        break missingId;
      }

      id = R.id.searchAddressFavoritesImageView;
      AppCompatImageView searchAddressFavoritesImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressFavoritesImageView == null) {
        break missingId;
      }

      id = R.id.searchAddressHomesImageView;
      AppCompatImageView searchAddressHomesImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressHomesImageView == null) {
        break missingId;
      }

      id = R.id.searchAddressRecentImageView;
      AppCompatImageView searchAddressRecentImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressRecentImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is given a root that is not a LinearLayout.
      return new ActivityProfileAddressBinding((LinearLayout) rootView,
          activitySearchAddressFragmentContainer, searchAddressFavoritesImageView,
          searchAddressHomesImageView, searchAddressRecentImageView);
    }
    // getResourceName converts the failing integer ID into its package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
