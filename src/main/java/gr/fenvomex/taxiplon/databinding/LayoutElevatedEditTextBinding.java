/*
 * Binds a LinearLayout-rooted layout that holds a labelled text input, a country code picker with
 * its container, a phone prefix text and an error text, and exposes each child as a final field.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which looks up every child once and hands them to
 * the private constructor. The object holds only references, so its fields stay tied to the one
 * view tree they came from.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

import gr.fenvomex.taxiplon.R;

public final class LayoutElevatedEditTextBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot with its concrete
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout customEditTextLayout;

  @NonNull
  public final AppCompatTextView elevatedEditTextPhonePrefix;

  @NonNull
  public final LinearLayout layoutElevatedEditTextContainer;

  @NonNull
  public final CountryCodePicker layoutElevatedEditTextCpp;

  @NonNull
  public final LinearLayout layoutElevatedEditTextCppContainer;

  @NonNull
  public final TextInputEditText layoutElevatedEditTextEditText;

  @NonNull
  public final AppCompatTextView layoutElevatedEditTextErrorTextView;

  @NonNull
  public final AppCompatTextView layoutElevatedEditTextLabel;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
   */
  private LayoutElevatedEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout customEditTextLayout,
      @NonNull AppCompatTextView elevatedEditTextPhonePrefix,
      @NonNull LinearLayout layoutElevatedEditTextContainer,
      @NonNull CountryCodePicker layoutElevatedEditTextCpp,
      @NonNull LinearLayout layoutElevatedEditTextCppContainer,
      @NonNull TextInputEditText layoutElevatedEditTextEditText,
      @NonNull AppCompatTextView layoutElevatedEditTextErrorTextView,
      @NonNull AppCompatTextView layoutElevatedEditTextLabel) {
    this.rootView = rootView;
    this.customEditTextLayout = customEditTextLayout;
    this.elevatedEditTextPhonePrefix = elevatedEditTextPhonePrefix;
    this.layoutElevatedEditTextContainer = layoutElevatedEditTextContainer;
    this.layoutElevatedEditTextCpp = layoutElevatedEditTextCpp;
    this.layoutElevatedEditTextCppContainer = layoutElevatedEditTextCppContainer;
    this.layoutElevatedEditTextEditText = layoutElevatedEditTextEditText;
    this.layoutElevatedEditTextErrorTextView = layoutElevatedEditTextErrorTextView;
    this.layoutElevatedEditTextLabel = layoutElevatedEditTextLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutElevatedEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null because
   * it receives the new root through addView.
   */
  @NonNull
  public static LayoutElevatedEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters come from it, but attach is false so
    // inflate returns the root itself rather than the parent; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_elevated_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree holding these IDs; the root must be a LinearLayout or the cast at the
   * end fails with ClassCastException.
   */
  @NonNull
  public static LayoutElevatedEditTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labelled block is left by break as soon as one lookup returns null, so later children
    // are never searched and id still holds the failing ID.
    missingId: {
      id = R.id.customEditTextLayout;
      TextInputLayout customEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (customEditTextLayout == null) {
        break missingId;
      }

      id = R.id.elevatedEditTextPhonePrefix;
      AppCompatTextView elevatedEditTextPhonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (elevatedEditTextPhonePrefix == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextContainer;
      LinearLayout layoutElevatedEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextContainer == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextCpp;
      CountryCodePicker layoutElevatedEditTextCpp = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextCpp == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextCppContainer;
      LinearLayout layoutElevatedEditTextCppContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextCppContainer == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextEditText;
      TextInputEditText layoutElevatedEditTextEditText = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextEditText == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextErrorTextView;
      AppCompatTextView layoutElevatedEditTextErrorTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextErrorTextView == null) {
        break missingId;
      }

      id = R.id.layoutElevatedEditTextLabel;
      AppCompatTextView layoutElevatedEditTextLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutElevatedEditTextLabel == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast to LinearLayout here.
      return new LayoutElevatedEditTextBinding((LinearLayout) rootView, customEditTextLayout,
          elevatedEditTextPhonePrefix, layoutElevatedEditTextContainer, layoutElevatedEditTextCpp,
          layoutElevatedEditTextCppContainer, layoutElevatedEditTextEditText,
          layoutElevatedEditTextErrorTextView, layoutElevatedEditTextLabel);
    }
    // For example, if the country code picker is absent, the first three lookups succeed, id holds
    // R.id.layoutElevatedEditTextCpp, and the message ends with id/layoutElevatedEditTextCpp from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
