/*
 * Maps the views of the activity_choose_driver layout to typed fields: the close button, the
 * driver list, a submit container with its label, timer and title text, the map, a loading overlay
 * and a plain transparent view. The inflate overloads produce the view tree and call bind, which
 * looks up nine ids one after another under the root. bind turns the included loading layout into
 * a LayoutLoadingChooseDriverBinding and builds the object only when every lookup succeeds. A
 * missing id stops the search and raises a NullPointerException carrying that id's resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.here.sdk.mapview.MapView;

import gr.fenvomex.taxiplon.R;

public final class ActivityChooseDriverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chooseDriveCloseButton;

  @NonNull
  public final RecyclerView chooseDriverRecyclerView;

  /**
   * The submit control is a ConstraintLayout, not a button; its text lives in the separate
   * chooseDriverSubmitTextView field.
   */
  @NonNull
  public final ConstraintLayout chooseDriverSubmit;

  @NonNull
  public final AppCompatTextView chooseDriverSubmitTextView;

  @NonNull
  public final AppCompatTextView chooseDriverTimer;

  @NonNull
  public final AppCompatTextView chooseDriverTitleTextView;

  @NonNull
  public final MapView mapFragment;

  @NonNull
  public final LayoutLoadingChooseDriverBinding progressBarView;

  /**
   * Typed only as View, since bind checks nothing beyond its presence; anything more specific
   * needs a cast by the caller.
   */
  @NonNull
  public final View transparentView;

  private ActivityChooseDriverBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView chooseDriveCloseButton,
      @NonNull RecyclerView chooseDriverRecyclerView,
      @NonNull ConstraintLayout chooseDriverSubmit,
      @NonNull AppCompatTextView chooseDriverSubmitTextView,
      @NonNull AppCompatTextView chooseDriverTimer,
      @NonNull AppCompatTextView chooseDriverTitleTextView, @NonNull MapView mapFragment,
      @NonNull LayoutLoadingChooseDriverBinding progressBarView, @NonNull View transparentView) {
    this.rootView = rootView;
    this.chooseDriveCloseButton = chooseDriveCloseButton;
    this.chooseDriverRecyclerView = chooseDriverRecyclerView;
    this.chooseDriverSubmit = chooseDriverSubmit;
    this.chooseDriverSubmitTextView = chooseDriverSubmitTextView;
    this.chooseDriverTimer = chooseDriverTimer;
    this.chooseDriverTitleTextView = chooseDriverTitleTextView;
    this.mapFragment = mapFragment;
    this.progressBarView = progressBarView;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than the parent, which is
    // what bind expects; parent, when given, only contributes layout params.
    View root = inflater.inflate(R.layout.activity_choose_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDriverBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it identifies the first missing view;
    // with both chooseDriverTimer and mapFragment absent, the timer is the one reported.
    missingId: {
      id = R.id.chooseDriveCloseButton;
      AppCompatImageView chooseDriveCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriveCloseButton == null) {
        break missingId;
      }

      id = R.id.chooseDriverRecyclerView;
      RecyclerView chooseDriverRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverRecyclerView == null) {
        break missingId;
      }

      id = R.id.chooseDriverSubmit;
      ConstraintLayout chooseDriverSubmit = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverSubmit == null) {
        break missingId;
      }

      id = R.id.chooseDriverSubmitTextView;
      AppCompatTextView chooseDriverSubmitTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverSubmitTextView == null) {
        break missingId;
      }

      id = R.id.chooseDriverTimer;
      AppCompatTextView chooseDriverTimer = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverTimer == null) {
        break missingId;
      }

      id = R.id.chooseDriverTitleTextView;
      AppCompatTextView chooseDriverTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chooseDriverTitleTextView == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      MapView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      View progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }
      // The included layout is wrapped only after its root was found, so the nested bind is never
      // passed null.
      LayoutLoadingChooseDriverBinding binding_progressBarView = LayoutLoadingChooseDriverBinding.bind(progressBarView);

      id = R.id.transparentView;
      View transparentView = ViewBindings.findChildViewById(rootView, id);
      if (transparentView == null) {
        break missingId;
      }

      // Constructed only when all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ActivityChooseDriverBinding((ConstraintLayout) rootView, chooseDriveCloseButton,
          chooseDriverRecyclerView, chooseDriverSubmit, chooseDriverSubmitTextView,
          chooseDriverTimer, chooseDriverTitleTextView, mapFragment, binding_progressBarView,
          transparentView);
    }
    // getResourceName turns the int id into a readable name such as
    // gr.fenvomex.taxiplon:id/chooseDriverTimer for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
