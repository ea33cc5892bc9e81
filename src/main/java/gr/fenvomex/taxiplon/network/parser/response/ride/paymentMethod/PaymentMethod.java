/*
 * Payment choices, each tied to a fixed integer code: CASH is 1 and CARD is 2.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod;

public enum PaymentMethod {
    CASH(1),
    CARD(2);

    private final int integerValue;

    PaymentMethod(int integerValue) {
        this.integerValue = integerValue;
    }

    public int getIntegerValue() {
        return integerValue;
    }
}
