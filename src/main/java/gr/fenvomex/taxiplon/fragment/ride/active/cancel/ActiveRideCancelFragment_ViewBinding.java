/*
 * ButterKnife's bind hands over the fragment's root view. The constructor assigns the message
 * field, then attaches debouncing listeners to the keep and cancel buttons, keeping both views so
 * unbind can remove the listeners. unbind also nulls the message field and may run only once.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.cancel;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;

/**
 * Assigns ActiveRideCancelFragment's message field and wires its keep and cancel buttons.
 */
public class ActiveRideCancelFragment_ViewBinding implements Unbinder {
    private ActiveRideCancelFragment target;

    /**
     * The buttons have no fields in the fragment, so these references are the only way unbind can
     * reach them.
     */
    private View dismissView;
    private View submitView;

    public ActiveRideCancelFragment_ViewBinding(final ActiveRideCancelFragment target, View source) {
        this.target = target;

        // Throws IllegalStateException, naming the field, if the id is missing or the view is not
        // an AppCompatTextView.
        target.cancelOptionsMessage = Utils.findRequiredViewAsType(source, R.id.activeRideCancelOptionsMessage, "field 'cancelOptionsMessage'", AppCompatTextView.class);
        // findRequiredView throws IllegalStateException with this description when the id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.activeRideCancelOptionsDismiss, "method 'onDismissClicked'");
        dismissView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a double tap sends one dismiss.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDismissClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.activeRideCancelOptionsSubmit, "method 'onSubmitClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveRideCancelFragment target = this.target;
        // A second unbind throws instead of reaching the already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cancelOptionsMessage = null;

        // Removing each listener drops the reference to the fragment that the button view would
        // otherwise keep.
        dismissView.setOnClickListener(null);
        dismissView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
