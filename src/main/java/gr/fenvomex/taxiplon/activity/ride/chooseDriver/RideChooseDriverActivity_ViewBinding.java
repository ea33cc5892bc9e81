/*
 * Binds the choose-driver screen: four views go into the activity's package-private fields, and
 * the submit and close views get ButterKnife's debouncing click listeners. Each lookup throws if
 * its id is missing or its view has the wrong type. The two clickable views are held here so
 * unbind can detach their listeners. target acts as the bound flag, so unbind works once and then
 * throws.
 */
package gr.fenvomex.taxiplon.activity.ride.chooseDriver;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RideChooseDriverActivity_ViewBinding implements Unbinder {
  private RideChooseDriverActivity target;

  private View chooseDriverSubmitView;

  private View closeButtonView;

  /**
   * Uses the window's decor view as the root, so the content view must be set first.
   */
  public RideChooseDriverActivity_ViewBinding(RideChooseDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideChooseDriverActivity_ViewBinding(final RideChooseDriverActivity target, View source) {
    this.target = target;

    target.driversRecyclerView = Utils.findRequiredViewAsType(source, R.id.chooseDriverRecyclerView, "field 'driversRecyclerView'", RecyclerView.class);
    target.chooseDriverTimerTextView = Utils.findRequiredViewAsType(source, R.id.chooseDriverTimer, "field 'chooseDriverTimerTextView'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBar'");
    // One view serves as both the submit field and the click target for
    // onChooseDriverSubmitButtonCalled.
    View view = Utils.findRequiredView(source, R.id.chooseDriverSubmit, "field 'chooseDriverSubmitButton' and method 'onChooseDriverSubmitButtonCalled'");
    target.chooseDriverSubmitButton = Utils.castView(view, R.id.chooseDriverSubmit, "field 'chooseDriverSubmitButton'", ConstraintLayout.class);
    chooseDriverSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChooseDriverSubmitButtonCalled();
      }
    });
    // The close button gets only a click handler and no activity field.
    view = Utils.findRequiredView(source, R.id.chooseDriveCloseButton, "method 'onRideOverviewCloseClick'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideOverviewCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    RideChooseDriverActivity target = this.target;
    // A second unbind throws instead of re-clearing a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.driversRecyclerView = null;
    target.chooseDriverTimerTextView = null;
    target.progressBar = null;
    target.chooseDriverSubmitButton = null;

    // Detaching the listeners stops the views from holding listeners that reference the activity.
    chooseDriverSubmitView.setOnClickListener(null);
    chooseDriverSubmitView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
