/*
 * Binds the pickup-address search layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds each required child by id,
 * stops at the first one it cannot find, and wraps the views it found in an immutable holder. The
 * root itself fills the search container field, so getRoot and searchPickupAddressSearchContainer
 * return the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutPickupAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView searchPickupAddressFromText;

  @NonNull
  public final AppCompatImageView searchPickupAddressGpsImage;

  /**
   * Same object as rootView. bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout searchPickupAddressSearchContainer;

  @NonNull
  public final AppCompatImageView searchPickupAddressSearchImage;

  @NonNull
  public final AppCompatTextView searchPickupAddressTextView;

  private LayoutPickupAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView searchPickupAddressFromText,
      @NonNull AppCompatImageView searchPickupAddressGpsImage,
      @NonNull ConstraintLayout searchPickupAddressSearchContainer,
      @NonNull AppCompatImageView searchPickupAddressSearchImage,
      @NonNull AppCompatTextView searchPickupAddressTextView) {
    this.rootView = rootView;
    this.searchPickupAddressFromText = searchPickupAddressFromText;
    this.searchPickupAddressGpsImage = searchPickupAddressGpsImage;
    this.searchPickupAddressSearchContainer = searchPickupAddressSearchContainer;
    this.searchPickupAddressSearchImage = searchPickupAddressSearchImage;
    this.searchPickupAddressTextView = searchPickupAddressTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickupAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickupAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root rather than parent. parent
    // only supplies layout params here, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_pickup_address_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickupAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id first, so a break leaves id naming the missing view. For
    // example, if the GPS image is absent, id holds R.id.searchPickupAddressGpsImage at the break
    // and the exception reports that name. Only the first miss is reported, even if later views
    // are absent too.
    missingId: {
      id = R.id.searchPickupAddressFromText;
      AppCompatTextView searchPickupAddressFromText = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupAddressFromText == null) {
        break missingId;
      }

      id = R.id.searchPickupAddressGpsImage;
      AppCompatImageView searchPickupAddressGpsImage = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupAddressGpsImage == null) {
        break missingId;
      }

      // There is no lookup here because the root is the container. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout searchPickupAddressSearchContainer = (ConstraintLayout) rootView;

      id = R.id.searchPickupAddressSearchImage;
      AppCompatImageView searchPickupAddressSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupAddressSearchImage == null) {
        break missingId;
      }

      id = R.id.searchPickupAddressTextView;
      AppCompatTextView searchPickupAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchPickupAddressTextView == null) {
        break missingId;
      }

      return new LayoutPickupAddressSearchBinding((ConstraintLayout) rootView,
          searchPickupAddressFromText, searchPickupAddressGpsImage,
          searchPickupAddressSearchContainer, searchPickupAddressSearchImage,
          searchPickupAddressTextView);
    }
    // Reached only by a break. getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
