/*
 * Looks up the views of a ride-history details screen inside a source view and stores them in the
 * fields of a RideHistoryDetailsActivity. It then attaches click listeners that forward taps on
 * the submit button, the five rating options, the recall button and the drag-close image to
 * matching methods of that activity. The constructor does every lookup at once, so the layout must
 * already be in place when it runs. Unbind later reverses both steps, nulling the activity's
 * fields and detaching each stored listener view, and may run only once per binding.
 */
package gr.fenvomex.taxiplon.activity.ride.history.details;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.PickupDestinationViewRedesign;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;
import gr.fenvomex.taxiplon.ui.driver.choose.DriverCardView;

public class RideHistoryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. Unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private RideHistoryDetailsActivity target;

  /**
   * Each field ending in View keeps the exact view that received a listener, so unbind can detach
   * it. The recall button and drag-close image have no activity field, so these references are the
   * only handle on them.
   */
  private View rideHistoryDetailsSubmitButtonView;

  private View rideRatingOption1View;

  private View rideRatingOption2View;

  private View rideRatingOption3View;

  private View rideRatingOption4View;

  private View rideRatingOption5View;

  private View rideHistoryDetailsRecallButtonView;

  private View dragViewCloseImageView;

  /**
   * Binds against the window's decor view, the root of the whole activity window. It finds nothing
   * unless the activity's content view was set first, and a missing view makes the required
   * lookups throw rather than leave a field null.
   */
  public RideHistoryDetailsActivity_ViewBinding(RideHistoryDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RideHistoryDetailsActivity_ViewBinding(final RideHistoryDetailsActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that gets both a field and a listener, so the single instance
    // found is both cast into the field and wired to its handler.
    View view;
    // Each required lookup throws if the id is absent from source, and the AsType form also throws
    // if the view is not of the given class. The quoted text names the failing field in that error
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbar'", Toolbar.class);
    target.activityRideHistoryDetailsDriverCardView = Utils.findRequiredViewAsType(source, R.id.activityRideHistoryDetailsDriverCardView, "field 'activityRideHistoryDetailsDriverCardView'", DriverCardView.class);
    target.driverInfoProgressBar = Utils.findRequiredView(source, R.id.driverInfoProgressBar, "field 'driverInfoProgressBar'");
    target.rideDateAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.rideDateAndTimeTextView, "field 'rideDateAndTimeTextView'", AppCompatTextView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    target.rideRatingLayout = Utils.findRequiredView(source, R.id.rideRatingLayout, "field 'rideRatingLayout'");
    target.pickupDestinationView = Utils.findRequiredViewAsType(source, R.id.pickupDestinationView, "field 'pickupDestinationView'", PickupDestinationViewRedesign.class);
    target.pickupSearchImageView = Utils.findRequiredViewAsType(source, R.id.pickupSearchImageView, "field 'pickupSearchImageView'", AppCompatImageView.class);
    target.destinationSearchImageView = Utils.findRequiredViewAsType(source, R.id.destinationSearchImageView, "field 'destinationSearchImageView'", AppCompatImageView.class);
    target.durationCostDurationValueText = Utils.findRequiredViewAsType(source, R.id.durationCostDurationValueText, "field 'durationCostDurationValueText'", AppCompatTextView.class);
    target.durationCostCostValueText = Utils.findRequiredViewAsType(source, R.id.durationCostCostValueText, "field 'durationCostCostValueText'", AppCompatTextView.class);
    target.durationCostPaymentMethodText = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodText, "field 'durationCostPaymentMethodText'", AppCompatTextView.class);
    target.durationCostPaymentMethodImageView = Utils.findRequiredViewAsType(source, R.id.durationCostPaymentMethodImageView, "field 'durationCostPaymentMethodImageView'", AppCompatImageView.class);
    target.driverCardView = Utils.findRequiredViewAsType(source, R.id.driverCardView, "field 'driverCardView'", CardView.class);
    // The ids here differ from the field names: the rating label and info texts come from the
    // ratingDriverBarTextView and ratingDriverInfoTextView ids.
    target.rideRatingOptionLabelTextView = Utils.findRequiredViewAsType(source, R.id.ratingDriverBarTextView, "field 'rideRatingOptionLabelTextView'", AppCompatTextView.class);
    target.rideRatingInfoLabelTextView = Utils.findRequiredViewAsType(source, R.id.ratingDriverInfoTextView, "field 'rideRatingInfoLabelTextView'", AppCompatTextView.class);
    // The submit button is found once as a plain View and then cast to RoundedButton for the
    // field. The uncast reference is what receives the listener and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rideHistoryDetailsSubmitButton, "field 'rideHistoryDetailsSubmitButton' and method 'onRideHistoryDetailsSubmitButtonClicked'");
    target.rideHistoryDetailsSubmitButton = Utils.castView(view, R.id.rideHistoryDetailsSubmitButton, "field 'rideHistoryDetailsSubmitButton'", RoundedButton.class);
    rideHistoryDetailsSubmitButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap calls the activity method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRideHistoryDetailsSubmitButtonClicked();
      }
    });
    // Each of the five rating options is an AppCompatImageView with its own handler, so option N
    // calls onRatingOptionNClick. No value is passed, so which option was tapped is known only
    // from which method runs.
    view = Utils.findRequiredView(source, R.id.rideRatingOption1, "field 'rideRatingOption1' and method 'onRatingOption1Click'");
    target.rideRatingOption1 = Utils.castView(view, R.id.rideRatingOption1, "field 'rideRatingOption1'", AppCompatImageView.class);
    rideRatingOption1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingOption1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rideRatingOption2, "field 'rideRatingOption2' and method 'onRatingOption2Click'");
    target.rideRatingOption2 = Utils.castView(view, R.id.rideRatingOption2, "field 'rideRatingOption2'", AppCompatImageView.class);
    rideRatingOption2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingOption2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rideRatingOption3, "field 'rideRatingOption3' and method 'onRatingOption3Click'");
    target.rideRatingOption3 = Utils.castView(view, R.id.rideRatingOption3, "field 'rideRatingOption3'", AppCompatImageView.class);
    rideRatingOption3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingOption3Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rideRatingOption4, "field 'rideRatingOption4' and method 'onRatingOption4Click'");
    target.rideRatingOption4 = Utils.castView(view, R.id.rideRatingOption4, "field 'rideRatingOption4'", AppCompatImageView.class);
    rideRatingOption4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingOption4Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.rideRatingOption5, "field 'rideRatingOption5' and method 'onRatingOption5Click'");
    target.rideRatingOption5 = Utils.castView(view, R.id.rideRatingOption5, "field 'rideRatingOption5'", AppCompatImageView.class);
    rideRatingOption5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingOption5Click();
      }
    });
    // Only a listener is bound here, with no activity field, so the description string mentions
    // just the method.
    view = Utils.findRequiredView(source, R.id.rideHistoryDetailsRecallButton, "method 'onRecallButtonClicked'");
    rideHistoryDetailsRecallButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecallButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dragViewCloseImage, "method 'onDragViewCloseImageClick'");
    dragViewCloseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDragViewCloseImageClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing, so a second call throws
    // IllegalStateException instead of clearing a binding twice.
    RideHistoryDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field this binding set on the activity, so the activity stops holding them
    // after unbind.
    target.toolbar = null;
    target.activityRideHistoryDetailsDriverCardView = null;
    target.driverInfoProgressBar = null;
    target.rideDateAndTimeTextView = null;
    target.slidingUpPanelLayout = null;
    target.rideRatingLayout = null;
    target.pickupDestinationView = null;
    target.pickupSearchImageView = null;
    target.destinationSearchImageView = null;
    target.durationCostDurationValueText = null;
    target.durationCostCostValueText = null;
    target.durationCostPaymentMethodText = null;
    target.durationCostPaymentMethodImageView = null;
    target.driverCardView = null;
    target.rideRatingOptionLabelTextView = null;
    target.rideRatingInfoLabelTextView = null;
    target.rideHistoryDetailsSubmitButton = null;
    target.rideRatingOption1 = null;
    target.rideRatingOption2 = null;
    target.rideRatingOption3 = null;
    target.rideRatingOption4 = null;
    target.rideRatingOption5 = null;

    // Detaches each listener, since each anonymous listener holds the activity as target, then
    // drops the stored view reference too.
    rideHistoryDetailsSubmitButtonView.setOnClickListener(null);
    rideHistoryDetailsSubmitButtonView = null;
    rideRatingOption1View.setOnClickListener(null);
    rideRatingOption1View = null;
    rideRatingOption2View.setOnClickListener(null);
    rideRatingOption2View = null;
    rideRatingOption3View.setOnClickListener(null);
    rideRatingOption3View = null;
    rideRatingOption4View.setOnClickListener(null);
    rideRatingOption4View = null;
    rideRatingOption5View.setOnClickListener(null);
    rideRatingOption5View = null;
    rideHistoryDetailsRecallButtonView.setOnClickListener(null);
    rideHistoryDetailsRecallButtonView = null;
    dragViewCloseImageView.setOnClickListener(null);
    dragViewCloseImageView = null;
  }
}
