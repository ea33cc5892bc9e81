package taxiserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Start-up data (force update, welcome
 * messages, restricted areas, the user's blocked state and cancellation limits), the user's
 * profile, push token and push messages.
 */
public class UserHandler extends Api {

    public UserHandler(State state) {
        super(state);
        get("/api/forceUpdate", this::forceUpdate);
        get("/api/user/info", request -> userInfo(request.user()));
        post("/api/user/update", this::update);
        post("/api/user/delete", this::delete);
        post("/api/user/pushId", this::setPushId);
        get("/api/user/pushMessages", this::pushMessages);
        post("/api/user/pushMessages/delete", this::deletePushMessage);
        post("/api/user/pushMessages/read", this::readPushMessage);
    }

    private Object forceUpdate(Request request) {
        long now = state.now();
        State.User user = request.userOrNull();
        JsonObject response = new JsonObject();
        response.add("restrictions", state.encodedRestrictions());
        response.addProperty("minVersion_Android", state.minVersionAndroid);
        response.addProperty("minVersion_Huawei", State.MIN_VERSION_HUAWEI);
        response.add("welcome_Messages", GSON.toJsonTree(state.welcomeMessages));
        response.addProperty("userBlocked", user != null && user.isBlocked(now));
        response.addProperty("punishedUntil", user != null && user.isBlocked(now) ? State.formatDate(user.punishedUntil) : null);
        response.addProperty("cancellationsPeriodInDays", State.CANCELLATIONS_PERIOD_DAYS);
        response.addProperty("maxCancellationsAllowed", State.MAX_CANCELLATIONS_ALLOWED);
        List<Long> cancellations = user != null ? user.activeCancellations(now) : List.of();
        response.addProperty("activeCancellations", cancellations.size());
        response.addProperty("firstCancellation", cancellations.isEmpty() ? null : State.formatDate(cancellations.get(0)));
        response.addProperty("punishedDurationDays", State.PUNISHED_DURATION_DAYS);
        return ok("response", response);
    }

    private Object userInfo(State.User user) {
        JsonObject response = new JsonObject();
        response.add("userInfo", user.toUserInfo());
        return ok("response", response);
    }

    /** Changes the fields sent; the others stay. */
    private Object update(Request request) {
        State.User user = request.user();
        if (request.string("firstName") != null) {
            user.firstName = request.string("firstName");
        }
        if (request.string("surname") != null) {
            user.surname = request.string("surname");
        }
        if (request.string("email") != null) {
            user.email = request.string("email");
        }
        if (request.string("countryCode") != null) {
            user.countryCode = request.string("countryCode").replaceAll("\\D", "");
        }
        if (request.string("mobilePhone") != null) {
            user.mobilePhone = request.string("mobilePhone").replaceAll("\\D", "");
        }
        return userInfo(user);
    }

    private Object delete(Request request) {
        State.User user = request.user();
        state.users.remove(user.id);
        state.tokens.values().removeIf(user.id::equals);
        State.log("account of user " + user.id + " deleted");
        return ok();
    }

    private Object setPushId(Request request) {
        State.User user = request.user();
        user.pushId = request.string("token");
        return ok();
    }

    private Object pushMessages(Request request) {
        JsonObject response = new JsonObject();
        response.add("msgs", GSON.toJsonTree(request.user().messages));
        return ok("response", response);
    }

    private Object deletePushMessage(Request request) {
        State.User user = request.user();
        String id = request.string("id");
        return user.messages.removeIf(message -> message.id.equals(id)) ? ok() : fail(1, "No message " + id);
    }

    /** Stamps the message read (seconds); one read before keeps its first time. */
    private Object readPushMessage(Request request) {
        String id = request.string("id");
        for (State.PushMessage message : request.user().messages) {
            if (message.id.equals(id)) {
                if (message.dateRead == null) {
                    message.dateRead = state.now() / 1000;
                }
                return ok();
            }
        }
        return fail(1, "No message " + id);
    }
}
