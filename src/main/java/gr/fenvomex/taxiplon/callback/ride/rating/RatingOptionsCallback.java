package gr.fenvomex.taxiplon.callback.ride.rating;

/**
 * The host of the rating options panel: a rating of 1 to 5 stars was picked, or the panel was
 * dismissed.
 */
public interface RatingOptionsCallback {
    void onRatingOptionsFragmentOptionsClicked(int ratingValue);

    void onRatingOptionsFragmentOptionsDismissed();
}
