/*
 * Shows a full-screen modal rating screen over a map and hands the chosen score back to whichever
 * screen started it. Tapping option N sets the score to N, redraws the row so options 1 to N show
 * a yellow star with the rest as green dots, and bounces those N options. The label and the submit
 * button's text follow the score, and score 0 gives an empty label and the "later" button text.
 * The score lives in one field shared by the click handlers and closeActivity. Submitting returns
 * it as an int extra with RESULT_OK, and the back key is swallowed, so submit is the only exit
 * this class provides.
 */
package gr.fenvomex.taxiplon.activity.ride.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.activity.base.BaseMapActivityImpl;
import gr.fenvomex.taxiplon.callback.base.IModalActivity;
import gr.fenvomex.taxiplon.callback.base.IPortraitActivity;
import gr.fenvomex.taxiplon.mvp.presenter.ride.rating.RideRatingPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.rating.RideRatingView;
import gr.fenvomex.taxiplon.ui.button.RoundedButton;

public class RideRatingActivity extends BaseMapActivityImpl<RideRatingPresenter> implements RideRatingView, IModalActivity, IPortraitActivity {

    /**
     * Extra key for the result int, which ranges from 0 (nothing picked) to 5. The caller reads it
     * from the returned Intent in its activity-result handling.
     */
    public static final String RIDE_RATING_VALUE_ARG = "RIDE_RATING_VALUE_ARG";

    /**
     * The five option views are filled in by the generated binding. Option N shows the yellow star
     * when the score is at least N and the green dot otherwise.
     */
    @BindView(R.id.rideRatingOption1)
    AppCompatImageView rideRatingOption1;

    @BindView(R.id.rideRatingOption2)
    AppCompatImageView rideRatingOption2;

    @BindView(R.id.rideRatingOption3)
    AppCompatImageView rideRatingOption3;

    @BindView(R.id.rideRatingOption4)
    AppCompatImageView rideRatingOption4;

    @BindView(R.id.rideRatingOption5)
    AppCompatImageView rideRatingOption5;

    @BindView(R.id.rideRatingOptionLabelTextView)
    AppCompatTextView rideRatingOptionLabelTextView;

    @BindView(R.id.rideRatingSubmitButton)
    RoundedButton rideRatingSubmitButton;

    /**
     * Current score, where 0 means none is chosen. Each click handler writes it before redrawing,
     * and closeActivity reads it, so a later tap simply overwrites an earlier one.
     */
    int rating = 0;

    /**
     * Activity lifecycle methods
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is set before the content view, so it already exists once the layout and
        // map are set up.
        setPresenter(new RideRatingPresenter(this));
        setContentView(R.layout.activity_ride_rating);
        // initLayout writes to the bound view fields, so it has to run after setContentView and
        // after the views are bound.
        initLayout();
        initHereMap(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to this screen logs the screen name again.
        getApplicationModuleProvider().getAnalyticsProvider().logScreenName(this, "RIDE RATING", null);
    }

    @Override
    public int getMapViewId() {
        // Resolves the map container from the inflated layout, so it is only valid once
        // setContentView has run.
        return findViewById(R.id.mapFragment).getId();
    }

    @Override
    public boolean disableInteraction() {
        // This method and the three below give fixed answers to hooks of the base map activity.
        return true;
    }

    @Override
    public boolean shouldDisableMyLocationPin() {
        return true;
    }

    @Override
    public boolean shouldPerformReverseGeocoding() {
        return false;
    }

    @Override
    public boolean shouldShowTooltip() {
        return false;
    }

    /**
     * Event listeners
     */

    @OnClick(R.id.rideRatingOption1)
    void onRatingOption1Click() {
        // Each option handler follows the same three steps: store N, redraw, then bounce options 1
        // to N. For example, tapping option 3 gives rating 3, yellow stars on options 1 to 3, dots
        // on 4 and 5, the third label string, and three bouncing views.
        this.rating = 1;
        setViewsFromRating(1);
        bounceAnimateImageView(rideRatingOption1);
    }

    @OnClick(R.id.rideRatingOption2)
    void onRatingOption2Click() {
        this.rating = 2;
        setViewsFromRating(2);
        bounceAnimateImageView(rideRatingOption1);
        bounceAnimateImageView(rideRatingOption2);
    }

    @OnClick(R.id.rideRatingOption3)
    void onRatingOption3Click() {
        this.rating = 3;
        setViewsFromRating(3);
        bounceAnimateImageView(rideRatingOption1);
        bounceAnimateImageView(rideRatingOption2);
        bounceAnimateImageView(rideRatingOption3);
    }

    @OnClick(R.id.rideRatingOption4)
    void onRatingOption4Click() {
        this.rating = 4;
        setViewsFromRating(4);
        bounceAnimateImageView(rideRatingOption1);
        bounceAnimateImageView(rideRatingOption2);
        bounceAnimateImageView(rideRatingOption3);
        bounceAnimateImageView(rideRatingOption4);
    }

    @OnClick(R.id.rideRatingOption5)
    void onRatingOption5Click() {
        this.rating = 5;
        setViewsFromRating(5);
        bounceAnimateImageView(rideRatingOption1);
        bounceAnimateImageView(rideRatingOption2);
        bounceAnimateImageView(rideRatingOption3);
        bounceAnimateImageView(rideRatingOption4);
        bounceAnimateImageView(rideRatingOption5);
    }

    @OnClick(R.id.rideRatingSubmitButton)
    void rideRatingSubmitButton() {
        // Submits whatever the score is at that moment, including 0.
        closeActivity();
    }

    /**
     * Layout handling
     */

    private void initLayout() {
        // Starting state: all dots, no label text, and the button showing the "later" string,
        // since no score is picked yet.
        this.rating = 0;
        setViewsFromRating(0);
    }

    private void setViewsFromRating(int rating) {
        // Case 5 falls through with default, so any value outside 0 to 4 draws the full five-star
        // state. The click handlers pass only 0 to 5.
        switch (rating) {
            case 0:
                setViewsFromRating0();
                break;
            case 1:
                setViewsFromRating1();
                break;
            case 2:
                setViewsFromRating2();
                break;
            case 3:
                setViewsFromRating3();
                break;
            case 4:
                setViewsFromRating4();
                break;
            case 5:
            default:
                setViewsFromRating5();
                break;
        }
    }

    /**
     * This method and the four below each set all five images, the label and the button text.
     * Because every view is overwritten, none of the earlier state carries over when switching
     * scores.
     */
    private void setViewsFromRating0() {
        rideRatingOption1.setImageResource(R.drawable.green_dot);
        rideRatingOption2.setImageResource(R.drawable.green_dot);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(null);
        rideRatingSubmitButton.setText(R.string.rating_button_later_text);
    }

    private void setViewsFromRating1() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.green_dot);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_1);
        rideRatingSubmitButton.setText(R.string.rating_button_submit_text);
    }

    private void setViewsFromRating2() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.green_dot);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_2);
        rideRatingSubmitButton.setText(R.string.rating_button_submit_text);
    }

    private void setViewsFromRating3() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.green_dot);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_3);
        rideRatingSubmitButton.setText(R.string.rating_button_submit_text);
    }

    private void setViewsFromRating4() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption5.setImageResource(R.drawable.green_dot);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_4);
        rideRatingSubmitButton.setText(R.string.rating_button_submit_text);
    }

    private void setViewsFromRating5() {
        rideRatingOption1.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption2.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption3.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption4.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOption5.setImageResource(R.drawable.star_rounded_yellow);
        rideRatingOptionLabelTextView.setText(R.string.rating_option_5);
        rideRatingSubmitButton.setText(R.string.rating_button_submit_text);
    }

    private void bounceAnimateImageView(final AppCompatImageView imageView) {
        // Both scales pivot on the view's centre, 0.5 of its own width and height. The view grows
        // from 1x to 1.3x over 200 ms, then shrinks back over another 200 ms, so one bounce takes
        // about 400 ms.
        final Animation zoomInAnimation = new ScaleAnimation(
                1f, 1.3f, 1f, 1.3f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        final Animation zoomOutAnimation = new ScaleAnimation(
                1.3f, 1f, 1.3f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        zoomInAnimation.setDuration(200);
        zoomOutAnimation.setDuration(200);
        // The zoom-out is started only when the zoom-in ends. startAnimation replaces any
        // animation still running on the view, so rapid taps restart the bounce.
        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imageView.startAnimation(zoomOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        imageView.startAnimation(zoomInAnimation);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Misc
     */

    private void closeActivity() {
        Intent returnIntent = new Intent();
        // The score is written as an int, so 0 reaches the caller as "no score chosen", not as a
        // missing extra.
        returnIntent.putExtra(RIDE_RATING_VALUE_ARG, rating);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


    /**
     * No super call is made, so the back key does not close or cancel the screen.
     */
    @Override
    public void onBackPressed() {
        // Do nothing.
    }
}
