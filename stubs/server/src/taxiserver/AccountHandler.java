package taxiserver;

import com.google.gson.JsonObject;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). Accounts: sign-in with the phone and the
 * password or an SMS code, SMS codes, registration and phone confirmation, and sign-in with a
 * Facebook account linked at registration. Failed results: 1 missing data, 20 user not found, 21
 * wrong password or code (Facebook: no account linked), 22 too many SMS codes, 23 phone already
 * registered, 24 phone not confirmed.
 */
public class AccountHandler extends Api {

    public AccountHandler(State state) {
        super(state);
        post("/api/account/login", this::login);
        post("/api/account/otp/send", this::sendOtp);
        post("/api/account/register", this::register);
        post("/api/account/otp/validate", this::validateOtp);
        post("/api/account/facebook/login", this::facebookLogin);
        post("/api/account/facebook/otp/send", this::facebookSendOtp);
        post("/api/account/facebook/otp/validate", this::facebookValidateOtp);
    }

    private Object login(Request request) {
        State.User user = state.userByPhone(request.string("phone"));
        if (user == null) {
            return fail(20, "USER_NOT_FOUND");
        }
        String password = request.string("password");
        boolean byPassword = user.password != null && user.password.equals(password);
        if (!byPassword && !state.checkSmsCode(user.phone(), password)) {
            return fail(21, "INVALID_CREDENTIALS");
        }
        return signedIn(user, request);
    }

    private Object sendOtp(Request request) {
        State.User user = state.userByPhone(request.string("phone"));
        if (user == null) {
            return fail(20, "USER_NOT_FOUND");
        }
        return state.sendSmsCode(user.phone()) ? ok() : fail(22, "SMS_EXCEEDED");
    }

    private Object register(Request request) {
        String countryCode = digits(request.string("countryCode"));
        String mobilePhone = digits(request.string("mobilePhone"));
        if (!State.notEmpty(request.string("firstName")) || !State.notEmpty(request.string("surname"))
                || mobilePhone.isEmpty() || countryCode.isEmpty()) {
            return fail(1, "Name, surname and phone are required");
        }
        if (!request.bool("termsAccepted") || !request.bool("gdprAccepted")) {
            return fail(1, "The terms and the privacy policy must be accepted");
        }
        State.User user = state.userByPhone(countryCode + mobilePhone);
        if (user != null && user.verified) {
            return fail(23, "This phone number is already registered.");
        }
        if (user == null) {
            user = state.addUser(null, null, null, countryCode, mobilePhone, null);
        }
        user.verified = false;
        user.firstName = request.string("firstName").trim();
        user.surname = request.string("surname").trim();
        user.email = request.string("email");
        user.countryCode = countryCode;
        user.mobilePhone = mobilePhone;
        if (State.notEmpty(request.string("externalFacebookId"))) {
            user.facebookId = request.string("externalFacebookId");
        }
        return state.sendSmsCode(user.phone()) ? ok() : fail(22, "SMS_EXCEEDED");
    }

    private Object validateOtp(Request request) {
        State.User user = state.userByPhone(request.string("phone"));
        if (user == null) {
            return fail(20, "USER_NOT_FOUND");
        }
        if (!state.checkSmsCode(user.phone(), request.string("code"))) {
            return fail(21, "INVALID_CREDENTIALS");
        }
        return signedIn(user, request);
    }

    private Object facebookLogin(Request request) {
        State.User user = state.userByFacebookId(request.string("externalFacebookId"));
        if (user == null) {
            return fail(21, "INVALID_CREDENTIALS");
        }
        return user.verified ? signedIn(user, request) : fail(24, "PHONE_NOT_VALIDATED");
    }

    /** The code goes to the phone the Facebook account registered with. */
    private Object facebookSendOtp(Request request) {
        State.User user = state.userByFacebookId(request.string("externalFacebookId"));
        if (user == null) {
            return fail(20, "USER_NOT_FOUND");
        }
        return state.sendSmsCode(user.phone()) ? ok() : fail(22, "SMS_EXCEEDED");
    }

    private Object facebookValidateOtp(Request request) {
        State.User user = state.userByFacebookId(request.string("externalFacebookId"));
        if (user == null) {
            return fail(20, "USER_NOT_FOUND");
        }
        if (!state.checkSmsCode(user.phone(), request.string("code"))) {
            return fail(21, "INVALID_CREDENTIALS");
        }
        user.verified = true;
        return ok();
    }

    /** A confirmed phone signs the user in, unless blocked; the device's push token is kept. */
    private Object signedIn(State.User user, Request request) {
        if (user.isBlocked(state.now())) {
            throw new ApiError(403, "user_blocked", "Blocked until " + State.formatDate(user.punishedUntil));
        }
        user.verified = true;
        if (State.notEmpty(request.string("deviceToken"))) {
            user.pushId = request.string("deviceToken");
        }
        JsonObject response = new JsonObject();
        response.addProperty("token", state.signIn(user));
        return ok("response", response);
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("\\D", "");
    }
}
