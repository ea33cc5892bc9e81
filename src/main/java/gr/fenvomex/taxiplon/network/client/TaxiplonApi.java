/*
 * Retrofit generates the implementation of these declarations: each method issues one HTTP request
 * whose path is resolved against the base URL set in TaxiplonAPIClient.createApi. No path starts
 * with a slash, so each is appended to the base URL's path; a leading slash would replace that
 * path. @Body objects are serialized to JSON by the Gson converter, @Query values are appended to
 * the URL and @Path values are URL-encoded into it. Through the RxJava2 adapter, a reply outside
 * the 2xx range arrives in onError as an HttpException, so the parser types only see 2xx bodies.
 */
package gr.fenvomex.taxiplon.network.client;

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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The taxi backend's endpoints.
 */
public interface TaxiplonApi {

    /**
     * login, validateOTP and facebookLogin reply with a LoginParser, the one type from which
     * TaxiplonAPIClient saves a token.
     */
    @POST("api/account/login")
    Observable<LoginParser> login(@Body LoginRequest request);

    /**
     * Replies with a CommonResponse only, so no token comes back.
     */
    @POST("api/account/otp/send")
    Observable<CommonResponse> sendOTP(@Body SendOTPRequest request);

    /**
     * Registration replies with a CommonResponse, so no token comes back from it.
     */
    @POST("api/account/register")
    Observable<CommonResponse> register(@Body RegistrationRequest request);

    @POST("api/account/otp/validate")
    Observable<LoginParser> validateOTP(@Body ValidateOTPRequest request);

    @POST("api/account/facebook/login")
    Observable<LoginParser> facebookLogin(@Body FacebookLoginRequest request);

    /**
     * The Facebook path has its own send and validate endpoints beside the phone ones, and its
     * validate step also replies with a CommonResponse.
     */
    @POST("api/account/facebook/otp/send")
    Observable<CommonResponse> sendFacebookOTP(@Body SendFacebookOTPRequest request);

    @POST("api/account/facebook/otp/validate")
    Observable<CommonResponse> validateFacebookId(@Body ValidateFacebookIdRequest request);

    /**
     * A GET without parameters; the Authorization header is added only when a token is stored.
     */
    @GET("api/forceUpdate")
    Observable<ForceUpdateParser> checkForceUpdate();

    /**
     * A value v gives api/user/info?versionName=v; Retrofit drops the parameter when the value is
     * null.
     */
    @GET("api/user/info")
    Observable<UserInfoParser> getUserInfo(@Query("versionName") String versionName);

    @POST("api/user/pushId")
    Observable<CommonResponse> setPushId(@Body SetPushIdRequest request);

    @GET("api/user/pushMessages")
    Observable<PushNotificationParser> getPushMessages();

    /**
     * Read and delete send the same PushNotificationRequest body and differ only in path.
     */
    @POST("api/user/pushMessages/read")
    Observable<CommonResponse> readPushMessage(@Body PushNotificationRequest request);

    @POST("api/user/pushMessages/delete")
    Observable<CommonResponse> deletePushMessage(@Body PushNotificationRequest request);

    /**
     * Replies with UserInfoParser rather than CommonResponse, carrying the user's data back.
     */
    @POST("api/user/update")
    Observable<UserInfoParser> updateUser(@Body UpdateUserRequest request);

    @POST("api/user/photo")
    Observable<CommonResponse> uploadPhoto(@Body UploadPhotoRequest request);

    /**
     * A POST with no parameters, for which Retrofit sends an empty request body.
     */
    @POST("api/user/delete")
    Observable<CommonResponse> deleteAccount();

    /**
     * A GET with no parameters, like checkForceUpdate, getLastCall and the ride history and
     * reservation lists.
     */
    @GET("api/payment/cards")
    Observable<CreditCardsParser> getCreditCards();

    @POST("api/ride/cost")
    Observable<CostOuterResponse> getCost(@Body CostRequest request);

    /**
     * The code is URL-encoded into the path, so a space becomes %20 rather than breaking the URL.
     */
    @GET("api/ride/coupon/{code}")
    Observable<CheckCouponParser> checkCoupon(@Path("code") String code);

    /**
     * Its ReservationRegisterResponse is what HomeView and RideOverviewView take in both their
     * hail and reservation success callbacks.
     */
    @POST("api/ride/register")
    Observable<ReservationRegisterResponse> rideOverviewReservation(@Body RideReservationRequest request);

    /**
     * callInfo, chooseDriver/offers and payCash all take a CallRequest body.
     */
    @POST("api/ride/callInfo")
    Observable<CallInfoParser> getCallInfo(@Body CallRequest request);

    /**
     * cancelReservation posts to this same URL with the same body type; the two differ only in how
     * the reply is parsed.
     */
    @POST("api/ride/cancel")
    Observable<CancelRideParser> cancelRide(@Body CancelRideRequest request);

    @POST("api/ride/chooseDriver/offers")
    Observable<ChooseDriverResponseWrapper> getChooseDriverOffers(@Body CallRequest request);

    @POST("api/ride/chooseDriver/finish")
    Observable<CommonResponse> chooseDriverFinish(@Body ChooseDriverFinishRequest request);

    @POST("api/geocoding/search")
    Observable<GeocodingResponse> searchAddress(@Body GeocodingRequest request);

    @POST("api/geocoding/reverse")
    Observable<GeocodingResponse> reverseGeocoding(@Body ReverseGeocodingRequest request);

    @GET("api/ride/last")
    Observable<LastCallParser> getLastCall();

    @POST("api/ride/driverInCallInfo")
    Observable<DriverInCallInfoParser> getDriverInCallInfo(@Body DriverInCallInfoRequest request);

    /**
     * The long id fills the path, so 17 gives api/driver/17.
     */
    @GET("api/driver/{driverId}")
    Observable<DriverInfoParser> getDriverInfo(@Path("driverId") long driverId);

    @POST("api/driver/rate")
    Observable<CommonResponse> rateDriver(@Body RateDriverRequest request);

    @POST("api/driver/message")
    Observable<MessageSendResponse> sendMessage(@Body MessagesSendRequest request);

    /**
     * A String id in the path and an empty POST body.
     */
    @POST("api/driver/{driverId}/dial")
    Observable<CommonResponse> dialDriver(@Path("driverId") String driverId);

    @POST("api/ride/payCash")
    Observable<CommonResponse> payCash(@Body CallRequest request);

    @POST("api/payment/pay")
    Observable<CommonResponse> payRideWithCard(@Body PayRideRequest request);

    /**
     * categoryId becomes a query parameter, so 2 gives api/addresses?categoryId=2.
     */
    @GET("api/addresses")
    Observable<PoisParser> getPois(@Query("categoryId") int categoryId);

    /**
     * Two methods share this endpoint; Gson serializes whichever fields Poi or PoiRecent declares,
     * so the backend receives two body shapes at one URL.
     */
    @POST("api/addresses/add")
    Observable<CommonResponse> addAddress(@Body Poi poi);

    @POST("api/addresses/add")
    Observable<CommonResponse> addRecentToFavoriteAddress(@Body PoiRecent poiRecent);

    @POST("api/addresses/update")
    Observable<CommonResponse> updateAddress(@Body Poi poi);

    /**
     * The id goes in the query of a POST with an empty body, so id a1 gives
     * api/addresses/delete?id=a1.
     */
    @POST("api/addresses/delete")
    Observable<CommonResponse> deleteAddress(@Query("id") String id);

    @GET("api/ride/history")
    Observable<RideHistoryAndReservationParser> getRideHistory();

    @GET("api/ride/reservations")
    Observable<RideHistoryAndReservationParser> getRideReservations();

    /**
     * Same URL and body type as cancelRide, but the reply parses into RideReservationCancel.
     */
    @POST("api/ride/cancel")
    Observable<RideReservationCancel> cancelReservation(@Body CancelRideRequest request);

    /**
     * Replies with a RegisterResponse, the type RideHistoryAndReservationView's
     * onReservationReminder and showRestrictionsApplied take.
     */
    @POST("api/ride/reservation/update")
    Observable<RegisterResponse> updateReservation(@Body RideReservationUpdateRequest request);
}
