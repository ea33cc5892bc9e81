package taxiserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Stand-in for the taxi app's backend (accounts, SMS codes, rides and dispatch, drivers, history,
 * coupons, push messages, saved addresses; card payments answer unpaid / no card): a small HTTP
 * server keeping its data in memory (State) and computing every answer from the request. SMS codes
 * are printed to its log in place of an SMS gateway. Run: java taxiserver.TaxiServer [port]
 * (default 8090); tests use start(port) and stop().
 */
public class TaxiServer {
    public static final int DEFAULT_PORT = 8090;
    private static HttpServer server;
    private static State state;

    /** Every handler, by the path it serves; a new area adds one line here. */
    private static void register(HttpServer server, State state) {
        server.createContext("/api/account", new AccountHandler(state));
        UserHandler userHandler = new UserHandler(state);
        server.createContext("/api/forceUpdate", userHandler);
        server.createContext("/api/user", userHandler);
        server.createContext("/api/user/photo", new PhotoHandler(state));
        server.createContext("/api/addresses", new AddressHandler(state));
        server.createContext("/api/ride", new RideHandler(state));
        server.createContext("/api/driver", new DriverHandler(state));
        server.createContext("/api/payment", new BillingHandler(state));
        server.createContext("/api/payment/page", new PaymentPageHandler(state));
        server.createContext("/api/geocoding", new GeocodingHandler(state));
        server.createContext("/pages", new PagesHandler());
    }

    public static synchronized State start(int port) throws IOException {
        stop();
        state = new State();
        server = HttpServer.create(new InetSocketAddress(port), 0);
        register(server, state);
        server.start();
        State.log("listening on port " + port);
        return state;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            State.log("stopped");
        }
    }

    /** The running server's data (tests may move its clock). */
    public static State getState() {
        return state;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }
}
