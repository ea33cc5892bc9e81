/*
 * Wraps one inflated destination address search row so callers reach its views through typed final
 * fields instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.layout_destination_address_search and passes it to bind, which also accepts a tree
 * inflated elsewhere. bind resolves three children by id in a fixed order and reuses the root
 * itself as the container, so getRoot and searchDestinationAddressSearchContainer refer to the
 * same ConstraintLayout. A binding is built only after every lookup succeeds; otherwise a
 * NullPointerException names the first id not found.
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

public final class LayoutDestinationAddressSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout searchDestinationAddressSearchContainer;

  @NonNull
  public final AppCompatImageView searchDestinationAddressSearchImage;

  @NonNull
  public final AppCompatTextView searchDestinationAddressTextView;

  @NonNull
  public final AppCompatTextView searchDestinationAddressToText;

  private LayoutDestinationAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchDestinationAddressSearchContainer,
      @NonNull AppCompatImageView searchDestinationAddressSearchImage,
      @NonNull AppCompatTextView searchDestinationAddressTextView,
      @NonNull AppCompatTextView searchDestinationAddressToText) {
    this.rootView = rootView;
    this.searchDestinationAddressSearchContainer = searchDestinationAddressSearchContainer;
    this.searchDestinationAddressSearchImage = searchDestinationAddressSearchImage;
    this.searchDestinationAddressTextView = searchDestinationAddressTextView;
    this.searchDestinationAddressToText = searchDestinationAddressToText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the root is added by hand below, so the returned View is
    // the inflated root rather than the parent, while parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.layout_destination_address_search, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationAddressSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it to the throw below, and only a full run
    // reaches the return.
    missingId: {
      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout,
      // before any child lookup runs.
      ConstraintLayout searchDestinationAddressSearchContainer = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.searchDestinationAddressSearchImage;
      AppCompatImageView searchDestinationAddressSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchDestinationAddressSearchImage == null) {
        break missingId;
      }

      id = R.id.searchDestinationAddressTextView;
      AppCompatTextView searchDestinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchDestinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.searchDestinationAddressToText;
      AppCompatTextView searchDestinationAddressToText = ViewBindings.findChildViewById(rootView, id);
      if (searchDestinationAddressToText == null) {
        break missingId;
      }

      return new LayoutDestinationAddressSearchBinding((ConstraintLayout) rootView,
          searchDestinationAddressSearchContainer, searchDestinationAddressSearchImage,
          searchDestinationAddressTextView, searchDestinationAddressToText);
    }
    // Reached only through a break. id still holds the lookup that failed, giving e.g. "Missing
    // required view with ID: gr.fenvomex.taxiplon:id/searchDestinationAddressTextView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
