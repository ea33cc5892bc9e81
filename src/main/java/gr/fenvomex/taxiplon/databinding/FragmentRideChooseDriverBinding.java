/*
 * Gives typed access to the views of the fragment_ride_choose_driver layout. Either inflate
 * overload inflates the layout and passes its root to bind. bind looks up eight children by id in
 * a fixed order and calls the private constructor only when all are found, so every public field
 * is non-null once an instance exists. The first missing child stops bind with a
 * NullPointerException naming its id, and getRoot returns the root that was bound.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

public final class FragmentRideChooseDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView chooseDriverHintTextView;

  @NonNull
  public final RoundedTextView chooseDriverTextView;

  @NonNull
  public final LinearLayout driverOptionsContainer;

  @NonNull
  public final AppCompatEditText extraNotesEditText;

  /**
   * Holds a binding for the loading view rather than the view itself; bind builds it by passing
   * the view found under R.id.progressBarView to LayoutLoadingBinding.bind.
   */
  @NonNull
  public final LayoutLoadingBinding progressBarView;

  @NonNull
  public final AppCompatImageView rideSettingsCloseImageView;

  @NonNull
  public final AppCompatImageView rideSettingsDoneImageView;

  @NonNull
  public final AppCompatTextView rideSettingsTitleTextView;

  private FragmentRideChooseDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView chooseDriverHintTextView,
      @NonNull RoundedTextView chooseDriverTextView, @NonNull LinearLayout driverOptionsContainer,
      @NonNull AppCompatEditText extraNotesEditText, @NonNull LayoutLoadingBinding progressBarView,
      @NonNull AppCompatImageView rideSettingsCloseImageView,
      @NonNull AppCompatImageView rideSettingsDoneImageView,
      @NonNull AppCompatTextView rideSettingsTitleTextView) {
    this.rootView = rootView;
    this.chooseDriverHintTextView = chooseDriverHintTextView;
    this.chooseDriverTextView = chooseDriverTextView;
    this.driverOptionsContainer = driverOptionsContainer;
    this.extraNotesEditText = extraNotesEditText;
    this.progressBarView = progressBarView;
    this.rideSettingsCloseImageView = rideSettingsCloseImageView;
    this.rideSettingsDoneImageView = rideSettingsDoneImageView;
    this.rideSettingsTitleTextView = rideSettingsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root receives no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of
    // parent, which bind needs; passing parent still lets it create matching layout params. With
    // attachToParent true, parent must be non-null, otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_ride_choose_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideChooseDriverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to the id just tried, and the
    // lines after it build the error; reaching the return means all eight views were found.
    missingId: {
      id = R.id.chooseDriverHintTextView;
      AppCompatTextView chooseDriverHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverHintTextView == null) {
        break missingId;
      }

      id = R.id.chooseDriverTextView;
      RoundedTextView chooseDriverTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverTextView == null) {
        break missingId;
      }

      id = R.id.driverOptionsContainer;
      LinearLayout driverOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverOptionsContainer == null) {
        break missingId;
      }

      id = R.id.extraNotesEditText;
      AppCompatEditText extraNotesEditText = ViewBindings.findChildViewById(rootView, id);
      if (extraNotesEditText == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_progressBarView = LayoutLoadingBinding.bind(progressBarView);

      id = R.id.rideSettingsCloseImageView;
      AppCompatImageView rideSettingsCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideSettingsCloseImageView == null) {
        break missingId;
      }

      id = R.id.rideSettingsDoneImageView;
      AppCompatImageView rideSettingsDoneImageView = ViewBindings.findChildViewById(rootView, id);
      if (rideSettingsDoneImageView == null) {
        break missingId;
      }

      id = R.id.rideSettingsTitleTextView;
      AppCompatTextView rideSettingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rideSettingsTitleTextView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; another type fails here with
      // ClassCastException even though every lookup succeeded.
      return new FragmentRideChooseDriverBinding((ConstraintLayout) rootView,
          chooseDriverHintTextView, chooseDriverTextView, driverOptionsContainer, extraNotesEditText,
          binding_progressBarView, rideSettingsCloseImageView, rideSettingsDoneImageView,
          rideSettingsTitleTextView);
    }
    // Only the first missing view in lookup order is reported. If chooseDriverHintTextView is
    // found but chooseDriverTextView is not, id is R.id.chooseDriverTextView and the name resolves
    // as package:id/chooseDriverTextView; later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
