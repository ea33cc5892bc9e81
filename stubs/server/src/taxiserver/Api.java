package taxiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Base of the server's handlers: each handler
 * registers its routes ("GET /api/driver/{driverId}") with a function from the request to the reply
 * object, which is written as JSON. Replies of the app's form carry {"result": {"resultCode",
 * "message"}} plus their fields; an ApiError becomes an HTTP error with {"error",
 * "errorDescription"}.
 */
public abstract class Api implements HttpHandler {
    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final int SUCCESS = 0;

    protected final State state;
    private final List<Route> routes = new ArrayList<>();

    protected Api(State state) {
        this.state = state;
    }

    public interface Action {
        Object handle(Request request) throws Exception;
    }

    private static class Route {
        final String method;
        final String[] parts;
        final Action action;

        Route(String method, String path, Action action) {
            this.method = method;
            this.parts = path.split("/");
            this.action = action;
        }
    }

    protected void get(String path, Action action) {
        routes.add(new Route("GET", path, action));
    }

    protected void post(String path, Action action) {
        routes.add(new Route("POST", path, action));
    }

    /** A request: its JSON body (empty object when none), path and query parameters, and token. */
    public class Request {
        public final JsonObject body;
        public final Map<String, String> params;
        final String token;

        Request(JsonObject body, Map<String, String> params, String token) {
            this.body = body;
            this.params = params;
            this.token = token;
        }

        public String string(String name) {
            JsonElement element = body.get(name);
            return element == null || element.isJsonNull() ? params.get(name) : element.getAsString();
        }

        public double number(String name) {
            String value = string(name);
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        }

        /** A {"latitude", "longitude"} member as {lat, lng}; 0, 0 when missing. */
        public double[] latLng(String name) {
            JsonElement element = body.get(name);
            if (element == null || !element.isJsonObject()) {
                return new double[]{0, 0};
            }
            JsonObject latLng = element.getAsJsonObject();
            return new double[]{latLng.get("latitude").getAsDouble(), latLng.get("longitude").getAsDouble()};
        }

        public boolean bool(String name) {
            return Boolean.parseBoolean(string(name));
        }

        /** The signed-in user, or null. */
        public State.User userOrNull() {
            return token == null ? null : state.userByToken(token);
        }

        /** The signed-in user; 401 without a valid token, 403 user_blocked for a blocked one. */
        public State.User user() {
            State.User user = userOrNull();
            if (user == null) {
                throw new ApiError(401, "invalid_token", "Sign in first");
            }
            if (user.isBlocked(state.now())) {
                throw new ApiError(403, "user_blocked", "Blocked until " + State.formatDate(user.punishedUntil));
            }
            return user;
        }
    }

    public static class ApiError extends RuntimeException {
        final int status;
        final String error;

        public ApiError(int status, String error, String description) {
            super(description);
            this.status = status;
            this.error = error;
        }
    }

    public static JsonObject ok() {
        return result(SUCCESS, "OK");
    }

    public static JsonObject ok(String field, Object value) {
        JsonObject reply = ok();
        reply.add(field, GSON.toJsonTree(value));
        return reply;
    }

    public static JsonObject fail(int code, String message) {
        return result(code, message);
    }

    private static JsonObject result(int code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("resultCode", code);
        result.addProperty("message", message);
        JsonObject reply = new JsonObject();
        reply.add("result", result);
        return reply;
    }

    @Override
    public void handle(HttpExchange exchange) {
        int status = 200;
        Object reply;
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> params = new HashMap<>();
            Route route = match(method, path, params);
            if (route == null) {
                throw new ApiError(404, "not_found", method + " " + path);
            }
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
                }
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
            JsonObject body = new JsonObject();
            try (InputStream in = exchange.getRequestBody()) {
                String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (!text.trim().isEmpty()) {
                    body = new JsonParser().parse(text).getAsJsonObject();
                }
            }
            synchronized (state) {
                state.tick();
                reply = route.action.handle(new Request(body, params, token));
            }
        } catch (ApiError e) {
            status = e.status;
            JsonObject error = new JsonObject();
            error.addProperty("error", e.error);
            error.addProperty("errorDescription", e.getMessage());
            reply = error;
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("error", "server_error");
            error.addProperty("errorDescription", String.valueOf(e));
            reply = error;
        }
        State.log(method + " " + path + " -> " + status);
        try {
            byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (Exception e) {
            State.log("could not answer: " + e);
        } finally {
            exchange.close();
        }
    }

    private Route match(String method, String path, Map<String, String> params) {
        String[] parts = path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean matches = true;
            for (int i = 0; i < parts.length && matches; i++) {
                if (route.parts[i].startsWith("{")) {
                    found.put(route.parts[i].substring(1, route.parts[i].length() - 1), decode(parts[i]));
                } else {
                    matches = route.parts[i].equals(parts[i]);
                }
            }
            if (matches) {
                params.putAll(found);
                return route;
            }
        }
        return null;
    }

    private static String decode(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
