/*
 * Connects AppointmentActivity's annotated fields and click handlers to the views of its layout,
 * and undoes that on unbind. The constructor finds each required view under the source view, casts
 * it to the field's type and stores it on the target. The two clickable views are also kept here
 * so that unbind can remove their listeners. unbind may run only once, and afterwards the target's
 * view fields are null.
 */
package gr.fenvomex.taxiplon.activity.appointment;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public class AppointmentActivity_ViewBinding implements Unbinder {
    private AppointmentActivity target;

    private View bookRideNextView;
    private View bookRideCloseView;

    public AppointmentActivity_ViewBinding(AppointmentActivity target) {
        // The one-argument form binds against the whole window through its decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public AppointmentActivity_ViewBinding(final AppointmentActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbarLayout, "field 'toolbar'", Toolbar.class);
        // findRequiredView throws with this description when the id is missing, so a layout
        // without the button fails at bind time rather than on the first click.
        View view = Utils.findRequiredView(source, R.id.bookRideNextButton, "field 'bookRideNextButton' and method 'onBookRideNextClick'");
        target.bookRideNextButton = Utils.castView(view, R.id.bookRideNextButton, "field 'bookRideNextButton'", RoundedButton.class);
        bookRideNextView = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap on
        // next does not run the validation and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBookRideNextClick();
            }
        });
        target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
        target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
        view = Utils.findRequiredView(source, R.id.bookRideCloseButton, "field 'bookRideCloseButton' and method 'onCloseButtonClicked'");
        target.bookRideCloseButton = Utils.castView(view, R.id.bookRideCloseButton, "field 'bookRideCloseButton'", AppCompatImageView.class);
        bookRideCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AppointmentActivity target = this.target;
        // A second unbind throws, because the first one already cleared the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.bookRideNextButton = null;
        target.datePicker = null;
        target.timePicker = null;
        target.bookRideCloseButton = null;

        // Removing the listeners drops their hold on the target, which the anonymous listeners
        // keep through the captured parameter.
        bookRideNextView.setOnClickListener(null);
        bookRideNextView = null;
        bookRideCloseView.setOnClickListener(null);
        bookRideCloseView = null;
    }
}
