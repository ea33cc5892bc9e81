/*
 * Answers two POST routes from the fixed address table alone. Search normalizes both the query and
 * each row's joined name, street, number, area and postal code, then keeps the rows that contain
 * every query word as a substring, so "ermou 10" also matches Ermou 50, whose postal code 105 63
 * contains "10". An empty query gives one empty word, which every row contains. Without a location
 * hint the rows keep table order, and at most ten go out; reverse gives at most five rows within
 * 50 km, nearest first.
 */
package taxiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). The geocoder: address search by text
 * (every word of the query must appear in the address; closest to the location hint first) and
 * reverse geocoding (the addresses closest to a point, naming the place there only when POIs are
 * asked for), over the list of real Athens addresses below.
 */
public class GeocodingHandler extends Api {
    private static final int MAX_SEARCH_RESULTS = 10;
    private static final int MAX_REVERSE_RESULTS = 5;
    /** Farther than this from every address there is none to name (e.g. a bogus fix at 0,0). */
    private static final double MAX_REVERSE_DISTANCE_KM = 50;

    /** name (empty for a plain address) | street | number | area | postal code | latitude | longitude */
    private static final String[] ADDRESSES = {
            "Syntagma Square|Plateia Syntagmatos||Athina|105 63|37.97550|23.73480",
            "Hotel Grande Bretagne|Vasileos Georgiou A|1|Athina|105 64|37.97600|23.73500",
            "|Ermou|10|Athina|105 63|37.97560|23.73330",
            "|Ermou|50|Athina|105 63|37.97650|23.72950",
            "Monastiraki Square|Plateia Monastirakiou||Athina|105 55|37.97610|23.72550",
            "Acropolis Museum|Dionysiou Areopagitou|15|Athina|117 42|37.96850|23.72850",
            "Panathenaic Stadium|Vasileos Konstantinou||Athina|116 35|37.96830|23.74110",
            "Benaki Museum|Koumbari|1|Athina|106 74|37.97560|23.74030",
            "Kolonaki Square|Plateia Filikis Etaireias||Athina|106 73|37.97790|23.74100",
            "Evangelismos Hospital|Ypsilantou|45|Athina|106 76|37.97630|23.74500",
            "Hilton Athens|Vasilissis Sofias|46|Athina|115 28|37.97630|23.75020",
            "Athens Concert Hall|Kokkali|1|Athina|115 21|37.97600|23.75250",
            "University of Athens|Panepistimiou|30|Athina|106 79|37.98040|23.73300",
            "Omonia Square|Plateia Omonias||Athina|104 31|37.98400|23.72810",
            "Athens City Hall|Athinas|63|Athina|105 52|37.98090|23.72760",
            "Varvakios Central Market|Athinas|42|Athina|105 51|37.98000|23.72700",
            "National Archaeological Museum|28is Oktovriou|44|Athina|106 82|37.98910|23.73270",
            "|Patision|76|Athina|104 34|37.99350|23.73150",
            "Larissis Railway Station|Theodorou Deligianni||Athina|104 39|37.99210|23.72100",
            "Technopolis|Pireos|100|Athina|118 54|37.97850|23.71340",
            "Stavros Niarchos Foundation Cultural Center|Leoforos Andrea Syngrou|364|Kallithea|176 74|37.93980|23.69220",
            "Port of Piraeus|Akti Miaouli|10|Pireas|185 38|37.94100|23.64700",
            "Athens Olympic Stadium|Leoforos Kifisias|37|Marousi|151 23|38.03630|23.78730",
            "The Mall Athens|Andrea Papandreou|35|Marousi|151 22|38.04430|23.79250",
            "Athens International Airport|Attiki Odos||Spata|190 04|37.93640|23.94450",
    };

    public GeocodingHandler(State state) {
        super(state);
        post("/api/geocoding/search", this::search);
        post("/api/geocoding/reverse", this::reverse);
    }

    private Object search(Request request) {
        String[] words = normalize(request.string("query")).split("[\\s,]+");
        List<String[]> found = new ArrayList<>();
        for (String row : ADDRESSES) {
            String[] address = row.split("\\|", -1);
            String text = normalize(String.join(" ", address[0], address[1], address[2], address[3], address[4]));
            boolean matches = true;
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches) {
                found.add(address);
            }
        }
        JsonElement hint = request.body.get("locationHint");
        if (hint != null && hint.isJsonObject()) {
            double lat = hint.getAsJsonObject().get("lat").getAsDouble();
            double lng = hint.getAsJsonObject().get("lng").getAsDouble();
            found.sort(Comparator.comparingDouble(address -> distanceKm(address, lat, lng)));
        }
        return results(found.subList(0, Math.min(MAX_SEARCH_RESULTS, found.size())), true);
    }

    private Object reverse(Request request) {
        double lat = request.number("lat");
        double lng = request.number("lng");
        List<String[]> found = new ArrayList<>();
        for (String row : ADDRESSES) {
            String[] address = row.split("\\|", -1);
            if (distanceKm(address, lat, lng) <= MAX_REVERSE_DISTANCE_KM) {
                found.add(address);
            }
        }
        found.sort(Comparator.comparingDouble(address -> distanceKm(address, lat, lng)));
        return results(found.subList(0, Math.min(MAX_REVERSE_RESULTS, found.size())), request.bool("includePois"));
    }

    private static Object results(List<String[]> addresses, boolean withNames) {
        List<JsonObject> results = new ArrayList<>();
        for (String[] address : addresses) {
            JsonObject result = new JsonObject();
            result.addProperty("name", withNames && !address[0].isEmpty() ? address[0] : null);
            result.addProperty("street", address[1]);
            result.addProperty("number", address[2]);
            result.addProperty("area", address[3]);
            result.addProperty("postalCode", address[4]);
            JsonObject centroid = new JsonObject();
            centroid.addProperty("lat", Double.parseDouble(address[5]));
            centroid.addProperty("lon", Double.parseDouble(address[6]));
            result.add("centroid", centroid);
            results.add(result);
        }
        return ok("results", results);
    }

    private static double distanceKm(String[] address, double lat, double lng) {
        return Geo.distanceKm(Double.parseDouble(address[5]), Double.parseDouble(address[6]), lat, lng);
    }

    /** Lower case without accents, so an accented query matches the plain text. */
    private static String normalize(String text) {
        return Normalizer.normalize(text == null ? "" : text, Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
