/*
 * Connects RideCouponFragment to its inflated layout: the constructor looks up each required view
 * by id, stores it in the fragment's fields and wires the done, clear and close views to
 * onDoneClick, onClearClick and onCloseClick. The clickable views are also kept here so unbind can
 * remove their listeners and release every reference, after which the binding cannot be used
 * again.
 */
package gr.fenvomex.taxiplon.fragment.ride.coupons;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

public class RideCouponFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; null after unbind, which is how a second unbind is detected.
     */
    private RideCouponFragment target;

    /**
     * Clickable views held only so unbind can detach their listeners.
     */
    private View rideCouponDoneImageViewView;
    private View rideCouponClearImageViewView;
    private View rideCouponCloseImageViewView;

    @UiThread
    public RideCouponFragment_ViewBinding(final RideCouponFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with a message naming the field and method if the layout lacks
        // this id, so a missing view is reported at bind time.
        view = Utils.findRequiredView(source, R.id.rideCouponDoneImageView, "field 'rideCouponDoneImageView' and method 'onDoneClick'");
        target.rideCouponDoneImageView = Utils.castView(view, R.id.rideCouponDoneImageView, "field 'rideCouponDoneImageView'", AppCompatImageView.class);
        rideCouponDoneImageViewView = view;
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // next main-thread pass, so a rapid double tap calls onDoneClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClick();
            }
        });
        target.couponCodeEditText = Utils.findRequiredViewAsType(source, R.id.couponCodeEditText, "field 'couponCodeEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rideCouponClearImageView, "field 'rideCouponClearImageView' and method 'onClearClick'");
        target.rideCouponClearImageView = Utils.castView(view, R.id.rideCouponClearImageView, "field 'rideCouponClearImageView'", AppCompatImageView.class);
        rideCouponClearImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearClick();
            }
        });
        target.couponCodeMessageText = Utils.findRequiredViewAsType(source, R.id.couponCodeMessageText, "field 'couponCodeMessageText'", AppCompatTextView.class);
        target.couponLoader = Utils.findRequiredViewAsType(source, R.id.couponLoader, "field 'couponLoader'", AppCompatImageView.class);
        // The close view has no field in the fragment, only a click handler, so just its listener
        // is bound.
        view = Utils.findRequiredView(source, R.id.rideCouponCloseImageView, "method 'onCloseClick'");
        rideCouponCloseImageViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RideCouponFragment target = this.target;
        // Calling unbind a second time throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rideCouponDoneImageView = null;
        target.couponCodeEditText = null;
        target.rideCouponClearImageView = null;
        target.couponCodeMessageText = null;
        target.couponLoader = null;

        rideCouponDoneImageViewView.setOnClickListener(null);
        rideCouponDoneImageViewView = null;
        rideCouponClearImageViewView.setOnClickListener(null);
        rideCouponClearImageViewView = null;
        rideCouponCloseImageViewView.setOnClickListener(null);
        rideCouponCloseImageViewView = null;
    }
}
