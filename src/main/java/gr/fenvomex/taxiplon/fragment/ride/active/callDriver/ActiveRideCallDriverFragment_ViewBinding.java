/*
 * The constructor finds each id in the fragment's root view and casts the two message views into
 * the fragment's fields. It attaches a debouncing click listener to each view that calls the
 * matching handler. Both messages route to onMessageClicked with the tapped view, which is how the
 * fragment tells them apart. Every view given a listener is also kept here, so unbind can remove
 * the listeners as well as null the fields. unbind may run only once.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.callDriver;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.ui.textview.RoundedTextView;

/**
 * Assigns ActiveRideCallDriverFragment's two message fields and wires its click handlers.
 */
public class ActiveRideCallDriverFragment_ViewBinding implements Unbinder {
    private ActiveRideCallDriverFragment target;

    /**
     * Held only so unbind can reach these views. Done, close and phone have no field in the
     * fragment at all, and the message fields are nulled before the listeners are removed.
     */
    private View iHaveArrivedMessageView;
    private View iWillArriveMessageView;
    private View doneView;
    private View closeView;
    private View callDriverView;

    public ActiveRideCallDriverFragment_ViewBinding(final ActiveRideCallDriverFragment target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException with this description when the id is
        // missing from the layout.
        View view = Utils.findRequiredView(source, R.id.callDriverIHaveArrivedTextView, "field 'iHaveArrivedMessage' and method 'onMessageClicked'");
        // castView throws IllegalStateException if the view found is not a RoundedTextView.
        target.iHaveArrivedMessage = Utils.castView(view, R.id.callDriverIHaveArrivedTextView, "field 'iHaveArrivedMessage'", RoundedTextView.class);
        iHaveArrivedMessageView = view;
        // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
        // thread, so a double tap reaches onMessageClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view on; onMessageClicked compares it with the two fields by
                // reference.
                target.onMessageClicked(p0);
            }
        });
        // The same local variable is reused for each lookup. Each view is saved to its own field
        // before the local is overwritten.
        view = Utils.findRequiredView(source, R.id.callDriverIWillArriveTextView, "field 'iWillArriveMessage' and method 'onMessageClicked'");
        target.iWillArriveMessage = Utils.castView(view, R.id.callDriverIWillArriveTextView, "field 'iWillArriveMessage'", RoundedTextView.class);
        iWillArriveMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMessageClicked(p0);
            }
        });
        // Done has no field in the fragment, so only its listener is bound, and its handler takes
        // no view.
        view = Utils.findRequiredView(source, R.id.contactDriverDoneImageView, "method 'onDoneClicked'");
        doneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.contactDriverCloseImageView, "method 'onCloseClicked'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.callDriverPhoneActionContainer, "method 'onCallDriverClicked'");
        callDriverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCallDriverClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ActiveRideCallDriverFragment target = this.target;
        // A second unbind throws instead of reaching the already-nulled views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iHaveArrivedMessage = null;
        target.iWillArriveMessage = null;

        // Removing each listener drops the reference to the fragment that its view would otherwise
        // keep.
        iHaveArrivedMessageView.setOnClickListener(null);
        iHaveArrivedMessageView = null;
        iWillArriveMessageView.setOnClickListener(null);
        iWillArriveMessageView = null;
        doneView.setOnClickListener(null);
        doneView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        callDriverView.setOnClickListener(null);
        callDriverView = null;
    }
}
