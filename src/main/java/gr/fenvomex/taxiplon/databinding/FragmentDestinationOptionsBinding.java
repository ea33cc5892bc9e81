/*
 * Gives typed access to the fragment_destination_options layout: a LinearLayout root with a
 * DragViewHeaderSimple header and three RoundedTextView options. Callers inflate through either
 * overload, both of which end in bind, or pass an existing root to bind directly. bind resolves
 * the four children in order and returns a binding holding all of them, or throws an error naming
 * the first id that was not found.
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
import gr.fenvomex.taxiplon.ui.dragViewHeader.DragViewHeaderSimple;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentDestinationOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragViewHeaderSimple dragViewHeaderView;

  @NonNull
  public final RoundedTextView fragmentDestinationOptionsSavedAddresses;

  @NonNull
  public final RoundedTextView fragmentDestinationOptionsSearchAddress;

  @NonNull
  public final RoundedTextView fragmentDestinationOptionsTalkToDriver;

  private FragmentDestinationOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull DragViewHeaderSimple dragViewHeaderView,
      @NonNull RoundedTextView fragmentDestinationOptionsSavedAddresses,
      @NonNull RoundedTextView fragmentDestinationOptionsSearchAddress,
      @NonNull RoundedTextView fragmentDestinationOptionsTalkToDriver) {
    this.rootView = rootView;
    this.dragViewHeaderView = dragViewHeaderView;
    this.fragmentDestinationOptionsSavedAddresses = fragmentDestinationOptionsSavedAddresses;
    this.fragmentDestinationOptionsSearchAddress = fragmentDestinationOptionsSearchAddress;
    this.fragmentDestinationOptionsTalkToDriver = fragmentDestinationOptionsTalkToDriver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestinationOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestinationOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params can be built; attaching happens on the next lines,
    // and attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_destination_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestinationOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header first, then the saved, search and talk options; if the search option is
    // the first one missing, id is R.id.fragmentDestinationOptionsSearchAddress when the block
    // breaks.
    missingId: {
      id = R.id.dragViewHeaderView;
      // findChildViewById is generic and takes its type from this variable, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
      DragViewHeaderSimple dragViewHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (dragViewHeaderView == null) {
        break missingId;
      }

      id = R.id.fragmentDestinationOptionsSavedAddresses;
      RoundedTextView fragmentDestinationOptionsSavedAddresses =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentDestinationOptionsSavedAddresses == null) {
        break missingId;
      }

      id = R.id.fragmentDestinationOptionsSearchAddress;
      RoundedTextView fragmentDestinationOptionsSearchAddress =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentDestinationOptionsSearchAddress == null) {
        break missingId;
      }

      id = R.id.fragmentDestinationOptionsTalkToDriver;
      RoundedTextView fragmentDestinationOptionsTalkToDriver =
          ViewBindings.findChildViewById(rootView, id);
      if (fragmentDestinationOptionsTalkToDriver == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a LinearLayout root.
      return new FragmentDestinationOptionsBinding((LinearLayout) rootView, dragViewHeaderView,
          fragmentDestinationOptionsSavedAddresses, fragmentDestinationOptionsSearchAddress,
          fragmentDestinationOptionsTalkToDriver);
    }
    // The name has the form package:id/entry, so the message names the exact absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
