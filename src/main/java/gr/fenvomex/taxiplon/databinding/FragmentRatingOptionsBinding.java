/*
 * Binds the fragment_rating_options layout: a LinearLayout root with five required LinearLayouts
 * found by id under it and numbered 1 to 5. inflate builds the tree and calls bind. bind looks up
 * the five ids in ascending order and constructs the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing one.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class FragmentRatingOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ratingOptions1;

  @NonNull
  public final LinearLayout ratingOptions2;

  @NonNull
  public final LinearLayout ratingOptions3;

  @NonNull
  public final LinearLayout ratingOptions4;

  @NonNull
  public final LinearLayout ratingOptions5;

  private FragmentRatingOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ratingOptions1, @NonNull LinearLayout ratingOptions2,
      @NonNull LinearLayout ratingOptions3, @NonNull LinearLayout ratingOptions4,
      @NonNull LinearLayout ratingOptions5) {
    this.rootView = rootView;
    this.ratingOptions1 = ratingOptions1;
    this.ratingOptions2 = ratingOptions2;
    this.ratingOptions3 = ratingOptions3;
    this.ratingOptions4 = ratingOptions4;
    this.ratingOptions5 = ratingOptions5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that bind receives the layout's own root rather than parent.
   * With attachToParent true, parent must be non-null for the manual addView.
   */
  @NonNull
  public static FragmentRatingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rating_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. If ratingOptions3 and ratingOptions5 are both missing, options 1
   * and 2 are found, the third lookup breaks out, and the message names ratingOptions3.
   */
  @NonNull
  public static FragmentRatingOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ratingOptions1;
      LinearLayout ratingOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptions1 == null) {
        break missingId;
      }

      id = R.id.ratingOptions2;
      LinearLayout ratingOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptions2 == null) {
        break missingId;
      }

      id = R.id.ratingOptions3;
      LinearLayout ratingOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptions3 == null) {
        break missingId;
      }

      id = R.id.ratingOptions4;
      LinearLayout ratingOptions4 = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptions4 == null) {
        break missingId;
      }

      id = R.id.ratingOptions5;
      LinearLayout ratingOptions5 = ViewBindings.findChildViewById(rootView, id);
      if (ratingOptions5 == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentRatingOptionsBinding((LinearLayout) rootView, ratingOptions1, ratingOptions2,
          ratingOptions3, ratingOptions4, ratingOptions5);
    }
    // getResourceName gives the id's package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
