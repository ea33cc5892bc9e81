/*
 * Connects RideRatingActivity's annotated fields and click methods to the views in its inflated
 * layout. The constructor looks up each required view by id and assigns it, cast to its declared
 * type, into the activity's fields. It also attaches a click listener to each of the six clickable
 * views that calls the matching handler on the activity. unbind reverses this: it clears the
 * activity's fields and detaches every listener, and it may run only once per binding.
 */
package gr.fenvomex.taxiplon.activity.ride.rating;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public class RideRatingActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind. That is how a second unbind call is detected.
     */
    private RideRatingActivity target;

    /**
     * These references are kept only so unbind can detach the listeners. The label view has no
     * click handler, so it gets no field here.
     */
    private View rideRatingOption1View;
    private View rideRatingOption2View;
    private View rideRatingOption3View;
    private View rideRatingOption4View;
    private View rideRatingOption5View;
    private View rideRatingSubmitButtonView;

    public RideRatingActivity_ViewBinding(RideRatingActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public RideRatingActivity_ViewBinding(final RideRatingActivity target, View view) {
        this.target = target;

        // The same pattern repeats for each clickable view: find it, failing if the id is absent,
        // then cast it to the field's type, remember it for unbind, and route debounced clicks to
        // the activity's handler. The message strings name the field and method involved when a
        // lookup fails.
        View view1 = Utils.findRequiredView(view, R.id.rideRatingOption1, "field 'rideRatingOption1' and method 'onRatingOption1Click'");
        target.rideRatingOption1 = Utils.castView(view1, R.id.rideRatingOption1, "field 'rideRatingOption1'", AppCompatImageView.class);
        rideRatingOption1View = view1;
        // ButterKnife's debouncing listener collapses rapid repeat clicks, so a double tap does
        // not run the handler twice in a row.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRatingOption1Click();
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.rideRatingOption2, "field 'rideRatingOption2' and method 'onRatingOption2Click'");
        target.rideRatingOption2 = Utils.castView(view2, R.id.rideRatingOption2, "field 'rideRatingOption2'", AppCompatImageView.class);
        rideRatingOption2View = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRatingOption2Click();
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.rideRatingOption3, "field 'rideRatingOption3' and method 'onRatingOption3Click'");
        target.rideRatingOption3 = Utils.castView(view3, R.id.rideRatingOption3, "field 'rideRatingOption3'", AppCompatImageView.class);
        rideRatingOption3View = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRatingOption3Click();
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.rideRatingOption4, "field 'rideRatingOption4' and method 'onRatingOption4Click'");
        target.rideRatingOption4 = Utils.castView(view4, R.id.rideRatingOption4, "field 'rideRatingOption4'", AppCompatImageView.class);
        rideRatingOption4View = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRatingOption4Click();
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.rideRatingOption5, "field 'rideRatingOption5' and method 'onRatingOption5Click'");
        target.rideRatingOption5 = Utils.castView(view5, R.id.rideRatingOption5, "field 'rideRatingOption5'", AppCompatImageView.class);
        rideRatingOption5View = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRatingOption5Click();
            }
        });

        // The label is bound as a plain typed lookup with no listener, because the activity only
        // writes text to it.
        target.rideRatingOptionLabelTextView = Utils.findRequiredViewAsType(view, R.id.rideRatingOptionLabelTextView, "field 'rideRatingOptionLabelTextView'", AppCompatTextView.class);

        View view6 = Utils.findRequiredView(view, R.id.rideRatingSubmitButton, "field 'rideRatingSubmitButton' and method 'rideRatingSubmitButton'");
        target.rideRatingSubmitButton = Utils.castView(view6, R.id.rideRatingSubmitButton, "field 'rideRatingSubmitButton'", RoundedButton.class);
        rideRatingSubmitButtonView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The submit button calls the activity method named after the field, which returns
                // the score and finishes the activity.
                target.rideRatingSubmitButton();
            }
        });
    }

    @Override
    public void unbind() {
        RideRatingActivity target = this.target;
        // A second unbind call fails here, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rideRatingOption1 = null;
        target.rideRatingOption2 = null;
        target.rideRatingOption3 = null;
        target.rideRatingOption4 = null;
        target.rideRatingOption5 = null;
        target.rideRatingOptionLabelTextView = null;
        target.rideRatingSubmitButton = null;

        // Detaching the listeners drops the anonymous classes that capture target, so the views no
        // longer hold a reference to the activity.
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
        rideRatingSubmitButtonView.setOnClickListener(null);
        rideRatingSubmitButtonView = null;
    }
}
