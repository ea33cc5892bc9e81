/*
 * Shows a panel of five rating rows and reports the chosen row to the hosting activity as a star
 * count from 1 to 5. The host is picked up in onAttach only when it implements
 * RatingOptionsCallback, and dropped in onDetach. Clicks reach onRatingOptionClicked through the
 * binding class, which reads the same id array to find the rows.
 */
package gr.fenvomex.taxiplon.fragment.ride.active.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.callback.ride.rating.RatingOptionsCallback;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;

/**
 * Panel of the five ratings, one row per star count; the row picked goes to the host.
 */
public class RatingOptionsFragment extends BaseFragment {

    /**
     * Order matters: the row at index i stands for i + 1 stars, and the binding class iterates
     * this same array to attach listeners, so adding or reordering ids changes both.
     */
    static final int[] RATING_OPTION_IDS = {R.id.ratingOptions1, R.id.ratingOptions2,
            R.id.ratingOptions3, R.id.ratingOptions4, R.id.ratingOptions5};

    private RatingOptionsCallback ratingOptionsCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rating_options, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback is not an error; the field stays null and
        // clicks are silently ignored.
        if (context instanceof RatingOptionsCallback) {
            ratingOptionsCallback = (RatingOptionsCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a click arriving after detach cannot reach an activity that is gone.
        ratingOptionsCallback = null;
    }

    @OnClick({R.id.ratingOptions1, R.id.ratingOptions2, R.id.ratingOptions3, R.id.ratingOptions4, R.id.ratingOptions5})
    void onRatingOptionClicked(View view) {
        if (ratingOptionsCallback == null) {
            return;
        }
        // Example: a tap on ratingOptions3 matches index 2 and reports a rating of 3; an id not in
        // the array reports nothing.
        for (int i = 0; i < RATING_OPTION_IDS.length; i++) {
            if (RATING_OPTION_IDS[i] == view.getId()) {
                ratingOptionsCallback.onRatingOptionsFragmentOptionsClicked(i + 1);
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showServerError(String errorDescription) {
    }
}
