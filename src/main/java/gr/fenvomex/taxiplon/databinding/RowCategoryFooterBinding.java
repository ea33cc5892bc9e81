/*
 * Gives typed access to the category footer row, a ConstraintLayout with a terms-of-use text and a
 * version text. inflate produces the view and delegates to bind. bind checks both texts in order
 * and throws with the readable name of the first missing id, so a returned binding always has both
 * views.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class RowCategoryFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as final public references, so callers read them directly and cannot reassign them.
   */
  @NonNull
  public final AppCompatTextView termsOfUseText;

  @NonNull
  public final AppCompatTextView versionText;

  private RowCategoryFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView termsOfUseText, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.termsOfUseText = termsOfUseText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only if asked; asking with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.row_category_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategoryFooterBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      // The terms text is checked before the version text, so it is the one reported when both are
      // missing.
      id = R.id.termsOfUseText;
      AppCompatTextView termsOfUseText = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.versionText;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Built only after both lookups returned views; a root other than ConstraintLayout throws
      // ClassCastException here.
      return new RowCategoryFooterBinding((ConstraintLayout) rootView, termsOfUseText, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
