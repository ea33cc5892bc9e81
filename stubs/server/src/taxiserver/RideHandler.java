/*
 * Every route is bound to a method that reads shared State: the time from state.now(), calls from
 * the map that register fills, and drivers, coupons and restrictions from state. Every route
 * except cost resolves the user with request.user() first, and most then look up the call through
 * state.call(user, callId). A registered call starts out PENDING. Only chooseDriver assigns a
 * driver, through state.assign. Cancel and payCash hand the call back through state.release, and
 * history and the reservation list filter the calls by the same clock. Offers shows one driver at
 * first and one more per OFFER_INTERVAL_MS since the call was created, up to MAX_OFFERS, and never
 * more than there are free drivers near the pickup.
 */
package taxiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Rides: cost, coupons, registering calls and
 * reservations, their state, the driver's position, cancelling, choose-driver offers, history and
 * reservations. Registering fails with 4 (user data missing), 10/11 (coupon invalid/used) or 15
 * (restriction: ROADS, OUT_OF_COVERAGE).
 */
public class RideHandler extends Api {

    public RideHandler(State state) {
        super(state);
        post("/api/ride/cost", this::cost);
        get("/api/ride/coupon/{code}", this::coupon);
        post("/api/ride/register", this::register);
        post("/api/ride/callInfo", this::callInfo);
        post("/api/ride/cancel", this::cancel);
        get("/api/ride/last", this::last);
        post("/api/ride/driverInCallInfo", this::driverInCallInfo);
        get("/api/ride/history", this::history);
        get("/api/ride/reservations", this::reservations);
        post("/api/ride/reservation/update", this::updateReservation);
        post("/api/ride/chooseDriver/offers", this::offers);
        post("/api/ride/chooseDriver/finish", this::chooseDriver);
        post("/api/ride/payCash", this::payCash);
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** Base fare plus the per-km rate over the route; a reservation adds its fee, with a minimum. */
    private Object cost(Request request) {
        request.user();
        double originLat = request.number("originLat");
        double originLng = request.number("originLng");
        if (Geo.distanceKm(originLat, originLng, State.CITY_CENTER[0], State.CITY_CENTER[1]) > State.COVERAGE_RADIUS_KM) {
            return fail(15, "OUT_OF_COVERAGE");
        }
        boolean reservation = request.bool("reservation");
        double minCost = State.BASE_FARE + State.PER_KM * Math.max(0, request.number("distance"));
        if (reservation) {
            minCost = Math.max(minCost + State.RESERVATION_FEE, State.RESERVATION_MIN_COST);
        }
        JsonObject reply = ok();
        reply.addProperty("minCost", round(minCost));
        reply.addProperty("maxCost", round(minCost * State.MAX_COST_FACTOR));
        reply.addProperty("supportDriverSelectCalls", !reservation && state.freeDriversNear(originLat, originLng).size() >= 2);
        return reply;
    }

    private Object coupon(Request request) {
        State.User user = request.user();
        String code = request.string("code");
        JsonObject response = new JsonObject();
        int couponState = state.couponState(user, code);
        response.addProperty("couponState", couponState);
        response.addProperty("discount", couponState == 0 ? state.coupons.get(code.trim().toUpperCase(Locale.US)).discount : 0);
        return ok("response", response);
    }

    /** Checks the pickup and the time; null when the call may be placed there and then. */
    private JsonObject restriction(double lat, double lng) {
        if (Geo.distanceKm(lat, lng, State.CITY_CENTER[0], State.CITY_CENTER[1]) > State.COVERAGE_RADIUS_KM) {
            return fail(15, "OUT_OF_COVERAGE");
        }
        if (state.insideRestriction(lat, lng)) {
            return fail(15, "ROADS");
        }
        return null;
    }

    private Object register(Request request) {
        State.User user = request.user();
        long now = state.now();
        if (!user.toUserInfo().get("eligibleForCallRegister").getAsBoolean()) {
            return fail(4, "MISSING_USER_INFO");
        }
        double[] pickup = request.latLng("pickup");
        double[] destination = request.latLng("destination");
        if (pickup[0] == 0 && pickup[1] == 0) {
            return fail(1, "The pickup is missing");
        }
        JsonObject restricted = restriction(pickup[0], pickup[1]);
        if (restricted != null) {
            return restricted;
        }
        String callTimeStamp = request.string("callTimeStamp");
        boolean reservation = callTimeStamp != null;
        if (reservation && Long.parseLong(callTimeStamp) * 1000 <= now) {
            return fail(1, "The reservation time has passed");
        }
        String promoCode = request.string("promoCode");
        double discount = 0;
        if (State.notEmpty(promoCode)) {
            int couponState = state.couponState(user, promoCode);
            if (couponState != 0) {
                return fail(couponState, couponState == 10 ? "PROMO_INVALID" : "PROMO_USED");
            }
            String code = promoCode.trim().toUpperCase(Locale.US);
            discount = state.coupons.get(code).discount;
            user.usedCoupons.add(code);
        }
        State.Call call = new State.Call(state.nextId(), user);
        call.pickupLat = pickup[0];
        call.pickupLng = pickup[1];
        call.pickupAddress = request.string("roadName");
        call.destLat = destination[0];
        call.destLng = destination[1];
        call.destination = request.string("destinationAddress");
        call.paymentMethod = (int) request.number("paymentMethod") == State.Call.CARD ? State.Call.CARD : State.Call.CASH;
        call.comments = request.string("comments");
        call.resultType = reservation ? null : request.string("resultType");
        call.reservation = reservation;
        call.callTime = reservation ? Long.parseLong(callTimeStamp) * 1000 : now;
        call.createdAt = now;
        call.discount = discount;
        state.calls.put(call.id, call);
        State.log("call " + call.id + " registered by user " + user.id + (reservation ? " for " + State.formatDate(call.callTime) : "")
                + ", " + (call.resultType != null ? call.resultType : "reservation"));
        JsonObject reply = ok();
        JsonObject registerResponse = new JsonObject();
        registerResponse.addProperty("id", call.id);
        reply.add("registerResponse", registerResponse);
        reply.addProperty("reservation", reservation);
        return reply;
    }

    private Object callInfo(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        Integer cost = call.droppedOff(state.now()) ? (int) Math.round(call.fare() * 100) : null;
        JsonObject reply = ok();
        reply.addProperty("callStatus", call.status);
        reply.addProperty("driverId", call.driver != null ? call.driver.id : null);
        reply.addProperty("callId", call.id);
        reply.addProperty("cost", cost);
        reply.addProperty("rideDuration", cost != null ? call.rideDuration() : null);
        return reply;
    }

    /**
     * Cancels a call or reservation. Cancelling a ride a driver has taken counts against the
     * user's limit; past the limit the user is blocked for a while.
     */
    private Object cancel(Request request) {
        State.User user = request.user();
        State.Call call = state.call(user, request.string("callId"));
        long now = state.now();
        if (State.Call.CANCELLED.equals(call.status)) {
            return ok();
        }
        if (call.droppedOff(now) || State.Call.NO_CARS_FOUND.equals(call.status)) {
            return fail(1, "The ride is over");
        }
        if (call.driver != null) {
            user.cancellations.add(now);
            if (user.activeCancellations(now).size() > State.MAX_CANCELLATIONS_ALLOWED) {
                user.punishedUntil = now + State.PUNISHED_DURATION_DAYS * 86_400_000L;
                State.log("user " + user.id + " blocked until " + State.formatDate(user.punishedUntil) + " for cancelling");
            }
        }
        call.status = State.Call.CANCELLED;
        state.release(call);
        return ok();
    }

    /** The user's latest call that is not a reservation still waiting for its time. */
    private Object last(Request request) {
        State.User user = request.user();
        long now = state.now();
        State.Call last = null;
        for (State.Call call : state.calls.values()) {
            boolean waitingReservation = call.reservation && State.Call.PENDING.equals(call.status);
            if (call.user == user && !waitingReservation && (last == null || call.createdAt >= last.createdAt)) {
                last = call;
            }
        }
        JsonObject reply = ok();
        reply.add("ride", last != null ? last.toHistoryItem(now) : null);
        reply.addProperty("hasDriver", last != null && last.driver != null);
        boolean droppedOff = last != null && last.droppedOff(now);
        reply.addProperty("pendingRating", droppedOff && last.rating == null);
        reply.addProperty("driverStatus", last != null ? last.driverStatus(now) : null);
        reply.addProperty("pendingPay", droppedOff && !last.paid);
        reply.addProperty("paymentMethod", last != null ? (last.paymentMethod == State.Call.CARD ? "CARD" : "CASH") : null);
        return reply;
    }

    /**
     * The driver's status and position, and while he drives the way he came since the app's last
     * poll (5 s): the app animates its taxi along it to his position.
     */
    private Object driverInCallInfo(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        if (call.driver == null || !call.driver.id.equals(request.string("driverId"))) {
            return fail(1, "This driver is not on this call");
        }
        long now = state.now();
        String driverStatus = State.Call.CANCELLED.equals(call.status) ? "NONE" : call.driverStatus(now);
        double[] position = call.driverPosition(now);
        String polyline = null;
        if ("ON_ROUTE".equals(driverStatus) || "PICKED_UP".equals(driverStatus)) {
            double[] before = call.driverPosition(Math.max(now - 5_000, call.assignedAt));
            polyline = Geo.route(before[0], before[1], position[0], position[1]);
        }
        JsonObject reply = ok();
        reply.addProperty("driverStatus", driverStatus);
        reply.addProperty("callStatus", call.status);
        JsonObject latLng = new JsonObject();
        latLng.addProperty("latitude", position[0]);
        latLng.addProperty("longitude", position[1]);
        reply.add("latLng", latLng);
        reply.addProperty("polyline", polyline);
        return reply;
    }

    private JsonObject rides(State.User user, boolean reservations) {
        long now = state.now();
        List<State.Call> rides = new ArrayList<>();
        for (State.Call call : state.calls.values()) {
            boolean wanted = reservations
                    ? call.reservation && State.Call.PENDING.equals(call.status) && call.callTime > now
                    : call.droppedOff(now);
            if (call.user == user && wanted) {
                rides.add(call);
            }
        }
        rides.sort(Comparator.comparingLong((State.Call call) -> reservations ? -call.callTime : call.createdAt).reversed());
        JsonArray array = new JsonArray();
        for (State.Call call : rides) {
            array.add(call.toHistoryItem(now));
        }
        JsonObject response = new JsonObject();
        response.add("rides", array);
        return ok("response", response);
    }

    private Object history(Request request) {
        return rides(request.user(), false);
    }

    private Object reservations(Request request) {
        return rides(request.user(), true);
    }

    /** Moves a reservation to another time (and payment method); same checks as registering. */
    private Object updateReservation(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        if (!call.reservation || !State.Call.PENDING.equals(call.status)) {
            return fail(1, "Not a waiting reservation");
        }
        long callTime = (long) request.number("callTimeStamp") * 1000;
        if (callTime <= state.now()) {
            return fail(1, "The reservation time has passed");
        }
        JsonObject restricted = restriction(call.pickupLat, call.pickupLng);
        if (restricted != null) {
            return restricted;
        }
        call.callTime = callTime;
        if (request.string("paymentMethod") != null) {
            call.paymentMethod = (int) request.number("paymentMethod") == State.Call.CARD ? State.Call.CARD : State.Call.CASH;
        }
        JsonObject reply = ok();
        reply.addProperty("id", call.id);
        return reply;
    }

    /** Free drivers near the pickup, closest first; one more offer every few seconds. */
    private Object offers(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        if (!State.Call.PENDING.equals(call.status)) {
            return fail(1, call.status);
        }
        List<State.Driver> near = state.freeDriversNear(call.pickupLat, call.pickupLng);
        int shown = (int) Math.min(Math.min(near.size(), State.MAX_OFFERS), 1 + (state.now() - call.createdAt) / State.OFFER_INTERVAL_MS);
        JsonArray drivers = new JsonArray();
        for (State.Driver driver : near.subList(0, shown)) {
            drivers.add(driver.toJson());
        }
        JsonObject reply = ok();
        reply.add("drivers", drivers);
        return reply;
    }

    private Object chooseDriver(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        State.Driver driver = state.driver(request.string("driverId"));
        if (!"SELECT_DRIVER".equals(request.string("action")) || !State.Call.PENDING.equals(call.status)) {
            return fail(1, "The call is not waiting for a driver");
        }
        if (driver == null || !state.freeDriversNear(call.pickupLat, call.pickupLng).contains(driver)) {
            return fail(1, "This driver is no longer available");
        }
        state.assign(call, driver, state.now());
        JsonObject response = new JsonObject();
        response.add("driver", driver.toJson());
        return ok("response", response);
    }

    /** The user pays the driver in cash instead (also for a card payment that was not made). */
    private Object payCash(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        call.paymentMethod = State.Call.CASH;
        if (call.droppedOff(state.now())) {
            call.paid = true;
            state.release(call);
        }
        return ok();
    }
}
