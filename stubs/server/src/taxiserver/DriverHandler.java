package taxiserver;

import com.google.gson.JsonObject;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Drivers: their card, the user's rating of a
 * ride's driver, messages to the driver and the request that the driver calls the user.
 */
public class DriverHandler extends Api {

    public DriverHandler(State state) {
        super(state);
        get("/api/driver/{driverId}", this::info);
        post("/api/driver/rate", this::rate);
        post("/api/driver/message", this::message);
        post("/api/driver/{driverId}/dial", this::dial);
    }

    private State.Driver driver(Request request) {
        State.Driver driver = state.driver(request.string("driverId"));
        if (driver == null) {
            throw new ApiError(404, "driver_not_found", "No driver " + request.string("driverId"));
        }
        return driver;
    }

    private Object info(Request request) {
        request.user();
        JsonObject response = new JsonObject();
        response.add("driver", driver(request).toJson());
        return ok("response", response);
    }

    private Object rate(Request request) {
        State.Call call = state.call(request.user(), request.string("callId"));
        State.Driver driver = driver(request);
        int rate = (int) request.number("rate");
        if (call.driver != driver || !call.droppedOff(state.now())) {
            return fail(1, "This driver has not finished a ride of this call");
        }
        if (rate < 1 || rate > 5) {
            return fail(1, "The rating must be from 1 to 5");
        }
        if (call.rating != null) {
            return fail(1, "This ride is already rated");
        }
        call.rating = rate;
        driver.ratingSum += rate;
        driver.ratingCount++;
        return ok();
    }

    private Object message(Request request) {
        request.user();
        State.Driver driver = driver(request);
        String message = request.string("message");
        if (!State.notEmpty(message)) {
            return fail(1, "The message is empty");
        }
        driver.inbox.add(message);
        State.log("message to driver " + driver.id + ": " + message);
        return ok();
    }

    private Object dial(Request request) {
        State.User user = request.user();
        State.Driver driver = driver(request);
        if (driver.call == null || driver.call.user != user) {
            return fail(1, "This driver is not on your ride");
        }
        State.log("driver " + driver.id + " asked to call +" + user.phone());
        return ok();
    }
}
