/*
 * Binds the row_profile_push_notification layout, whose root is a SwipeLayout, and exposes seven
 * child views plus the root. bind looks up the children by id in a fixed order. It then takes the
 * swipe layout from the root itself, so the swipeLayout field and getRoot return the same object.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor. A
 * missing child raises a NullPointerException naming its id. A root that is not a SwipeLayout
 * raises a ClassCastException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;

import gr.fenvomex.taxiplon.R;

public final class RowProfilePushNotificationBinding implements ViewBinding {
  /**
   * Same object as swipeLayout; keeping it private and typed as SwipeLayout lets getRoot return
   * that type without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatImageView deleteImageView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final AppCompatTextView notificationDateSendTextView;

  @NonNull
  public final ConstraintLayout notificationDotContainer;

  @NonNull
  public final AppCompatTextView notificationMessageTextView;

  @NonNull
  public final AppCompatImageView notificationReadGreenDot;

  @NonNull
  public final AppCompatImageView notificationSelectedImageView;

  /**
   * Points to the root view itself, not a child, so changes made through it affect the whole row
   * returned by getRoot.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  /**
   * Called only from bind, after every child lookup succeeded and the root cast passed.
   */
  private RowProfilePushNotificationBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatImageView deleteImageView, @NonNull LinearLayout mainLinearLayout,
      @NonNull AppCompatTextView notificationDateSendTextView,
      @NonNull ConstraintLayout notificationDotContainer,
      @NonNull AppCompatTextView notificationMessageTextView,
      @NonNull AppCompatImageView notificationReadGreenDot,
      @NonNull AppCompatImageView notificationSelectedImageView,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.deleteImageView = deleteImageView;
    this.mainLinearLayout = mainLinearLayout;
    this.notificationDateSendTextView = notificationDateSendTextView;
    this.notificationDotContainer = notificationDotContainer;
    this.notificationMessageTextView = notificationMessageTextView;
    this.notificationReadGreenDot = notificationReadGreenDot;
    this.notificationSelectedImageView = notificationSelectedImageView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a container
   * and the row is left detached.
   */
  @NonNull
  public static RowProfilePushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfilePushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the SwipeLayout root; with true the inflater would
    // return parent, and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.row_profile_push_notification, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfilePushNotificationBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was missing.
    int id;
    // Seven lookups run in field order and stop at the first null; for example, a row lacking both
    // notificationReadGreenDot and notificationSelectedImageView reports only
    // notificationReadGreenDot.
    missingId: {
      id = R.id.deleteImageView;
      AppCompatImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.notificationDateSendTextView;
      AppCompatTextView notificationDateSendTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationDateSendTextView == null) {
        break missingId;
      }

      id = R.id.notificationDotContainer;
      ConstraintLayout notificationDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationDotContainer == null) {
        break missingId;
      }

      id = R.id.notificationMessageTextView;
      AppCompatTextView notificationMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTextView == null) {
        break missingId;
      }

      id = R.id.notificationReadGreenDot;
      AppCompatImageView notificationReadGreenDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationReadGreenDot == null) {
        break missingId;
      }

      id = R.id.notificationSelectedImageView;
      AppCompatImageView notificationSelectedImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationSelectedImageView == null) {
        break missingId;
      }

      // The root is the swipe layout itself, and findChildViewById searches only below the root,
      // so the view is taken by cast instead. A root of another type throws ClassCastException
      // here, after all seven children were found.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // Repeats the cast from the previous step, which already succeeded, so this call cannot
      // throw.
      return new RowProfilePushNotificationBinding((SwipeLayout) rootView, deleteImageView,
          mainLinearLayout, notificationDateSendTextView, notificationDotContainer,
          notificationMessageTextView, notificationReadGreenDot, notificationSelectedImageView,
          swipeLayout);
    }
    // Reached only after a break, with id set to the missing view, for example
    // gr.fenvomex.taxiplon:id/mainLinearLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
