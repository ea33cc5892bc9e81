/*
 * Holds typed references to the six required views of the activity_profile_notifications_details
 * layout: a delete image, date and message text views, a loading overlay, a toolbar and a toolbar
 * title. inflate creates the view tree and hands its root to bind. bind looks up each view by id
 * beneath that root, wraps the loading and toolbar views in their own binding types, and returns
 * the complete binding or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivityProfileNotificationsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView notificationsDeleteImageView;

  @NonNull
  public final AppCompatTextView notificationsDetailsDateTextView;

  @NonNull
  public final AppCompatTextView notificationsDetailsMessageTextView;

  /**
   * Stored as the loading layout's binding rather than the bare view with this id.
   */
  @NonNull
  public final LayoutLoadingBinding notificationsDetailsProgressBar;

  @NonNull
  public final LayoutToolbarTransparentBinding notificationsDetailsToolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  private ActivityProfileNotificationsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView notificationsDeleteImageView,
      @NonNull AppCompatTextView notificationsDetailsDateTextView,
      @NonNull AppCompatTextView notificationsDetailsMessageTextView,
      @NonNull LayoutLoadingBinding notificationsDetailsProgressBar,
      @NonNull LayoutToolbarTransparentBinding notificationsDetailsToolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.notificationsDeleteImageView = notificationsDeleteImageView;
    this.notificationsDetailsDateTextView = notificationsDetailsDateTextView;
    this.notificationsDetailsMessageTextView = notificationsDetailsMessageTextView;
    this.notificationsDetailsProgressBar = notificationsDetailsProgressBar;
    this.notificationsDetailsToolbarLayout = notificationsDetailsToolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileNotificationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so no container applies layout params declared on the layout's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileNotificationsDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the layout root; attaching happens below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_profile_notifications_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileNotificationsDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if notificationsDetailsDateTextView is absent, id equals
    // R.id.notificationsDetailsDateTextView at the break, and the message, progress bar and
    // toolbar lookups after it never run.
    missingId: {
      id = R.id.notificationsDeleteImageView;
      AppCompatImageView notificationsDeleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDeleteImageView == null) {
        break missingId;
      }

      id = R.id.notificationsDetailsDateTextView;
      AppCompatTextView notificationsDetailsDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDetailsDateTextView == null) {
        break missingId;
      }

      id = R.id.notificationsDetailsMessageTextView;
      AppCompatTextView notificationsDetailsMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDetailsMessageTextView == null) {
        break missingId;
      }

      id = R.id.notificationsDetailsProgressBar;
      View notificationsDetailsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDetailsProgressBar == null) {
        break missingId;
      }
      // Wrapped right after its null check, so any error raised inside the included binding stops
      // bind before the toolbar lookups run.
      LayoutLoadingBinding binding_notificationsDetailsProgressBar = LayoutLoadingBinding.bind(notificationsDetailsProgressBar);

      id = R.id.notificationsDetailsToolbarLayout;
      View notificationsDetailsToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDetailsToolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarTransparentBinding binding_notificationsDetailsToolbarLayout = LayoutToolbarTransparentBinding.bind(notificationsDetailsToolbarLayout);

      id = R.id.toolbarTitle;
      // Looked up from rootView like every other view, so it may sit anywhere beneath the root,
      // including inside the toolbar layout.
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityProfileNotificationsDetailsBinding((ConstraintLayout) rootView,
          notificationsDeleteImageView, notificationsDetailsDateTextView,
          notificationsDetailsMessageTextView, binding_notificationsDetailsProgressBar,
          binding_notificationsDetailsToolbarLayout, toolbarTitle);
    }
    // getResourceName turns the id into a package-qualified name such as
    // gr.fenvomex.taxiplon:id/toolbarTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
