package taxiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). The user's saved addresses (POIs) by
 * category (1 homes, 2 favourites); an address saved from a past ride keeps that ride's call id.
 */
public class AddressHandler extends Api {

    public AddressHandler(State state) {
        super(state);
        get("/api/addresses", this::list);
        post("/api/addresses/add", this::add);
        post("/api/addresses/update", this::update);
        post("/api/addresses/delete", this::delete);
    }

    private Object list(Request request) {
        State.User user = request.user();
        String category = request.string("categoryId");
        List<State.Poi> pois = new ArrayList<>();
        for (State.Poi poi : user.pois) {
            if (category == null || String.valueOf(poi.categoryId).equals(category)) {
                pois.add(poi);
            }
        }
        JsonObject response = new JsonObject();
        response.add("pois", GSON.toJsonTree(pois));
        return ok("response", response);
    }

    private Object add(Request request) {
        State.User user = request.user();
        State.Poi poi = new State.Poi();
        poi.id = state.nextId();
        poi.callId = request.string("callId");
        fill(poi, request);
        user.pois.add(poi);
        return ok("response", poi);
    }

    private Object update(Request request) {
        State.Poi poi = find(request.user(), request.string("id"));
        if (poi == null) {
            return fail(1, "No address " + request.string("id"));
        }
        fill(poi, request);
        return ok("response", poi);
    }

    private Object delete(Request request) {
        State.User user = request.user();
        State.Poi poi = find(user, request.string("id"));
        if (poi == null) {
            return fail(1, "No address " + request.string("id"));
        }
        user.pois.remove(poi);
        return ok();
    }

    private static void fill(State.Poi poi, Request request) {
        poi.categoryId = (int) request.number("categoryId");
        poi.description = request.string("description");
        if (request.string("address") != null) {
            poi.address = request.string("address");
        }
        poi.lat = request.number("lat");
        poi.lng = request.number("lng");
        if (poi.address == null) {
            poi.address = poi.description;
        }
    }

    private static State.Poi find(State.User user, String id) {
        for (State.Poi poi : user.pois) {
            if (poi.id.equals(id)) {
                return poi;
            }
        }
        return null;
    }
}
