/*
 * Wires the fragment's two recall buttons. Each view is looked up by id in a source view and
 * stored in the fragment's field. It then gets a debouncing click listener that calls the matching
 * fragment method. The views are also kept here so that unbind can remove those listeners; unbind
 * may run only once per instance.
 */
package gr.fenvomex.taxiplon.fragment.ride.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RetryRideHistoryFragment_ViewBinding implements Unbinder {
  private RetryRideHistoryFragment target;

  private View recallNegativeButtonView;

  private View recallPositiveButtonView;

  public RetryRideHistoryFragment_ViewBinding(final RetryRideHistoryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the layout lacks the id, so both buttons
    // must exist in the inflated layout.
    view = Utils.findRequiredView(source, R.id.recallNegativeButton, "field 'recallNegativeButton' and method 'onRecallNegativeButtonClicked'");
    target.recallNegativeButton = view;
    recallNegativeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecallNegativeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.recallPositiveButton, "field 'recallPositiveButton' and method 'onRecallPositiveButtonClicked'");
    target.recallPositiveButton = view;
    recallPositiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecallPositiveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RetryRideHistoryFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching views
    // that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recallNegativeButton = null;
    target.recallPositiveButton = null;

    // The anonymous listeners capture target, so they are removed to stop the views from keeping
    // the fragment reachable.
    recallNegativeButtonView.setOnClickListener(null);
    recallNegativeButtonView = null;
    recallPositiveButtonView.setOnClickListener(null);
    recallPositiveButtonView = null;
  }
}
