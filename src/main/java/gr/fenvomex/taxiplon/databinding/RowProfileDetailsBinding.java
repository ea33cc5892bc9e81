/*
 * Binds the row_profile_details layout, whose root is a LinearLayout, and exposes six of its child
 * views as final public fields. Both inflate overloads end in bind, and bind also accepts a view
 * that is already inflated. bind looks up each child by id in a fixed order and is the only caller
 * of the private constructor. A missing child stops binding with a NullPointerException that names
 * the first id not found. A root that is not a LinearLayout fails the cast with a
 * ClassCastException.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class RowProfileDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type without a cast; bind performs
   * the one cast when it builds the instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentNotificationTextView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final SwitchCompat darkModeSwitch;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final AppCompatTextView nameCategoryTextView;

  @NonNull
  public final ConstraintLayout rowConstraintLayout;

  /**
   * Private, so every instance comes from bind after all six lookups returned non-null views; that
   * is what lets each field carry NonNull.
   */
  private RowProfileDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appointmentNotificationTextView,
      @NonNull AppCompatImageView arrowImageView, @NonNull SwitchCompat darkModeSwitch,
      @NonNull AppCompatImageView iconImageView, @NonNull AppCompatTextView nameCategoryTextView,
      @NonNull ConstraintLayout rowConstraintLayout) {
    this.rootView = rootView;
    this.appointmentNotificationTextView = appointmentNotificationTextView;
    this.arrowImageView = arrowImageView;
    this.darkModeSwitch = darkModeSwitch;
    this.iconImageView = iconImageView;
    this.nameCategoryTextView = nameCategoryTextView;
    this.rowConstraintLayout = rowConstraintLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout_ attributes are not resolved against any
   * container and the returned view is detached.
   */
  @NonNull
  public static RowProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when parent is given: the parent still supplies
    // layout parameters, but the inflater returns the row's own root instead of parent, which is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.row_profile_details, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, parent.addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileDetailsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so at any break it still holds the id whose view came back
    // null.
    int id;
    // Lookups run in field order and stop at the first null, so only one id is ever reported; for
    // example, if both darkModeSwitch and iconImageView are absent, only darkModeSwitch is named.
    missingId: {
      id = R.id.appointmentNotificationTextView;
      AppCompatTextView appointmentNotificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (appointmentNotificationTextView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.darkModeSwitch;
      SwitchCompat darkModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSwitch == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.nameCategoryTextView;
      AppCompatTextView nameCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameCategoryTextView == null) {
        break missingId;
      }

      id = R.id.rowConstraintLayout;
      ConstraintLayout rowConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowConstraintLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root of another type, even when every child
      // id was found.
      return new RowProfileDetailsBinding((LinearLayout) rootView,
          appointmentNotificationTextView, arrowImageView, darkModeSwitch, iconImageView,
          nameCategoryTextView, rowConstraintLayout);
    }
    // Reached only through a break. getResourceName returns the full name, for example
    // gr.fenvomex.taxiplon:id/arrowImageView, which makes the message point at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
