package taxiserver;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Stand-in for the billing service's card
 * payment page, which the app shows in a web view: GET api/payment/page?callId= (with the user's
 * token) shows the fare of the user's call and a card form; the form's POST is never charged, so it
 * returns to api/payment/return?callId=&status=UNPAID, the address the app watches for.
 */
public class PaymentPageHandler extends Api {

    public PaymentPageHandler(State state) {
        super(state);
    }

    @Override
    public void handle(HttpExchange exchange) {
        String query = exchange.getRequestURI().getRawQuery();
        String callId = query != null && query.startsWith("callId=")
                ? URLDecoder.decode(query.substring(7).split("&")[0], StandardCharsets.UTF_8) : "";
        try (exchange) {
            if ("POST".equals(exchange.getRequestMethod())) {
                State.log("card payment of call " + callId + " not made");
                exchange.getResponseHeaders().set("Location", "return?callId=" + callId + "&status=UNPAID");
                exchange.sendResponseHeaders(303, -1);
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            double fare;
            synchronized (state) {
                state.tick();
                State.User user = auth != null && auth.startsWith("Bearer ") ? state.userByToken(auth.substring(7)) : null;
                State.Call call = state.calls.get(callId);
                if (user == null || call == null || call.user != user) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                fare = call.fare();
            }
            byte[] page = ("<html><body><h3>" + String.format(Locale.US, "%.2f EUR", fare) + "</h3>"
                    + "<form method=\"post\" action=\"page?callId=" + callId + "\">"
                    + "<input name=\"cardNumber\" placeholder=\"Card number\"><input name=\"expiry\" placeholder=\"MM/YY\">"
                    + "<input name=\"cvc\" placeholder=\"CVC\"><button type=\"submit\">Pay</button></form></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, page.length);
            exchange.getResponseBody().write(page);
        } catch (Exception e) {
            State.log("could not send the payment page: " + e);
        }
    }
}
