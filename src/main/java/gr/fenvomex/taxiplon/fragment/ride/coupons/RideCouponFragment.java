/*
 * Lets the rider enter a coupon code for a ride, checks it once typing pauses, and hands the code
 * and discount back to the host. Edits to the code field are debounced, stripped of dashes and
 * passed to RideCouponPresenter, which stores and validates the code. The view methods below show
 * the loader, a discount or an invalid message, and enable or disable the done button. The last
 * discount shown is kept in a field and sent with the presenter's code on done, only to a host
 * that implements RideCouponCallback.
 */
package gr.fenvomex.taxiplon.fragment.ride.coupons;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.widget.RxTextView;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.fragment.base.BaseFragment;
import gr.fenvomex.taxiplon.model.activity.home.Ride;
import gr.fenvomex.taxiplon.mvp.presenter.ride.coupon.RideCouponPresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.coupon.RideCouponView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class RideCouponFragment extends BaseFragment<RideCouponPresenter> implements RideCouponView {

    /**
     * Discount from the latest showDiscountMessage call, sent with the code when done is clicked;
     * it stays -0.0 until a discount has been shown.
     */
    private double discount = -0.0;

    private static final String SELECT_COUPON = "SELECT_COUPON";

    @BindView(R.id.rideCouponDoneImageView)
    AppCompatImageView rideCouponDoneImageView;

    @BindView(R.id.couponCodeEditText)
    EditText couponCodeEditText;

    @BindView(R.id.rideCouponClearImageView)
    AppCompatImageView rideCouponClearImageView;

    @BindView(R.id.couponCodeMessageText)
    AppCompatTextView couponCodeMessageText;

    @BindView(R.id.couponLoader)
    AppCompatImageView couponLoader;

    @OnClick(R.id.rideCouponCloseImageView)
    void onCloseClick() {
        // Clicks reach the host only while it is attached and implements RideCouponCallback;
        // otherwise they are ignored.
        if (rideCouponCallback != null) {
            rideCouponCallback.onRideCouponFragmentCloseClick();
        }
    }

    @OnClick(R.id.rideCouponDoneImageView)
    void onDoneClick() {
        if (rideCouponCallback != null) {
            // The code is read from the presenter, not the field, so it is the dash-free text last
            // passed on by the change listener, or null after a clear.
            rideCouponCallback.onRideCouponFragmentDoneClick(getPresenter().getCouponCode(), discount);
        }
    }

    @OnClick(R.id.rideCouponClearImageView)
    void onClearClick() {
        // Empties field and presenter code and hides clear icon and message, then greys out done
        // so nothing is left to submit.
        clearCouponCodeActions();
        disableSubmitButton();
    }

    //callback
    private RideCouponCallback rideCouponCallback;
    private Disposable couponCodeChanges;

    public static RideCouponFragment newInstance(Ride ride) {
        Bundle args = new Bundle();
        args.putParcelable(SELECT_COUPON, ride);
        RideCouponFragment fragment = new RideCouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ride_coupon, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is set before the listener subscribes, since every handled text event
        // calls getPresenter().
        setPresenter(new RideCouponPresenter(this));
        setOnCouponCodeEditTextChange();
    }

    @Override
    public void onDestroyView() {
        // A code still waiting for its pause in typing is dropped with the view.
        if (couponCodeChanges != null) {
            couponCodeChanges.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        getAnalyticsProvider().logScreenName(getBaseActivity(), "RIDE OVERVIEW RIDE COUPON", null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof RideCouponCallback) {
            rideCouponCallback = (RideCouponCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference stops later clicks from reaching an activity the fragment has
        // left.
        rideCouponCallback = null;
    }

    @Override
    public void showLoading() {
        // Hides the clear icon and message so only the spinning loader shows while a code is
        // checked.
        rideCouponClearImageView.setVisibility(View.GONE);
        couponCodeMessageText.setVisibility(View.GONE);
        animateCouponLoader();
        couponLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        couponLoader.setVisibility(View.GONE);
        // The rotation repeats forever, so it must be cleared here as well as hidden.
        couponLoader.clearAnimation();
    }

    @Override
    public void enableSubmitButton() {
        rideCouponDoneImageView.setEnabled(true);
        rideCouponDoneImageView.setAlpha(1.0f);
    }

    @Override
    public void disableSubmitButton() {
        rideCouponDoneImageView.setEnabled(false);
        rideCouponDoneImageView.setAlpha(0.4f);
    }

    @Override
    public void showServerError(String error) {

    }

    @Override
    public void showDiscountMessage(double discount) {
        enableSubmitButton();

        this.discount = discount;
        rideCouponClearImageView.setVisibility(View.VISIBLE);
        // The cast truncates, so a discount of 12.75 shows as 12 while the full 12.75 is kept for
        // done.
        couponCodeMessageText.setText(String.format(getString(R.string.ride_overview_coupon_discount_value), (int) discount));
        couponCodeMessageText.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPromoCodeInvalid() {
        couponCodeMessageText.setVisibility(View.VISIBLE);
        rideCouponClearImageView.setVisibility(View.VISIBLE);
        couponCodeMessageText.setText(getString(R.string.ride_overview_coupon_invalid_text));
    }

    @Override
    public void showPromoCodeUsed() {
        couponCodeMessageText.setVisibility(View.VISIBLE);
        rideCouponClearImageView.setVisibility(View.VISIBLE);
        couponCodeMessageText.setText(getString(R.string.ride_overview_coupon_invalid_text));
    }

    //callback interface
    public interface RideCouponCallback {
        void onRideCouponFragmentCloseClick();
        void onRideCouponFragmentDoneClick(String code, double discount);
    }

    private void setOnCouponCodeEditTextChange() {
        // debounce lets a text through only after a second with no further edit, so typing "AB12"
        // quickly yields one validation instead of four; it delivers on a background scheduler,
        // hence observeOn the main thread before any view is touched.
        couponCodeChanges = RxTextView.textChanges(couponCodeEditText)
                .map(CharSequence::toString)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An emptied field clears all coupon state and disables done instead of
                    // validating.
                    if (s.equals("")) {
                        clearCouponCodeActions();
                        disableSubmitButton();
                    } else {
                        // Dashes are removed before the code reaches the presenter, e.g. "AB-12"
                        // becomes "AB12".
                        s = s.replaceAll("-","");

                        rideCouponClearImageView.setVisibility(View.VISIBLE);

                        // This reads the field itself, so dashes still count toward the
                        // presenter's minimum length; when shorter, any old message is hidden.
                        if (couponCodeEditText.length() < getPresenter().getCouponCodeMinLength()) {
                            couponCodeMessageText.setVisibility(View.GONE);
                        }

                        // The code is stored first, so onDoneClick later reads this same dash-free
                        // value.
                        getPresenter().setCouponCode(s);
                        getPresenter().validateCoupon(s);
                    }
                }, e -> Timber.e("RideCouponFragment -> setOnCouponCodeEditTextChange -> Error: %s", e.getMessage()));
    }

    private void clearCouponCodeActions() {
        // Setting null means a done click after clearing sends a null code.
        getPresenter().setCouponCode(null);
        couponCodeEditText.setText("");
        rideCouponClearImageView.setVisibility(View.GONE);
        couponCodeMessageText.setVisibility(View.GONE);
    }

    private void animateCouponLoader() {
        // Turns the loader a full 360 degrees about its own centre; linear speed with restart
        // gives one steady turn per 1000 ms until hideLoading clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        couponLoader.startAnimation(rotateAnimation);
    }

}
