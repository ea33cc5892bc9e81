/*
 * Links the pickup fragment's search-address and saved-addresses views to their handlers and
 * detaches them again on unbind. The constructor finds each view by id and installs a debouncing
 * listener that calls the matching fragment method; unbind may run only once.
 */
package gr.fenvomex.taxiplon.fragment.ride.selectAddress.pickup;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class PickupOptionsFragment_ViewBinding implements Unbinder {
  private PickupOptionsFragment target;

  private View fragmentPickupOptionsSearchAddressView;

  private View fragmentPickupOptionsSavedAddressesView;

  public PickupOptionsFragment_ViewBinding(final PickupOptionsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted method name if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.fragmentPickupOptionsSearchAddress, "method 'onSearchAddressButtonClicked'");
    fragmentPickupOptionsSearchAddressView = view;
    // The debouncing listener ignores a rapid repeat tap, so one double tap triggers the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchAddressButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentPickupOptionsSavedAddresses, "method 'onSavedAddressesButtonClicked'");
    fragmentPickupOptionsSavedAddressesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedAddressesButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer reach the
    // fragment.
    fragmentPickupOptionsSearchAddressView.setOnClickListener(null);
    fragmentPickupOptionsSearchAddressView = null;
    fragmentPickupOptionsSavedAddressesView.setOnClickListener(null);
    fragmentPickupOptionsSavedAddressesView = null;
  }
}
