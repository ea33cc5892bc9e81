/*
 * Reply listing the user's saved cards, held in CreditCardsResponse beneath the common response
 * fields.
 */
package gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod;

import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;

public class CreditCardsParser extends CommonResponse {
    private CreditCardsResponse response;

    public CreditCardsResponse getResponse() {
        return response;
    }
}
