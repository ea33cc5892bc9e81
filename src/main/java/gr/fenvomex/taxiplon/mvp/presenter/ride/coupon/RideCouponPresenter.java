/*
 * Keeps the coupon code as plain state that the screen sets and reads back, and validates a typed
 * code in three steps: an empty code only enables submit, a code under eight characters only
 * disables it, and a longer one is sent to the backend. The backend answers with a numeric coupon
 * state that the switch maps to a view message, disabling submit for every listed state except
 * success. validateCoupon checks its argument, not the stored field.
 */
package gr.fenvomex.taxiplon.mvp.presenter.ride.coupon;

import android.core.networking.error.RetrofitException;

import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.ride.coupon.RideCouponView;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.ResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.response.ride.coupon.CheckCouponParser;

/**
 * Holds the entered coupon code and checks it with the backend. Codes shorter than the minimum
 * length are refused without a request.
 */
public class RideCouponPresenter extends BasePresenter<RideCouponView> {
    /**
     * Numeric coupon states as the backend returns them in the check response; the switch compares
     * getCouponState() against these.
     */
    private static final int COUPON_SUCCESS_STATE = 0;
    private static final int COUPON_SERVER_ERROR_STATE = 1;
    private static final int COUPON_DATABASE_ERROR_STATE = 2;
    private static final int COUPON_PROMOCODE_INVALID_STATE = 10;
    private static final int COUPON_PROMOCODE_USED_STATE = 11;
    /**
     * A code of 7 characters is refused without a request; 8 or more is sent.
     */
    private static final int COUPON_CODE_MIN_LENGTH = 8;

    private String couponCode;

    public RideCouponPresenter(RideCouponView view) {
        super(view);
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponCodeMinLength() {
        return COUPON_CODE_MIN_LENGTH;
    }

    public void validateCoupon(String couponCode) {
        // couponCode must not be null. An empty code counts as nothing to check and leaves submit
        // enabled.
        if (couponCode.isEmpty()) {
            getView().enableSubmitButton();
            return;
        }
        if (couponCode.length() < COUPON_CODE_MIN_LENGTH) {
            getView().disableSubmitButton();
            return;
        }
        getView().showLoading();
        makeRequest(TaxiplonAPIClient.checkCoupon(couponCode), new ResponseConsumer<>(getView(), new IResponseConsumer<CheckCouponParser>() {
            @Override
            public void onSuccess(CheckCouponParser response) {
                // A success without a response body is shown as a generic error, before
                // getCouponState would be read.
                if (response.getResponse() == null) {
                    getView().showGenericError();
                    return;
                }
                switch (response.getResponse().getCouponState()) {
                    // Only the success state leaves the submit button as it is; a state not listed
                    // here changes nothing on the view.
                    case COUPON_SUCCESS_STATE:
                        getView().showDiscountMessage(response.getResponse().getDiscount());
                        break;
                    case COUPON_PROMOCODE_USED_STATE:
                        getView().showPromoCodeUsed();
                        getView().disableSubmitButton();
                        break;
                    case COUPON_PROMOCODE_INVALID_STATE:
                        getView().showPromoCodeInvalid();
                        getView().disableSubmitButton();
                        break;
                    // Server and database errors fall through to one shared branch.
                    case COUPON_SERVER_ERROR_STATE:
                    case COUPON_DATABASE_ERROR_STATE:
                        getView().showGenericError();
                        getView().disableSubmitButton();
                        break;
                }
            }

            @Override
            public void onFail(CheckCouponParser response) {
                if (response != null) {
                    getView().showServerError(response.getResult().getMessage());
                }
            }
        }), new ErrorConsumer(getView(), new ErrorConsumer.IErrorConsumer() {
            @Override
            public void onError(RetrofitException exception) {
                showThrowableError(exception);
            }
        }));
    }
}
