/*
 * Binds the ride history screen's view tree to typed fields: an empty-state include, a loading
 * include, the history RecyclerView, a toolbar include and a title text. inflate builds the tree
 * from R.layout.activity_ride_history and passes its root to bind. bind looks up each view beneath
 * that root in order, wraps the three includes in their own binding types, and then builds the
 * instance. It throws naming the first absent view.
 */
package gr.fenvomex.taxiplon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.fenvomex.taxiplon.R;

public final class ActivityRideHistoryBinding implements ViewBinding {
  /**
   * Exposed through getRoot() typed as ConstraintLayout; bind casts the root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included empty-state layout; its children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final LayoutEmptyBinding activityHistoryEmptyView;

  @NonNull
  public final LayoutLoadingBinding activityHistoryProgressBar;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final LayoutToolbarTransparentBinding toolbarLayout;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private; bind calls it only once every view has been found, so no field is null.
   */
  private ActivityRideHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding activityHistoryEmptyView,
      @NonNull LayoutLoadingBinding activityHistoryProgressBar,
      @NonNull RecyclerView historyRecyclerView,
      @NonNull LayoutToolbarTransparentBinding toolbarLayout,
      @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.activityHistoryEmptyView = activityHistoryEmptyView;
    this.activityHistoryProgressBar = activityHistoryProgressBar;
    this.historyRecyclerView = historyRecyclerView;
    this.toolbarLayout = toolbarLayout;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it returns the layout root that bind expects; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the throw, with id holding the id of the view that was
    // not found.
    missingId: {
      id = R.id.activityHistoryEmptyView;
      // Lookups go in field order, so the first absent view is the one reported.
      View activityHistoryEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryEmptyView == null) {
        break missingId;
      }
      LayoutEmptyBinding binding_activityHistoryEmptyView = LayoutEmptyBinding.bind(activityHistoryEmptyView);

      id = R.id.activityHistoryProgressBar;
      View activityHistoryProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activityHistoryProgressBar == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_activityHistoryProgressBar = LayoutLoadingBinding.bind(activityHistoryProgressBar);

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View, then wrapped by
      // LayoutToolbarTransparentBinding.bind.
      LayoutToolbarTransparentBinding binding_toolbarLayout = LayoutToolbarTransparentBinding.bind(toolbarLayout);

      id = R.id.toolbarTitle;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, not with
      // the missing-view exception.
      return new ActivityRideHistoryBinding((ConstraintLayout) rootView,
          binding_activityHistoryEmptyView, binding_activityHistoryProgressBar, historyRecyclerView,
          binding_toolbarLayout, toolbarTitle);
    }
    // Converts the failed numeric id into its resource name, such as
    // gr.fenvomex.taxiplon:id/historyRecyclerView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
