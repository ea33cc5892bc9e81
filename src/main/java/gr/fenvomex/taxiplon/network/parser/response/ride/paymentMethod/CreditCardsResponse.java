package gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod;

import java.util.List;

/**
 * The user's saved cards, as the billing service lists them.
 */
public class CreditCardsResponse {
    private List<Object> cards;

    public List<Object> getCards() {
        return cards;
    }
}
