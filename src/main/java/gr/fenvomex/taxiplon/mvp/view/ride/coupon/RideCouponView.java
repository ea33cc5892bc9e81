package gr.fenvomex.taxiplon.mvp.view.ride.coupon;

import gr.fenvomex.taxiplon.mvp.view.base.BaseView;

/**
 * The coupon panel: the backend's verdict on the entered code.
 */
public interface RideCouponView extends BaseView {
    void enableSubmitButton();

    void disableSubmitButton();

    void showDiscountMessage(double discount);

    void showPromoCodeInvalid();

    void showPromoCodeUsed();
}
