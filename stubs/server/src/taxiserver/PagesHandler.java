/*
 * Picks one of two fixed pages by exact path, and any other path gets status 404 with the text Not
 * found. Greek is used whenever the decoded query contains lang=el anywhere, so lang=el-GR also
 * selects it. No page depends on the user or on any stored card.
 */
package taxiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). The web pages the app shows in its web
 * views, in Greek (?lang=el...) or English: the terms of use, and the card page of the billing
 * service, whose stand-in saves no card.
 */
public class PagesHandler implements HttpHandler {

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        boolean greek = query != null && query.contains("lang=el");
        String html;
        if ("/pages/terms".equals(path)) {
            html = greek
                    ? page("Όροι χρήσης", "Η εφαρμογή συνδέει επιβάτες με οδηγούς ταξί. Ο ναύλος ορίζεται από το ταξίμετρο· το κόστος που δείχνει η εφαρμογή είναι εκτίμηση.",
                    "Πάνω από τρεις ακυρώσεις σε 30 ημέρες, αφού ο οδηγός έχει αναλάβει τη διαδρομή, κλειδώνουν τον λογαριασμό για 2 ημέρες.")
                    : page("Terms of use", "The app connects passengers with taxi drivers. The taximeter sets the fare; the cost the app shows is an estimate.",
                    "More than three cancellations in 30 days after a driver has taken the ride block the account for 2 days.");
        } else if ("/pages/cards".equals(path)) {
            html = greek
                    ? page("Οι κάρτες μου", "Δεν υπάρχει αποθηκευμένη κάρτα.", "Δεν μπορεί να αποθηκευτεί κάρτα εδώ: η υπηρεσία πληρωμών δεν είναι διαθέσιμη.")
                    : page("My cards", "No card is saved.", "No card can be saved here: the payment service is not available.");
        } else {
            html = null;
        }
        int status = html == null ? 404 : 200;
        byte[] bytes = (html == null ? "Not found" : html).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        State.log("GET " + path + " -> " + status);
    }

    private static String page(String title, String... paragraphs) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>").append(title)
                .append("</title></head><body><h1>").append(title).append("</h1>");
        for (String paragraph : paragraphs) {
            html.append("<p>").append(paragraph).append("</p>");
        }
        return html.append("</body></html>").toString();
    }
}
