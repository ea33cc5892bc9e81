/*
 * Gives typed access to the views of the activity_book_a_ride layout: close and next buttons, date
 * and time pickers, the reservation text, the toolbar title and the included transparent toolbar.
 * inflate creates the tree and delegates to bind. bind checks the seven required ids in turn,
 * binds the included toolbar through its own binding class, and fails with a NullPointerException
 * naming the first id it could not find. The root must be a ConstraintLayout, which getRoot
 * returns.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public final class ActivityBookARideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bookRideCloseButton;

  @NonNull
  public final RoundedButton bookRideNextButton;

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final AppCompatTextView reservationInfo;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Binding of the included toolbar layout; toolbarTitle is found separately by searching the
   * whole tree under the root.
   */
  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityBookARideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bookRideCloseButton,
      @NonNull RoundedButton bookRideNextButton, @NonNull DatePicker datePicker,
      @NonNull AppCompatTextView reservationInfo, @NonNull TimePicker timePicker,
      @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.bookRideCloseButton = bookRideCloseButton;
    this.bookRideNextButton = bookRideNextButton;
    this.datePicker = datePicker;
    this.reservationInfo = reservationInfo;
    this.timePicker = timePicker;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookARideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller attaches it, for example by passing getRoot to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookARideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_book_a_ride, parent, false);
    // attachToParent adds the root by hand after inflation; a null parent with this flag set fails
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookARideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order; if datePicker and timePicker are both missing, the error
    // reports datePicker because it is checked first.
    missingId: {
      id = R.id.bookRideCloseButton;
      AppCompatImageView bookRideCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bookRideCloseButton == null) {
        break missingId;
      }

      id = R.id.bookRideNextButton;
      RoundedButton bookRideNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bookRideNextButton == null) {
        break missingId;
      }

      id = R.id.datePicker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.reservationInfo;
      AppCompatTextView reservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (reservationInfo == null) {
        break missingId;
      }

      id = R.id.timePicker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Bound only after the presence check, so the include binding never receives null.
      LayoutToolbarTransparentBinding binding_toolbarLayout = LayoutToolbarTransparentBinding.bind(toolbarLayout);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityBookARideBinding((ConstraintLayout) rootView, bookRideCloseButton,
          bookRideNextButton, datePicker, reservationInfo, timePicker, binding_toolbarLayout,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
