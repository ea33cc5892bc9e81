/*
 * Gives typed access to one category row: a ConstraintLayout holding a CircularImageButton named
 * categoryGreenDot, an image view and a text view. Callers get an instance through inflate, or
 * through bind on a view they already hold, such as a recycled row. bind resolves all three
 * children in declaration order. It throws on the first one missing, so every field of a returned
 * binding is non-null and fixed for the object's life.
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
import gr.fenvomex.taxiplon.ui.button.CircularImageButton;

public final class RowCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircularImageButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CircularImageButton categoryGreenDot;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  private RowCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageButton categoryGreenDot,
      @NonNull AppCompatImageView categoryImageView, @NonNull AppCompatTextView categoryTextView) {
    this.rootView = rootView;
    this.categoryGreenDot = categoryGreenDot;
    this.categoryImageView = categoryImageView;
    this.categoryTextView = categoryTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row view itself is returned. When rows are created for a
    // container that adds them on its own, attachToParent should stay false to avoid adding the
    // view twice.
    View root = inflater.inflate(R.layout.row_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run green dot, image, text. If, for example, the image and text are both missing,
      // the message names categoryImageView, because the dot is found first and the image check
      // then breaks out.
      id = R.id.categoryGreenDot;
      CircularImageButton categoryGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (categoryGreenDot == null) {
        break missingId;
      }

      id = R.id.categoryImageView;
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.categoryTextView;
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that root type. Reaching this line means all three
      // lookups succeeded.
      return new RowCategoryBinding((ConstraintLayout) rootView, categoryGreenDot,
          categoryImageView, categoryTextView);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
