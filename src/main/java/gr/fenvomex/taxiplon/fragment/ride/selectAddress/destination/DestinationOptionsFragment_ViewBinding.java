/*
 * Links three destination-option views to their fragment handlers and removes those links on
 * unbind. The constructor finds each view by id and installs a debouncing listener that calls the
 * matching method on the target. unbind may run only once; it nulls the target and each stored
 * view after removing its listener.
 */
package gr.fenvomex.taxiplon.fragment.ride.selectAddress.destination;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class DestinationOptionsFragment_ViewBinding implements Unbinder {
  private DestinationOptionsFragment target;

  /**
   * The three view fields exist only so unbind can clear their listeners.
   */
  private View fragmentDestinationOptionsSearchAddressView;

  private View fragmentDestinationOptionsTalkToDriverView;

  private View fragmentDestinationOptionsSavedAddressesView;

  public DestinationOptionsFragment_ViewBinding(final DestinationOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, naming the handler in the message, so a layout
    // mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.fragmentDestinationOptionsSearchAddress, "method 'onSearchAddressClick'");
    fragmentDestinationOptionsSearchAddressView = view;
    // Debouncing drops a second tap that follows too quickly, so the host does not receive the
    // same option twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchAddressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentDestinationOptionsTalkToDriver, "method 'onTalkToDriverClick'");
    fragmentDestinationOptionsTalkToDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTalkToDriverClick();
      }
    });
    // Saved addresses is the third bound view, and its handler sends option code 3.
    view = Utils.findRequiredView(source, R.id.fragmentDestinationOptionsSavedAddresses, "method 'onSavedAddressesClick'");
    fragmentDestinationOptionsSavedAddressesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSavedAddressesClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener stops the views from referencing the fragment after unbinding.
    fragmentDestinationOptionsSearchAddressView.setOnClickListener(null);
    fragmentDestinationOptionsSearchAddressView = null;
    fragmentDestinationOptionsTalkToDriverView.setOnClickListener(null);
    fragmentDestinationOptionsTalkToDriverView = null;
    fragmentDestinationOptionsSavedAddressesView.setOnClickListener(null);
    fragmentDestinationOptionsSavedAddressesView = null;
  }
}
