package gr.fenvomex.taxiplon.network.parser.request.ride.reservation;

/**
 * How the driver of a hail is found: the closest one, or the user chooses among offers.
 */
public enum RideDriverOptionsType {
    CLOSEST_DRIVER(1),
    CHOOSE_DRIVER(2);

    private final int integerValue;

    RideDriverOptionsType(int integerValue) {
        this.integerValue = integerValue;
    }

    public int getIntegerValue() {
        return integerValue;
    }
}
