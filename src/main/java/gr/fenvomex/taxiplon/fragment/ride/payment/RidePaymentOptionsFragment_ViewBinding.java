/*
 * Connects RidePaymentOptionsFragment to its inflated layout. Each id is looked up in the source
 * view, stored in a fragment field where one exists, and given a debouncing click listener that
 * calls the matching fragment method. The edit, close and done views have no field and are kept
 * only in this class, so unbind can still clear their listeners. The options list is built from
 * the same cash and saved-card views that back optionsCash and optionsSelectCard. unbind nulls
 * every field set here, removes every listener attached here, and may run only once.
 */
package gr.fenvomex.taxiplon.fragment.ride.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RidePaymentOptionsFragment_ViewBinding implements Unbinder {
  private RidePaymentOptionsFragment target;

  private View fragmentPaymentOptionsCashMethodView;

  private View fragmentPaymentOptionsSelectCardMethodView;

  private View fragmentPaymentOptionsAddCardMethodView;

  private View paymentMethodEditView;

  private View paymentMethodCloseImageViewView;

  private View paymentMethodDoneImageViewView;

  public RidePaymentOptionsFragment_ViewBinding(final RidePaymentOptionsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fragmentPaymentOptionsCashMethod, "field 'optionsCash' and method 'onOptionsCashClicked'");
    target.optionsCash = view;
    fragmentPaymentOptionsCashMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsCashClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentPaymentOptionsSelectCardMethod, "field 'optionsSelectCard' and method 'onOptionsSelectCardClicked'");
    // castView checks that the view is an AppCompatTextView, which the fragment's field requires
    // for compound drawables, while the plain view is kept for removing the listener.
    target.optionsSelectCard = Utils.castView(view, R.id.fragmentPaymentOptionsSelectCardMethod, "field 'optionsSelectCard'", AppCompatTextView.class);
    fragmentPaymentOptionsSelectCardMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsSelectCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragmentPaymentOptionsAddCardMethod, "field 'optionsAddCard' and method 'onOptionsAddCardClicked'");
    target.optionsAddCard = view;
    fragmentPaymentOptionsAddCardMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsAddCardClicked();
      }
    });
    // The progress bar gets a field but no click listener, so unbind only nulls it.
    target.progressBar = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBar'");
    // Edit, close and done are bound for clicks only; a missing id fails here with the method name
    // in the message.
    view = Utils.findRequiredView(source, R.id.paymentMethodEdit, "method 'onOptionsEditCardClicked'");
    paymentMethodEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOptionsEditCardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentMethodCloseImageView, "method 'onPaymentMethodCloseImageClick'");
    paymentMethodCloseImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodCloseImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentMethodDoneImageView, "method 'onPaymentMethodDoneImageClick'");
    paymentMethodDoneImageViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentMethodDoneImageClick();
      }
    });
    // listFilteringNull drops null entries, but both lookups are required, so the list holds the
    // cash view and then the saved-card view, the order setSelected walks.
    target.options = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.fragmentPaymentOptionsCashMethod, "field 'options'", AppCompatTextView.class), 
        Utils.findRequiredViewAsType(source, R.id.fragmentPaymentOptionsSelectCardMethod, "field 'options'", AppCompatTextView.class));
  }

  @Override
  public void unbind() {
    RidePaymentOptionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated call fail at the check above rather
    // than part-way through.
    this.target = null;

    target.optionsCash = null;
    target.optionsSelectCard = null;
    target.optionsAddCard = null;
    target.progressBar = null;
    target.options = null;

    // Each stored view has its listener removed, because the anonymous listeners hold the fragment
    // and would otherwise keep it reachable.
    fragmentPaymentOptionsCashMethodView.setOnClickListener(null);
    fragmentPaymentOptionsCashMethodView = null;
    fragmentPaymentOptionsSelectCardMethodView.setOnClickListener(null);
    fragmentPaymentOptionsSelectCardMethodView = null;
    fragmentPaymentOptionsAddCardMethodView.setOnClickListener(null);
    fragmentPaymentOptionsAddCardMethodView = null;
    paymentMethodEditView.setOnClickListener(null);
    paymentMethodEditView = null;
    paymentMethodCloseImageViewView.setOnClickListener(null);
    paymentMethodCloseImageViewView = null;
    paymentMethodDoneImageViewView.setOnClickListener(null);
    paymentMethodDoneImageViewView = null;
  }
}
