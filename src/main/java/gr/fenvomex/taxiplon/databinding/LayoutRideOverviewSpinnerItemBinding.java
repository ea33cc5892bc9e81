/*
 * Binds a layout whose root is a single TextView with no bound children. bind only checks and
 * casts the given view, and getRoot returns that TextView.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.fenvomex.taxiplon.R;

import java.util.Objects;

public final class LayoutRideOverviewSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutRideOverviewSpinnerItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRideOverviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRideOverviewSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ride_overview_spinner_item, parent, false);
    // Attaching by hand after a non-attaching inflate keeps the returned view as the TextView
    // root. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRideOverviewSpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. A null root instead fails here with a
    // NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView.
    return new LayoutRideOverviewSpinnerItemBinding((TextView) rootView);
  }
}
