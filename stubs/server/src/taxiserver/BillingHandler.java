package taxiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Stand-in for the card billing service: the
 * user has no saved card and a card payment is never made (result 30 UNPAID).
 */
public class BillingHandler extends Api {

    public BillingHandler(State state) {
        super(state);
        get("/api/payment/cards", this::cards);
        post("/api/payment/pay", this::pay);
    }

    private Object cards(Request request) {
        request.user();
        JsonObject response = new JsonObject();
        response.add("cards", new JsonArray());
        return ok("response", response);
    }

    private Object pay(Request request) {
        state.call(request.user(), request.string("callId"));
        return fail(30, "UNPAID");
    }
}
