package gr.fenvomex.taxiplon.host;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import gr.fenvomex.taxiplon.common.utils.preferences.SharedPreferencesUtils;
import gr.fenvomex.taxiplon.network.client.TaxiplonAPIClient;
import taxiserver.State;
import taxiserver.TaxiServer;

/**
 * The backend's stand-in, run in the test JVM on its default port (the app's server_base_url). Robolectric may load
 * this class in more than one sandbox, so the running server's stop action is kept in the system properties.
 */
public final class TestServer {
    public static final String MARIA_PHONE = "6900000001";
    public static final String PETROS_PHONE = "6900000002";
    public static final String PASSWORD = "taxi1234";
    private static final String STOP_KEY = "taxiserver.stop";

    private TestServer() {
    }

    /** Starts the server stand-in unless one runs already. */
    public static void ensureStarted() {
        if (!System.getProperties().containsKey(STOP_KEY) || TaxiServer.getState() == null) {
            fresh();
        }
    }

    /** A server with only its seed data. */
    public static synchronized State fresh() {
        Object stop = System.getProperties().remove(STOP_KEY);
        if (stop instanceof Runnable) {
            ((Runnable) stop).run();
        }
        try {
            State state = TaxiServer.start(TaxiServer.DEFAULT_PORT);
            System.getProperties().put(STOP_KEY, (Runnable) TaxiServer::stop);
            return state;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static State state() {
        ensureStarted();
        return TaxiServer.getState();
    }

    /** Signs the user in through the app's client, as the sign-in screen does, and marks the app signed in. */
    public static void signIn(String phone) {
        ensureStarted();
        Context context = RuntimeEnvironment.getApplication();
        TaxiplonAPIClient.createApi(context);
        TaxiplonAPIClient.login(phone, PASSWORD, "").blockingFirst();
        SharedPreferencesUtils.setUserLoggedIn(context, true);
    }
}
