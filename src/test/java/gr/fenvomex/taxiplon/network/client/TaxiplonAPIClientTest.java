package gr.fenvomex.taxiplon.network.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import gr.fenvomex.taxiplon.common.event.BlockedUserEvent;
import gr.fenvomex.taxiplon.host.TestServer;
import gr.fenvomex.taxiplon.model.data.location.LatLng;
import gr.fenvomex.taxiplon.mvp.presenter.base.BasePresenter;
import gr.fenvomex.taxiplon.mvp.view.base.BaseView;
import gr.fenvomex.taxiplon.network.consumers.base.IResponseConsumer;
import gr.fenvomex.taxiplon.network.consumers.base.response.SimpleConsumer;
import gr.fenvomex.taxiplon.network.consumers.error.common.ErrorConsumer;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cost.CostRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideDriverOptionsType;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.profile.login.LoginParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cost.CostOuterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallStatusEnum;
import io.reactivex.Observable;
import taxiserver.TaxiServer;

@RunWith(RobolectricTestRunner.class)
public class TaxiplonAPIClientTest {
    /**
     * Shared by the proxy view, the presenter's success callback and the blocked-user listener, so
     * one list shows every outcome in call order; tests check it with contains rather than by
     * position.
     */
    private final List<String> viewCalls = new ArrayList<>();
    /**
     * A dynamic proxy stands in for the view: isAttached answers true and is not recorded, and
     * every other method is recorded by name and returns null.
     */
    private final BaseView view = (BaseView) Proxy.newProxyInstance(BaseView.class.getClassLoader(),
            new Class<?>[]{BaseView.class}, (proxy, method, args) -> {
                if (method.getName().equals("isAttached")) {
                    return true;
                }
                viewCalls.add(method.getName());
                return null;
            });

    /** A presenter joined to the client as the app's presenters are. */
    private class Presenter extends BasePresenter<BaseView> {
        Presenter() {
            super(view);
        }

        <T> void request(Observable<T> call) {
            // A success only adds "success"; failures are handed to an ErrorConsumer built on this
            // presenter's view and its showThrowableError.
            makeRequest(call, response -> viewCalls.add("success"), new ErrorConsumer<>(getView(), this::showThrowableError));
        }
    }

    @Before
    public void server() {
        // fresh() stops whatever server a previous test left running and starts one with only seed
        // data, so no test sees another's rides or sign-ins.
        TestServer.fresh();
        TaxiplonAPIClient.createApi(RuntimeEnvironment.getApplication());
    }

    @Test
    public void costRangeComesFromTheRouteDistance() {
        TestServer.signIn(TestServer.MARIA_PHONE);
        // The expected minimum is 3.50 + 0.90 × 10 = 12.50 for the request's 10, and the maximum
        // is 1.25 times that, 15.625, each within 0.01.
        CostOuterResponse cost = TaxiplonAPIClient.getCost(new CostRequest(37.9755, 23.7348, 37.9841, 23.7280, 10, false)).blockingFirst();
        assertEquals(3.50 + 0.90 * 10, cost.getMinCost(), 0.01);
        assertEquals(cost.getMinCost() * 1.25, cost.getMaxCost(), 0.01);
    }

    @Test
    public void aRegisteredHailIsDispatchedToTheClosestDriver() {
        TestServer.signIn(TestServer.MARIA_PHONE);
        ReservationRegisterResponse registered = TaxiplonAPIClient.rideOverviewReservation(RideReservationRequest.Builder.getInstance()
                .resultType(RideDriverOptionsType.CLOSEST_DRIVER).callerPhone(TestServer.MARIA_PHONE).roadName("Omonia")
                .paymentMethod(1).pickup(new LatLng(37.9840, 23.7279)).destination(new LatLng(37.9755, 23.7348))
                .destinationAddress("Syntagma").taxisNo("1").customerName("Maria").comments("").build()).blockingFirst();
        CallRequest callRequest = CallRequest.Builder.getInstance().isCallTaxi(registered.getId()).build();
        // Just after registration no driver has been chosen yet, so the call reads PENDING.
        assertEquals(CallStatusEnum.PENDING, TaxiplonAPIClient.getCallInfo(callRequest).blockingFirst().getCallStatus());

        // Moves only the server's clock forward by 6000, after which the test expects the call to
        // be dispatched to driver "102" from the seed data.
        TestServer.state().advanceClock(6000);
        CallInfoParser dispatched = TaxiplonAPIClient.getCallInfo(callRequest).blockingFirst();
        assertEquals(CallStatusEnum.COMPLETED_OK, dispatched.getCallStatus());
        assertEquals("102", dispatched.getDriverId());
    }

    @Test
    public void aNonSuccessResultReachesOnFail() {
        List<String> outcome = new ArrayList<>();
        // The consumer is applied directly to the login answer for a wrong password, and the list
        // must equal ["fail"], so onFail runs exactly once and onSuccess never does.
        new SimpleConsumer<LoginParser>(view, new IResponseConsumer<LoginParser>() {
            @Override
            public void onSuccess(LoginParser response) {
                outcome.add("success");
            }

            @Override
            public void onFail(LoginParser response) {
                outcome.add("fail");
            }
        }).accept(TaxiplonAPIClient.login(TestServer.MARIA_PHONE, "wrong", "").blockingFirst());
        assertEquals(List.of("fail"), outcome);
    }

    /** EventBus calls only public subscribers. */
    public class BlockedListener {
        @Subscribe
        public void onBlocked(BlockedUserEvent event) {
            viewCalls.add("blocked");
        }
    }

    @Test
    public void failuresReachTheViewAndABlockedUserIsReported() {
        BlockedListener blockedListener = new BlockedListener();
        EventBus.getDefault().register(blockedListener);
        try {
            // Petros signs in with the right password, yet the test expects a generic error on the
            // view and a BlockedUserEvent on the default EventBus.
            new Presenter().request(TaxiplonAPIClient.login(TestServer.PETROS_PHONE, TestServer.PASSWORD, ""));
            waitForViewCall("showGenericError");
            assertTrue(viewCalls.contains("blocked"));

            // With the server stopped the request cannot connect, which must reach the view as
            // showNoInternetError.
            TaxiServer.stop();
            new Presenter().request(TaxiplonAPIClient.checkForceUpdate());
            waitForViewCall("showNoInternetError");
        } finally {
            EventBus.getDefault().unregister(blockedListener);
            TestServer.fresh();
        }
    }

    /**
     * Answers that arrive through the main looper reach viewCalls only when it is idled, so this
     * polls for up to 10 000 ms of wall time and then fails, listing the calls seen.
     */
    private void waitForViewCall(String name) {
        long end = System.currentTimeMillis() + 10000;
        while (!viewCalls.contains(name) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " in " + viewCalls, viewCalls.contains(name));
    }
}
