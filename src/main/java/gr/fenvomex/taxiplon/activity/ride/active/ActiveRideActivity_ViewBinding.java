/*
 * Binds ActiveRideActivity when constructed and releases it in unbind(), keeping the three clicked
 * views in fields only so that unbind() can detach their listeners. Every lookup is required, so a
 * layout without one of these ids fails at bind time with the given field or method description in
 * the message. Clicks go through DebouncingOnClickListener, which ignores a tap that follows
 * another too closely.
 */
package gr.fenvomex.taxiplon.activity.ride.active;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.driver.active.ActiveRideDriverCardView;

/**
 * Looks up ActiveRideActivity's views by id, assigns its fields and wires its three click handlers;
 * unbind() undoes all of it. The seek bar and contact rows live inside the driver card's layout.
 */
public class ActiveRideActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind(); that null also marks the binding as already cleared.
     */
    private ActiveRideActivity target;

    /**
     * Kept only so that unbind() can remove the listener.
     */
    private View dragViewCloseImageView;
    private View contactDriverContainerView;
    private View contactDriverSoloContainerView;

    public ActiveRideActivity_ViewBinding(ActiveRideActivity target) {
        // The decor view is the search root when no other view is given.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public ActiveRideActivity_ViewBinding(final ActiveRideActivity target, View source) {
        this.target = target;

        target.driverCardView = Utils.findRequiredViewAsType(source, R.id.activeRideDriverCard, "field 'driverCardView'", ActiveRideDriverCardView.class);
        target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.slidingUpPanelLayout, "field 'slidingUpPanelLayout'", SlidingUpPanelLayout.class);
        target.activeRideCancelRideSeekBar = Utils.findRequiredViewAsType(source, R.id.activeRideCancelRideSeekBar, "field 'activeRideCancelRideSeekBar'", SeekBar.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progressBarView, "field 'progressBar'");
        // The description string ends up in the error message if the id is missing.
        View view = Utils.findRequiredView(source, R.id.dragViewCloseImage, "method 'onDragViewCloseImageClick'");
        dragViewCloseImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDragViewCloseImageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activeRideContactDriverContainer, "method 'onActiveRideContactDriverContainerClick'");
        contactDriverContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveRideContactDriverContainerClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.activeRideContactDriverSoloContainer, "method 'onActiveRideContactDriverSoloContainerClick'");
        contactDriverSoloContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onActiveRideContactDriverSoloContainerClick();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveRideActivity target = this.target;
        // A second unbind() throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.driverCardView = null;
        target.slidingUpPanelLayout = null;
        target.activeRideCancelRideSeekBar = null;
        target.progressBar = null;

        // Removing the listeners stops the views from keeping the activity reachable through the
        // anonymous classes.
        dragViewCloseImageView.setOnClickListener(null);
        dragViewCloseImageView = null;
        contactDriverContainerView.setOnClickListener(null);
        contactDriverContainerView = null;
        contactDriverSoloContainerView.setOnClickListener(null);
        contactDriverSoloContainerView = null;
    }
}
