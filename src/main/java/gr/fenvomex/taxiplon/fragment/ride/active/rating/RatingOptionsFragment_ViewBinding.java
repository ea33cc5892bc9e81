/*
 * Binds each rating row of RatingOptionsFragment to its click handler, using the fragment's id
 * array so row order and star count stay in step, and undoes that on unbind.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.rating;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Wires the five rating rows of RatingOptionsFragment to its one click handler.
 */
public class RatingOptionsFragment_ViewBinding implements Unbinder {
    private RatingOptionsFragment target;

    private View[] ratingOptionViews;

    public RatingOptionsFragment_ViewBinding(final RatingOptionsFragment target, View source) {
        this.target = target;

        int[] ids = RatingOptionsFragment.RATING_OPTION_IDS;
        ratingOptionViews = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Throws when a row is missing from the inflated layout, so the layout must contain
            // all five ids.
            View view = Utils.findRequiredView(source, ids[i], "method 'onRatingOptionClicked'");
            ratingOptionViews[i] = view;
            // The debouncing listener drops a second click that comes too soon after the first, so
            // a quick double tap sends a single rating.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onRatingOptionClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        for (View view : ratingOptionViews) {
            view.setOnClickListener(null);
        }
        ratingOptionViews = null;
    }
}
