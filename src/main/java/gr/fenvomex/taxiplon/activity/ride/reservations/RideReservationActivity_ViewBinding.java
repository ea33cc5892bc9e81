/*
 * Connects RideReservationActivity's annotated fields and click handlers to the views of its
 * layout, and undoes that in unbind. The constructor looks up each view by id, stores it on the
 * target, and wires the three clickable views to their handler methods through debouncing
 * listeners. It keeps those three views in its own fields so that unbind can remove their
 * listeners after it has cleared the target's fields.
 */
package gr.fenvomex.taxiplon.activity.ride.reservations;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;

public class RideReservationActivity_ViewBinding implements Unbinder
{
  private RideReservationActivity target;

  private View infoReservationView;
  private View dateButtonView;
  private View dragViewCloseImageView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public RideReservationActivity_ViewBinding(RideReservationActivity target)
  {
    this(target, target.getWindow().getDecorView());
  }

  public RideReservationActivity_ViewBinding(final RideReservationActivity target, View source)
  {
    this.target = target;

    // findRequiredView throws when the id is not found; the description string names the field in
    // that error.
    target.emptyView = Utils.findRequiredView(source, R.id.activityHistoryEmptyView, "field 'emptyView'");
    target.progressBar = Utils.findRequiredView(source, R.id.activityHistoryProgressBar, "field 'progressBar'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbar'", Toolbar.class);
    target.rideReservationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rideReservationsRecyclerView, "field 'rideReservationsRecyclerView'", RecyclerView.class);
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
    // info_reservation is both a bound field and a click target, so it is looked up once, cast to
    // ImageView and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.info_reservation, "field 'infoReservation' and method 'onInfoReservationClick'");
    target.infoReservation = Utils.castView(view, R.id.info_reservation, "field 'infoReservation'", ImageView.class);
    infoReservationView = view;
    // The debouncing listener drops a click that comes right after another, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onInfoReservationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dateButton, "method 'onDateButtonClicked'");
    dateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onDateButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dragViewCloseImage, "method 'onDragViewCloseImageClick'");
    dragViewCloseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onDragViewCloseImageClick();
      }
    });
  }

  @Override
  public void unbind()
  {
    RideReservationActivity target = this.target;
    // A second unbind call throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyView = null;
    target.progressBar = null;
    target.toolbar = null;
    target.rideReservationsRecyclerView = null;
    target.slidingUpPanelLayout = null;
    target.infoReservation = null;

    infoReservationView.setOnClickListener(null);
    infoReservationView = null;
    dateButtonView.setOnClickListener(null);
    dateButtonView = null;
    dragViewCloseImageView.setOnClickListener(null);
    dragViewCloseImageView = null;
  }
}
