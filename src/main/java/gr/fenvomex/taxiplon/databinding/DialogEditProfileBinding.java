/*
 * Holds typed references to the six required views of the dialog_edit_profile layout under a
 * ScrollView root: title, subtitle and footer text views, an ElevatedEditText input, and the
 * positive and negative action text views. inflate builds the view tree and calls bind. bind
 * checks each ID in turn and either builds the instance or throws, naming the first missing ID.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.editText.ElevatedEditText;

public final class DialogEditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView dialogNegativeTextView;

  @NonNull
  public final AppCompatTextView dialogPositiveTextView;

  /**
   * ElevatedEditText is a class of this program, and bind requires the view under this ID to be of
   * that class.
   */
  @NonNull
  public final ElevatedEditText layoutProfileEditDialogEditText;

  @NonNull
  public final AppCompatTextView layoutProfileEditDialogFooter;

  @NonNull
  public final AppCompatTextView layoutProfileEditDialogSubtitle;

  @NonNull
  public final AppCompatTextView layoutProfileEditDialogTitle;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private DialogEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView dialogNegativeTextView,
      @NonNull AppCompatTextView dialogPositiveTextView,
      @NonNull ElevatedEditText layoutProfileEditDialogEditText,
      @NonNull AppCompatTextView layoutProfileEditDialogFooter,
      @NonNull AppCompatTextView layoutProfileEditDialogSubtitle,
      @NonNull AppCompatTextView layoutProfileEditDialogTitle) {
    this.rootView = rootView;
    this.dialogNegativeTextView = dialogNegativeTextView;
    this.dialogPositiveTextView = dialogPositiveTextView;
    this.layoutProfileEditDialogEditText = layoutProfileEditDialogEditText;
    this.layoutProfileEditDialogFooter = layoutProfileEditDialogFooter;
    this.layoutProfileEditDialogSubtitle = layoutProfileEditDialogSubtitle;
    this.layoutProfileEditDialogTitle = layoutProfileEditDialogTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added separately so that the returned view is the
    // ScrollView itself. attachToParent true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so a break from this block leaves it at the missing
    // one. For example, a layout lacking layoutProfileEditDialogFooter fails after the first three
    // lookups succeed, and the message names the footer.
    missingId: {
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

      id = R.id.layoutProfileEditDialogEditText;
      // A view found under this ID but of another class throws ClassCastException at this typed
      // assignment rather than breaking to the missing-ID path.
      ElevatedEditText layoutProfileEditDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEditDialogEditText == null) {
        break missingId;
      }

      id = R.id.layoutProfileEditDialogFooter;
      AppCompatTextView layoutProfileEditDialogFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEditDialogFooter == null) {
        break missingId;
      }

      id = R.id.layoutProfileEditDialogSubtitle;
      AppCompatTextView layoutProfileEditDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEditDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.layoutProfileEditDialogTitle;
      AppCompatTextView layoutProfileEditDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileEditDialogTitle == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; reaching this line means all six lookups returned
      // views.
      return new DialogEditProfileBinding((ScrollView) rootView, dialogNegativeTextView,
          dialogPositiveTextView, layoutProfileEditDialogEditText, layoutProfileEditDialogFooter,
          layoutProfileEditDialogSubtitle, layoutProfileEditDialogTitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
