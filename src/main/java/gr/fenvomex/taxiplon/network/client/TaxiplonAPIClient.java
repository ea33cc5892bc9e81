/*
 * Static facade over the Retrofit service TaxiplonApi: createApi builds it once, and each other
 * method wraps its arguments in a request object where needed and returns the Observable as is,
 * except login, validateOTP and facebookLogin, which pass through storeToken. createApi must run
 * first, as every other method dereferences api, which is null until then. The context field is
 * shared: createApi writes it, and the interceptor and storeToken read it when they run, so a
 * token saved from a sign-in reply rides on the next request without rebuilding the client.
 */
package gr.fenvomex.taxiplon.network.client;

import android.content.Context;
import android.core.networking.common.preferences.NetworkingPreferences;

import gr.fenvomex.taxiplon.R;
import gr.fenvomex.taxiplon.network.parser.base.response.CommonResponse;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.FacebookLoginRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.LoginRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SendFacebookOTPRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SendOTPRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.SetPushIdRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.ValidateFacebookIdRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.login.ValidateOTPRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.registration.RegistrationRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.notifications.PushNotificationRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.update.UpdateUserRequest;
import gr.fenvomex.taxiplon.network.parser.request.profile.update.UploadPhotoRequest;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.GeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.request.geointelligence.geocoding.ReverseGeocodingRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.DriverInCallInfoRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.message.MessagesSendRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.activeRide.rate.RateDriverRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cancel.CancelRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.CallRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.chooseDriver.ChooseDriverFinishRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.cost.CostRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.payment.PayRideRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationRequest;
import gr.fenvomex.taxiplon.network.parser.request.ride.reservation.RideReservationUpdateRequest;
import gr.fenvomex.taxiplon.network.parser.response.forceUpdate.ForceUpdateParser;
import gr.fenvomex.taxiplon.network.parser.response.geointelligence.geocoding.GeocodingResponse;
import gr.fenvomex.taxiplon.network.parser.response.profile.details.UserInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.RideHistoryAndReservationParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.history.details.DriverInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.login.LoginParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.notifications.PushNotificationParser;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.Poi;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoiRecent;
import gr.fenvomex.taxiplon.network.parser.response.profile.search.pois.PoisParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.isActive.LastCallParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.sendMessage.MessageSendResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.activeRide.status.DriverInCallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.call.RegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.cancel.CancelRideParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.chooseDriver.ChooseDriverResponseWrapper;
import gr.fenvomex.taxiplon.network.parser.response.ride.cost.CostOuterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.coupon.CheckCouponParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.ReservationRegisterResponse;
import gr.fenvomex.taxiplon.network.parser.response.ride.overview.findClosest.CallInfoParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.paymentMethod.CreditCardsParser;
import gr.fenvomex.taxiplon.network.parser.response.ride.reservations.RideReservationCancel;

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
    /**
     * Rewritten on every createApi call, even one that returns early, and read when requests and
     * replies happen rather than captured when the client is built.
     */
    private static Context context;
    /**
     * Null until the first createApi and never replaced afterwards, so that first build's base URL
     * and interceptor serve the whole process.
     */
    private static TaxiplonApi api;

    /**
     * Synchronized on the class, so two concurrent first calls cannot both see api as null and
     * build two services.
     */
    public static synchronized void createApi(Context context) {
        // This static field outlives screens, so it keeps the application context rather than a
        // passed-in Activity whenever getApplicationContext returns one.
        TaxiplonAPIClient.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Later calls stop here after refreshing the context; a different server_base_url would
        // not take effect.
        if (api != null) {
            return;
        }
        // The interceptor runs for each request through this client and reads the token at that
        // moment, so signing in or clearing the stored token changes the very next request's
        // header.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Uses the static field, not the createApi parameter the lambda could also
                    // capture, so the latest stored context is read.
                    String token = NetworkingPreferences.getUserToken(TaxiplonAPIClient.context);
                    // A null token sends the request unchanged, with no Authorization header.
                    if (token != null) {
                        // header() replaces any existing Authorization value instead of adding a
                        // second one; a stored token abc yields Bearer abc.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Gson maps JSON both ways and the RxJava2 adapter lets TaxiplonApi return Observables;
        // Retrofit rejects a base URL whose path lacks a trailing slash, so server_base_url must
        // end with one.
        api = new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(TaxiplonApi.class);
    }

    /**
     * doOnNext runs before the subscriber's onNext, so the token is stored before the caller
     * handles the reply, and only once someone subscribes, since Retrofit's Observable is cold. An
     * unsuccessful reply, or one whose getResponse is null, leaves the stored token as it was; an
     * HTTP or network error goes to onError and skips this step.
     */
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

    /**
     * Registration answers with a CommonResponse, so it stores no token by itself.
     */
    public static Observable<CommonResponse> register(RegistrationRequest request) {
        return api.register(request);
    }

    public static Observable<LoginParser> validateOTP(String phone, String code, String deviceToken) {
        return storeToken(api.validateOTP(new ValidateOTPRequest(phone, code, deviceToken)));
    }

    public static Observable<LoginParser> facebookLogin(String provider, String externalFacebookId, String deviceToken) {
        return storeToken(api.facebookLogin(new FacebookLoginRequest(provider, externalFacebookId, deviceToken)));
    }

    public static Observable<CommonResponse> sendFacebookOTP(String provider, String externalFacebookId, String mobilePhone) {
        return api.sendFacebookOTP(new SendFacebookOTPRequest(provider, externalFacebookId, mobilePhone));
    }

    /**
     * Validates a code but returns a CommonResponse, so nothing is stored; on the Facebook path
     * only facebookLogin saves a token.
     */
    public static Observable<CommonResponse> validateFacebookId(String provider, String externalFacebookId, String code) {
        return api.validateFacebookId(new ValidateFacebookIdRequest(provider, externalFacebookId, code));
    }

    /**
     * A GET with no arguments; like every call here, it carries a bearer token only when one is
     * stored.
     */
    public static Observable<ForceUpdateParser> checkForceUpdate() {
        return api.checkForceUpdate();
    }

    /**
     * versionName becomes a query parameter, which Retrofit omits when it is null.
     */
    public static Observable<UserInfoParser> getUserInfo(String versionName) {
        return api.getUserInfo(versionName);
    }

    public static Observable<CommonResponse> setPushId(SetPushIdRequest request) {
        return api.setPushId(request);
    }

    public static Observable<PushNotificationParser> getPushMessages() {
        return api.getPushMessages();
    }

    /**
     * readPushMessage and deletePushMessage build the same PushNotificationRequest body for
     * different endpoints.
     */
    public static Observable<CommonResponse> readPushMessage(String id) {
        return api.readPushMessage(new PushNotificationRequest(id));
    }

    public static Observable<CommonResponse> deletePushMessage(String id) {
        return api.deletePushMessage(new PushNotificationRequest(id));
    }

    /**
     * The reply parses into UserInfoParser, so the updated profile comes back instead of a bare
     * status.
     */
    public static Observable<UserInfoParser> updateUser(UpdateUserRequest request) {
        return api.updateUser(request);
    }

    /**
     * Sent as base64 text in a JSON body, so the payload is about four thirds of the image's raw
     * size: a 300 KB photo travels as roughly 400 KB.
     */
    public static Observable<CommonResponse> uploadPhoto(String base64Photo) {
        return api.uploadPhoto(new UploadPhotoRequest(base64Photo));
    }

    public static Observable<CommonResponse> deleteAccount() {
        return api.deleteAccount();
    }

    public static Observable<CreditCardsParser> getCreditCards() {
        return api.getCreditCards();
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

    /**
     * CallRequest is also the body of getChooseDriverOffers and payCash.
     */
    public static Observable<CallInfoParser> getCallInfo(CallRequest request) {
        return api.getCallInfo(request);
    }

    public static Observable<CancelRideParser> cancelRide(CancelRideRequest request) {
        return api.cancelRide(request);
    }

    /**
     * Same CallRequest body as getCallInfo, but the reply is parsed into
     * ChooseDriverResponseWrapper.
     */
    public static Observable<ChooseDriverResponseWrapper> getChooseDriverOffers(CallRequest request) {
        return api.getChooseDriverOffers(request);
    }

    public static Observable<CommonResponse> chooseDriverFinish(ChooseDriverFinishRequest request) {
        return api.chooseDriverFinish(request);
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

    /**
     * The driver id is a long here but a String in dialDriver.
     */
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

    public static Observable<CommonResponse> payCash(CallRequest request) {
        return api.payCash(request);
    }

    public static Observable<CommonResponse> payRideWithCard(PayRideRequest request) {
        return api.payRideWithCard(request);
    }

    public static Observable<PoisParser> getPois(int categoryId) {
        return api.getPois(categoryId);
    }

    /**
     * Same endpoint as addRecentToFavoriteAddress, with a Poi body instead of a PoiRecent.
     */
    public static Observable<CommonResponse> addAddress(Poi poi) {
        return api.addAddress(poi);
    }

    public static Observable<CommonResponse> addRecentToFavoriteAddress(PoiRecent poiRecent) {
        return api.addRecentToFavoriteAddress(poiRecent);
    }

    public static Observable<CommonResponse> updateAddress(Poi poi) {
        return api.updateAddress(poi);
    }

    /**
     * The id travels as a query parameter on a POST with an empty body.
     */
    public static Observable<CommonResponse> deleteAddress(String id) {
        return api.deleteAddress(id);
    }

    public static Observable<RideHistoryAndReservationParser> getRideHistory() {
        return api.getRideHistory();
    }

    public static Observable<RideHistoryAndReservationParser> getRideReservations() {
        return api.getRideReservations();
    }

    /**
     * Same endpoint and request type as cancelRide; only the parsed reply type differs.
     */
    public static Observable<RideReservationCancel> cancelReservation(CancelRideRequest request) {
        return api.cancelReservation(request);
    }

    public static Observable<RegisterResponse> updateReservation(RideReservationUpdateRequest request) {
        return api.updateReservation(request);
    }
}
