/*
 * Reply to a coupon check, with its state and discount in CheckCouponResponse beneath the common
 * fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.coupon;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class CheckCouponParser extends CommonResponse {
    private CheckCouponResponse response;

    public CheckCouponResponse getResponse() {
        return response;
    }
}
