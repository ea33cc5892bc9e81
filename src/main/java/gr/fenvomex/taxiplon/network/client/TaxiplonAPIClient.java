package gr.fenvomex.taxiplon.network.client;

import android.content.Context;
import android.core.networking.common.preferences.NetworkingPreferences;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.LoginRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SendOTPRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SetPushIdRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.ValidateOTPRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.registration.RegistrationRequest;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.ReverseGeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.DriverInCallInfoRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.message.MessagesSendRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.rate.RateDriverRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cost.CostRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateParser;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.GeocodingResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.DriverInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.login.LoginParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.isActive.LastCallParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.sendMessage.MessageSendResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverInCallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.cost.CostOuterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.coupon.CheckCouponParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;

import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's only way to the taxi backend, whose address is the server_base_url resource. Built
 * once by createApi; every call carries the signed-in user's token (from NetworkingPreferences) as
 * a bearer token. Signing in stores the token the backend returns.
 */
public class TaxiplonAPIClient {
    private static Context context;
    private static TaxiplonApi api;

    public static synchronized void createApi(Context context) {
        TaxiplonAPIClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (api != null) {
            return;
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = NetworkingPreferences.getUserToken(TaxiplonAPIClient.context);
                    if (token != null) {
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TaxiplonApi.class);
    }

    private static Observable<LoginParser> storeToken(Observable<LoginParser> observable) {
        return observable.doOnNext(response -> {
            if (response.isSuccessful() && response.getResponse() != null) {
                NetworkingPreferences.setUserToken(context, response.getResponse().getToken());
            }
        });
    }

    public static Observable<LoginParser> login(String phone, String passwordOrCode, String deviceToken) {
        return storeToken(api.login(new LoginRequest(phone, passwordOrCode, deviceToken)));
    }

    public static Observable<CommonResponse> sendOTP(String phone) {
        return api.sendOTP(new SendOTPRequest(phone));
    }

    public static Observable<CommonResponse> register(RegistrationRequest request) {
        return api.register(request);
    }

    public static Observable<LoginParser> validateOTP(String phone, String code, String deviceToken) {
        return storeToken(api.validateOTP(new ValidateOTPRequest(phone, code, deviceToken)));
    }

    public static Observable<ForceUpdateParser> checkForceUpdate() {
        return api.checkForceUpdate();
    }

    public static Observable<UserInfoParser> getUserInfo(String versionName) {
        return api.getUserInfo(versionName);
    }

    public static Observable<CommonResponse> setPushId(SetPushIdRequest request) {
        return api.setPushId(request);
    }

    public static Observable<PushNotificationParser> getPushMessages() {
        return api.getPushMessages();
    }

    public static Observable<CostOuterResponse> getCost(CostRequest request) {
        return api.getCost(request);
    }

    public static Observable<CheckCouponParser> checkCoupon(String code) {
        return api.checkCoupon(code);
    }

    public static Observable<ReservationRegisterResponse> rideOverviewReservation(RideReservationRequest request) {
        return api.rideOverviewReservation(request);
    }

    public static Observable<CallInfoParser> getCallInfo(CallRequest request) {
        return api.getCallInfo(request);
    }

    public static Observable<CancelRideParser> cancelRide(CancelRideRequest request) {
        return api.cancelRide(request);
    }

    public static Observable<GeocodingResponse> searchAddress(GeocodingRequest request) {
        return api.searchAddress(request);
    }

    public static Observable<GeocodingResponse> reverseGeocoding(ReverseGeocodingRequest request) {
        return api.reverseGeocoding(request);
    }

    public static Observable<LastCallParser> getLastCall() {
        return api.getLastCall();
    }

    public static Observable<DriverInCallInfoParser> getDriverInCallInfo(DriverInCallInfoRequest request) {
        return api.getDriverInCallInfo(request);
    }

    public static Observable<DriverInfoParser> getDriverInfo(long driverId) {
        return api.getDriverInfo(driverId);
    }

    public static Observable<CommonResponse> rateDriver(RateDriverRequest request) {
        return api.rateDriver(request);
    }

    public static Observable<MessageSendResponse> sendMessage(MessagesSendRequest request) {
        return api.sendMessage(request);
    }

    public static Observable<CommonResponse> dialDriver(String driverId) {
        return api.dialDriver(driverId);
    }
}
