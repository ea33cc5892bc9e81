/*
 * Links the cancel fragment's two buttons to its click handlers and removes those links again on
 * unbind. The constructor finds each button in the inflated view and installs a debouncing
 * listener that calls the matching fragment method. unbind may run only once; it drops the target
 * and both view references.
 */
package gr.fenvomex.taxiplon.fragment.ride.reservations;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RideReservationCancelFragment_ViewBinding implements Unbinder {
  private RideReservationCancelFragment target;

  /**
   * Kept only so unbind can detach the listener from this button later.
   */
  private View cancelNegativeButtonView;

  private View cancelPositiveButtonView;

  public RideReservationCancelFragment_ViewBinding(final RideReservationCancelFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the quoted method name appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.cancelNegativeButton, "method 'onNegativeButtonClicked'");
    cancelNegativeButtonView = view;
    // The debouncing listener ignores a rapid second tap, so the handler is not triggered twice by
    // one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelPositiveButton, "method 'onPositiveButtonClicked'");
    cancelPositiveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPositiveButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes any second unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    cancelNegativeButtonView.setOnClickListener(null);
    cancelNegativeButtonView = null;
    cancelPositiveButtonView.setOnClickListener(null);
    cancelPositiveButtonView = null;
  }
}
