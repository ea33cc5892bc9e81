package gr.fenvomex.taxiplon.network.parser.response.ride.coupon;

/**
 * A coupon's state (0 valid, 1 server error, 2 database error, 10 invalid, 11 used) and its
 * discount in euros.
 */
public class CheckCouponResponse {
    private int couponState;
    private double discount;

    public int getCouponState() {
        return couponState;
    }

    public double getDiscount() {
        return discount;
    }
}
