/*
 * Binds the rating-bar layout, whose root also serves as ratingBarContainer, to a holder with two
 * text views and an AppCompatRatingBar. inflate builds the tree and passes its root to bind. bind
 * casts the root, looks up the three children in order, and throws naming the first missing id.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class LayoutRatingBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ratingBarContainer;

  @NonNull
  public final AppCompatTextView ratingBarTextAbove;

  @NonNull
  public final AppCompatTextView ratingBarTextAfter;

  @NonNull
  public final AppCompatRatingBar ratingBarWidget;

  private LayoutRatingBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ratingBarContainer, @NonNull AppCompatTextView ratingBarTextAbove,
      @NonNull AppCompatTextView ratingBarTextAfter,
      @NonNull AppCompatRatingBar ratingBarWidget) {
    this.rootView = rootView;
    this.ratingBarContainer = ratingBarContainer;
    this.ratingBarTextAbove = ratingBarTextAbove;
    this.ratingBarTextAfter = ratingBarTextAfter;
    this.ratingBarWidget = ratingBarWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the inflated root. When attachToParent is true,
    // addView below attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.layout_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any id is set. A root of the wrong type throws ClassCastException
      // instead of the missing-view error, and ratingBarContainer is the same object as rootView.
      ConstraintLayout ratingBarContainer = (ConstraintLayout) rootView;

      // Lookups run in field order. If ratingBarTextAfter is absent, id is R.id.ratingBarTextAfter
      // at the break, and ratingBarWidget is not looked up.
      id = R.id.ratingBarTextAbove;
      AppCompatTextView ratingBarTextAbove = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTextAbove == null) {
        break missingId;
      }

      id = R.id.ratingBarTextAfter;
      AppCompatTextView ratingBarTextAfter = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarTextAfter == null) {
        break missingId;
      }

      id = R.id.ratingBarWidget;
      // A view with this id that is not an AppCompatRatingBar fails the implicit cast with
      // ClassCastException.
      AppCompatRatingBar ratingBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarWidget == null) {
        break missingId;
      }

      return new LayoutRatingBarBinding((ConstraintLayout) rootView, ratingBarContainer,
          ratingBarTextAbove, ratingBarTextAfter, ratingBarWidget);
    }
    // getResourceName converts the remembered id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
