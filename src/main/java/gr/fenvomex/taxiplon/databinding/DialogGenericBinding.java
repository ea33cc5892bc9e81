/*
 * Wraps the dialog_generic layout's LinearLayout root and its five required children: a Guideline
 * plus title, main content, positive and negative text views. inflate turns the layout into views
 * and defers to bind. bind finds each child by ID in a fixed order and throws with the name of the
 * first one absent. When all are found, it builds the instance through the private constructor.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class DialogGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Guideline, which only positions other views, yet it must exist in the
   * layout for bind to succeed.
   */
  @NonNull
  public final Guideline dialogActionsGuideline;

  @NonNull
  public final AppCompatTextView dialogMainContentTextView;

  /**
   * dialogNegativeTextView and dialogPositiveTextView share their ID names with fields of
   * DialogEditProfileBinding, but each bind searches only below its own root.
   */
  @NonNull
  public final AppCompatTextView dialogNegativeTextView;

  @NonNull
  public final AppCompatTextView dialogPositiveTextView;

  @NonNull
  public final AppCompatTextView dialogTitleTextView;

  private DialogGenericBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline dialogActionsGuideline, @NonNull AppCompatTextView dialogMainContentTextView,
      @NonNull AppCompatTextView dialogNegativeTextView,
      @NonNull AppCompatTextView dialogPositiveTextView,
      @NonNull AppCompatTextView dialogTitleTextView) {
    this.rootView = rootView;
    this.dialogActionsGuideline = dialogActionsGuideline;
    this.dialogMainContentTextView = dialogMainContentTextView;
    this.dialogNegativeTextView = dialogNegativeTextView;
    this.dialogPositiveTextView = dialogPositiveTextView;
    this.dialogTitleTextView = dialogTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view; addView attaches it
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it at the first missing view. For
    // example, if only dialogTitleTextView is absent, the four earlier lookups pass and the
    // message names it.
    missingId: {
      id = R.id.dialogActionsGuideline;
      Guideline dialogActionsGuideline = ViewBindings.findChildViewById(rootView, id);
      if (dialogActionsGuideline == null) {
        break missingId;
      }

      id = R.id.dialogMainContentTextView;
      AppCompatTextView dialogMainContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMainContentTextView == null) {
        break missingId;
      }

      id = R.id.dialogNegativeTextView;
      AppCompatTextView dialogNegativeTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeTextView == null) {
        break missingId;
      }

      id = R.id.dialogPositiveTextView;
      AppCompatTextView dialogPositiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveTextView == null) {
        break missingId;
      }

      id = R.id.dialogTitleTextView;
      AppCompatTextView dialogTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGenericBinding((LinearLayout) rootView, dialogActionsGuideline,
          dialogMainContentTextView, dialogNegativeTextView, dialogPositiveTextView,
          dialogTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
