package taxiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Part of the taxi backend's stand-in (see TaxiServer). The backend's data, in memory: accounts,
 * drivers, calls, coupons, saved addresses and push messages, with the seed data below. Calls
 * advance with the clock (tick): a hail is dispatched to the closest free driver a few seconds
 * after it is registered (a reservation shortly before its time), and the driver then drives to the
 * pickup, waits, drives to the destination and drops off; the ride then waits for its payment (in
 * the app, or in cash to the driver a minute later).
 */
public class State {
    // Force-update data.
    static final String MIN_VERSION_ANDROID = "1.0.0";
    static final String MIN_VERSION_HUAWEI = "1.0.0";
    static final Map<String, String> WELCOME_MESSAGES = new LinkedHashMap<>();
    static final int CANCELLATIONS_PERIOD_DAYS = 30;
    static final int MAX_CANCELLATIONS_ALLOWED = 3;
    static final int PUNISHED_DURATION_DAYS = 2;
    // Tariff in euros.
    static final double BASE_FARE = 3.50;
    static final double PER_KM = 0.90;
    static final double MAX_COST_FACTOR = 1.25;
    static final double RESERVATION_FEE = 2.00;
    static final double RESERVATION_MIN_COST = 5.00;
    // Coverage and dispatch.
    static final double[] CITY_CENTER = {37.9838, 23.7275};
    static final double COVERAGE_RADIUS_KM = 40;
    static final double DISPATCH_RADIUS_KM = 10;
    static final long DISPATCH_DELAY_MS = 5_000;
    static final long RESERVATION_DISPATCH_LEAD_MS = 10 * 60_000;
    static final long CHOOSE_DRIVER_TIMEOUT_MS = 90_000;
    static final long OFFER_INTERVAL_MS = 3_000;
    static final int MAX_OFFERS = 3;
    // Simulated driving: km per second of the server's clock, and the wait at the pickup.
    static final double DRIVING_KM_PER_SECOND = 0.1;
    static final long MIN_LEG_MS = 10_000;
    static final long PICKUP_WAIT_MS = 15_000;
    // A ride ends pending payment; one not paid in the app is paid to the driver in cash after this.
    static final long UNPAID_SETTLED_AFTER_MS = 60_000;
    static final int SMS_CODES_PER_HOUR = 3;
    static final long SMS_CODE_VALID_MS = 10 * 60_000;

    static {
        WELCOME_MESSAGES.put("el_GR", "Καλώς ήρθατε! Κλείστε ταξί με ένα άγγιγμα.");
        WELCOME_MESSAGES.put("en_US", "Welcome! Book a taxi with one tap.");
    }

    final List<List<double[]>> restrictions = new ArrayList<>();
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, SmsCode> smsCodes = new HashMap<>();
    final List<Driver> drivers = new ArrayList<>();
    final Map<String, Call> calls = new LinkedHashMap<>();
    final Map<String, Coupon> coupons = new HashMap<>();
    /** The lowest Android app version the start-up check accepts (tests may raise it). */
    public String minVersionAndroid = MIN_VERSION_ANDROID;
    /** The start-up welcome message by locale (tests may clear it). */
    public final Map<String, String> welcomeMessages = new LinkedHashMap<>(WELCOME_MESSAGES);
    private final Random random = new Random();
    private long clockOffset;
    private int nextId = 5000;
    private int userCount;

    public State() {
        seed();
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** Moves the server's clock forward (tests use it to let rides advance). */
    public synchronized void advanceClock(long millis) {
        clockOffset += millis;
    }

    String nextId() {
        return String.valueOf(++nextId);
    }

    static void log(String message) {
        System.out.println("[taxiserver] " + message);
    }

    static String formatDate(long millis) {
        return millis == 0 ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    // ---------------------------------------------------------------- accounts

    public static class User {
        final String id;
        String firstName;
        String surname;
        String email;
        String countryCode;
        String mobilePhone;
        String password;
        String imageUrl;
        String pushId;
        String facebookId;
        boolean verified;
        long punishedUntil;
        final List<Long> cancellations = new ArrayList<>();
        final Set<String> usedCoupons = new HashSet<>();
        final List<Poi> pois = new ArrayList<>();
        final List<PushMessage> messages = new ArrayList<>();

        User(String id) {
            this.id = id;
        }

        boolean isBlocked(long now) {
            return punishedUntil > now;
        }

        /** Digits only, country code first. */
        String phone() {
            return countryCode + mobilePhone;
        }

        JsonObject toUserInfo() {
            JsonObject json = new JsonObject();
            json.addProperty("firstName", firstName);
            json.addProperty("surname", surname);
            json.addProperty("email", email);
            json.addProperty("countryCode", countryCode);
            json.addProperty("mobilePhone", mobilePhone);
            json.addProperty("imageUrl", imageUrl);
            json.addProperty("eligibleForCallRegister", notEmpty(firstName) && notEmpty(mobilePhone));
            return json;
        }

        /** Cancellations of rides with a driver within the period. */
        List<Long> activeCancellations(long now) {
            List<Long> active = new ArrayList<>();
            for (Long time : cancellations) {
                if (now - time < CANCELLATIONS_PERIOD_DAYS * 86_400_000L) {
                    active.add(time);
                }
            }
            return active;
        }
    }

    static class SmsCode {
        String code;
        long validUntil;
        final List<Long> sentAt = new ArrayList<>();
    }

    static boolean notEmpty(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /** "+30 690-000 0001", "306900000001" and "6900000001" all find the same user. */
    User userByPhone(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("\\D", "");
        if (digits.isEmpty()) {
            return null;
        }
        for (User user : users.values()) {
            if (digits.equals(user.phone()) || digits.equals(user.mobilePhone)) {
                return user;
            }
        }
        return null;
    }

    /** The push token the user's device last sent (tests read it). */
    public String pushIdOf(String phone) {
        User user = userByPhone(phone);
        return user == null ? null : user.pushId;
    }

    User userByFacebookId(String facebookId) {
        for (User user : users.values()) {
            if (facebookId != null && facebookId.equals(user.facebookId)) {
                return user;
            }
        }
        return null;
    }

    User userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    String signIn(User user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.id);
        return token;
    }

    /** Sends (prints: the SMS gateway's stand-in) a new 4-digit code; false past the hourly limit. */
    boolean sendSmsCode(String phone) {
        long now = now();
        SmsCode sms = smsCodes.computeIfAbsent(phone, p -> new SmsCode());
        sms.sentAt.removeIf(time -> now - time > 3_600_000L);
        if (sms.sentAt.size() >= SMS_CODES_PER_HOUR) {
            return false;
        }
        sms.sentAt.add(now);
        sms.code = String.format(Locale.US, "%04d", random.nextInt(10_000));
        sms.validUntil = now + SMS_CODE_VALID_MS;
        log("SMS to +" + phone + ": your code is " + sms.code);
        return true;
    }

    /** The last SMS code sent to the phone (digits, country code first) and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        SmsCode sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** True once for a valid code; the code is used up. */
    boolean checkSmsCode(String phone, String code) {
        SmsCode sms = smsCodes.get(phone);
        if (sms == null || sms.code == null || code == null || now() > sms.validUntil || !sms.code.equals(code.trim())) {
            return false;
        }
        sms.code = null;
        return true;
    }

    // ---------------------------------------------------------------- drivers

    public static class Driver {
        final String id;
        final String firstName;
        final String lastName;
        final String carMake;
        final String taxiModel;
        final String licenseNumber;
        final boolean knowsEnglish;
        final boolean phoneCharger;
        final boolean wifi;
        final boolean powerSupply;
        double lat;
        double lng;
        double ratingSum;
        int ratingCount;
        Call call;
        final List<String> inbox = new ArrayList<>();

        Driver(String id, String firstName, String lastName, String carMake, String taxiModel, String licenseNumber,
               boolean knowsEnglish, boolean phoneCharger, boolean wifi, boolean powerSupply, double lat, double lng) {
            this.id = id;
            this.firstName = firstName;
            this.lastName = lastName;
            this.carMake = carMake;
            this.taxiModel = taxiModel;
            this.licenseNumber = licenseNumber;
            this.knowsEnglish = knowsEnglish;
            this.phoneCharger = phoneCharger;
            this.wifi = wifi;
            this.powerSupply = powerSupply;
            this.lat = lat;
            this.lng = lng;
        }

        boolean isFree() {
            return call == null;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("driverId", id);
            json.addProperty("firstName", firstName);
            json.addProperty("lastName", lastName);
            json.addProperty("carMake", carMake);
            json.addProperty("taxiModel", taxiModel);
            json.addProperty("licenseNumber", licenseNumber);
            json.addProperty("rating", ratingCount == 0 ? null : Math.round(ratingSum / ratingCount * 10) / 10.0);
            json.add("driverImageUrl", null);
            json.addProperty("knowsEnglish", knowsEnglish);
            json.addProperty("phoneCharger", phoneCharger);
            json.addProperty("wifi", wifi);
            json.addProperty("powerSupply", powerSupply);
            return json;
        }
    }

    /** The messages users sent the driver (tests read them). */
    public synchronized List<String> messagesToDriver(String id) {
        return new ArrayList<>(driver(id).inbox);
    }

    Driver driver(String id) {
        for (Driver driver : drivers) {
            if (driver.id.equals(id)) {
                return driver;
            }
        }
        return null;
    }

    /** Free drivers within the dispatch radius of a point, closest first. */
    List<Driver> freeDriversNear(double lat, double lng) {
        List<Driver> near = new ArrayList<>();
        for (Driver driver : drivers) {
            if (driver.isFree() && Geo.distanceKm(lat, lng, driver.lat, driver.lng) <= DISPATCH_RADIUS_KM) {
                near.add(driver);
            }
        }
        near.sort(Comparator.comparingDouble(d -> Geo.distanceKm(lat, lng, d.lat, d.lng)));
        return near;
    }

    // ---------------------------------------------------------------- calls

    public static class Call {
        static final String PENDING = "PENDING";
        static final String COMPLETED_OK = "COMPLETED_OK";
        static final String NO_CARS_FOUND = "NO_CARS_FOUND";
        static final String CANCELLED = "CANCELLED";
        static final int CASH = 1;
        static final int CARD = 2;

        final String id;
        final User user;
        double pickupLat;
        double pickupLng;
        String pickupAddress;
        double destLat;
        double destLng;
        String destination;
        int paymentMethod = CASH;
        String comments;
        String resultType;
        boolean reservation;
        long callTime;
        long createdAt;
        double discount;
        String status = PENDING;
        Driver driver;
        long assignedAt;
        double startLat;
        double startLng;
        boolean finished;
        boolean arrivalNotified;
        boolean paid;
        Integer rating;

        Call(String id, User user) {
            this.id = id;
            this.user = user;
        }

        boolean hasDestination() {
            return destLat != 0 || destLng != 0;
        }

        long approachMs() {
            return legMs(Geo.distanceKm(startLat, startLng, pickupLat, pickupLng));
        }

        long tripMs() {
            return legMs(tripKm());
        }

        double tripKm() {
            return hasDestination() ? Geo.distanceKm(pickupLat, pickupLng, destLat, destLng) : 0;
        }

        static long legMs(double km) {
            return Math.max(MIN_LEG_MS, (long) (km / DRIVING_KM_PER_SECOND * 1000));
        }

        long dropOffAt() {
            return assignedAt + approachMs() + PICKUP_WAIT_MS + tripMs();
        }

        /** NONE, ON_ROUTE, ARRIVED, PICKED_UP, DROPPED_OFF or PENDING_PAYMENT_APPROVAL. */
        String driverStatus(long now) {
            if (!COMPLETED_OK.equals(status) || driver == null) {
                return "NONE";
            }
            long t = now - assignedAt;
            if (t < approachMs()) {
                return "ON_ROUTE";
            }
            if (t < approachMs() + PICKUP_WAIT_MS) {
                return "ARRIVED";
            }
            if (now < dropOffAt()) {
                return "PICKED_UP";
            }
            return paid ? "DROPPED_OFF" : "PENDING_PAYMENT_APPROVAL";
        }

        /** The driver's position: on his way, at the pickup, on the trip, or at the drop-off. */
        double[] driverPosition(long now) {
            long t = now - assignedAt;
            double[] end = hasDestination() ? new double[]{destLat, destLng} : new double[]{pickupLat, pickupLng};
            if (t < approachMs()) {
                return Geo.between(startLat, startLng, pickupLat, pickupLng, (double) t / approachMs());
            }
            if (t < approachMs() + PICKUP_WAIT_MS) {
                return new double[]{pickupLat, pickupLng};
            }
            double tripT = t - approachMs() - PICKUP_WAIT_MS;
            return Geo.between(pickupLat, pickupLng, end[0], end[1], tripT / tripMs());
        }

        /** The fare in euros: the tariff over the trip, plus the reservation fee, less the coupon. */
        double fare() {
            double fare = BASE_FARE + PER_KM * tripKm();
            if (reservation) {
                fare = Math.max(fare + RESERVATION_FEE, RESERVATION_MIN_COST);
            }
            return Math.max(0, Math.round((fare - discount) * 100) / 100.0);
        }

        /** The trip's minutes (at 30 km/h), at least 1. */
        String rideDuration() {
            return String.valueOf(Math.max(1, Math.round(tripKm() / 30 * 60)));
        }

        boolean droppedOff(long now) {
            return COMPLETED_OK.equals(status) && driver != null && now >= dropOffAt();
        }

        JsonObject toHistoryItem(long now) {
            JsonObject json = new JsonObject();
            json.addProperty("callID", id);
            json.addProperty("reservationID", reservation ? id : null);
            json.addProperty("driverId", driver != null ? Long.parseLong(driver.id) : 0);
            json.add("poiId", null);
            for (Poi poi : user.pois) {
                if (id.equals(poi.callId)) {
                    json.addProperty("poiId", poi.id);
                }
            }
            json.addProperty("pickupAddress", pickupAddress);
            json.addProperty("pickupLat", pickupLat);
            json.addProperty("pickupLng", pickupLng);
            json.addProperty("destination", destination);
            json.addProperty("destLat", destLat);
            json.addProperty("destLng", destLng);
            json.addProperty("receivedTimeStamp", createdAt / 1000);
            json.addProperty("reservationTimeStamp", callTime / 1000);
            boolean droppedOff = droppedOff(now);
            json.addProperty("cost", droppedOff ? fare() : 0);
            json.addProperty("rideDuration", droppedOff ? rideDuration() : null);
            json.addProperty("ratingRide", rating);
            json.addProperty("callStatus", status);
            json.addProperty("paymentStatus", paid ? "PAID" : "UNPAID");
            json.addProperty("paymentMethod", paymentMethod == CARD ? "CARD" : "CASH");
            return json;
        }
    }

    void assign(Call call, Driver driver, long now) {
        call.status = Call.COMPLETED_OK;
        call.driver = driver;
        call.assignedAt = now;
        call.startLat = driver.lat;
        call.startLng = driver.lng;
        driver.call = call;
        log("call " + call.id + " dispatched to driver " + driver.id + " ("
                + String.format(Locale.US, "%.2f", Geo.distanceKm(driver.lat, driver.lng, call.pickupLat, call.pickupLng)) + " km away)");
    }

    void release(Call call) {
        if (call.driver != null && call.driver.call == call) {
            call.driver.call = null;
        }
        call.finished = true;
    }

    /** Advances every call to the server's clock. */
    void tick() {
        long now = now();
        for (Call call : calls.values()) {
            if (!call.paid && call.droppedOff(now - UNPAID_SETTLED_AFTER_MS)) {
                call.paymentMethod = Call.CASH;
                call.paid = true;
            }
            if (call.finished) {
                continue;
            }
            if (Call.PENDING.equals(call.status)) {
                long dispatchFrom = call.reservation ? call.callTime - RESERVATION_DISPATCH_LEAD_MS : call.createdAt + DISPATCH_DELAY_MS;
                if ("CHOOSE_DRIVER".equals(call.resultType)) {
                    if (now - call.createdAt > CHOOSE_DRIVER_TIMEOUT_MS) {
                        call.status = Call.NO_CARS_FOUND;
                        call.finished = true;
                    }
                } else if (now >= dispatchFrom) {
                    List<Driver> near = freeDriversNear(call.pickupLat, call.pickupLng);
                    if (near.isEmpty()) {
                        call.status = Call.NO_CARS_FOUND;
                        call.finished = true;
                        log("call " + call.id + ": no free driver near the pickup");
                    } else {
                        assign(call, near.get(0), now);
                    }
                }
            }
            if (call.driver != null && Call.COMPLETED_OK.equals(call.status)) {
                if (!call.arrivalNotified && now - call.assignedAt >= call.approachMs()) {
                    call.arrivalNotified = true;
                    addMessage(call.user, "Your taxi " + call.driver.licenseNumber + " has arrived at " + call.pickupAddress + ".");
                }
                if (now >= call.dropOffAt()) {
                    double[] end = call.driverPosition(now);
                    call.driver.lat = end[0];
                    call.driver.lng = end[1];
                    release(call);
                }
            }
        }
    }

    /** The user's own call, or 404. */
    Call call(User user, String id) {
        Call call = id == null ? null : calls.get(id);
        if (call == null || call.user != user) {
            throw new Api.ApiError(404, "call_not_found", "No call " + id);
        }
        return call;
    }

    boolean insideRestriction(double lat, double lng) {
        for (List<double[]> polygon : restrictions) {
            if (Geo.contains(polygon, lat, lng)) {
                return true;
            }
        }
        return false;
    }

    JsonArray encodedRestrictions() {
        JsonArray array = new JsonArray();
        for (List<double[]> polygon : restrictions) {
            JsonObject restriction = new JsonObject();
            restriction.addProperty("polyline", Geo.encode(polygon));
            array.add(restriction);
        }
        return array;
    }

    // ---------------------------------------------------------------- coupons, addresses, messages

    static class Coupon {
        final double discount;
        final boolean used;

        Coupon(double discount, boolean used) {
            this.discount = discount;
            this.used = used;
        }
    }

    /** 0 valid, 10 unknown, 11 already used (by anyone for a spent code, or by this user). */
    int couponState(User user, String code) {
        Coupon coupon = code == null ? null : coupons.get(code.trim().toUpperCase(Locale.US));
        if (coupon == null) {
            return 10;
        }
        return coupon.used || user.usedCoupons.contains(code.trim().toUpperCase(Locale.US)) ? 11 : 0;
    }

    public static class Poi {
        String id;
        int categoryId;
        String description;
        String address;
        double lat;
        double lng;
        transient String callId;
    }

    public static class PushMessage {
        String id;
        String msg;
        long dateSendTimeStamp;
        Long dateRead;
    }

    void addMessage(User user, String text) {
        PushMessage message = new PushMessage();
        message.id = nextId();
        message.msg = text;
        message.dateSendTimeStamp = now() / 1000;
        user.messages.add(0, message);
        log("push to user " + user.id + (user.pushId != null ? " (device " + user.pushId + ")" : "") + ": " + text);
    }

    // ---------------------------------------------------------------- seed data

    User addUser(String firstName, String surname, String email, String countryCode, String mobilePhone, String password) {
        // Ids count every user ever added, so after a deleted account a new user never takes a living user's id.
        User user = new User(String.valueOf(++userCount));
        user.firstName = firstName;
        user.surname = surname;
        user.email = email;
        user.countryCode = countryCode;
        user.mobilePhone = mobilePhone;
        user.password = password;
        user.verified = true;
        users.put(user.id, user);
        return user;
    }

    private void seed() {
        long now = now();
        // A pedestrian zone around Ermou street: no pickups inside.
        restrictions.add(Arrays.asList(new double[]{37.9769, 23.7255}, new double[]{37.9769, 23.7335},
                new double[]{37.9757, 23.7335}, new double[]{37.9757, 23.7255}));

        drivers.add(new Driver("101", "Giorgos", "Pappas", "Toyota", "Prius", "TAX-1011", true, true, true, false, 37.9755, 23.7348));
        drivers.add(new Driver("102", "Eleni", "Nikolaou", "Skoda", "Octavia", "TAX-1022", true, false, true, true, 37.9841, 23.7280));
        drivers.add(new Driver("103", "Kostas", "Georgiou", "Mercedes", "E 200", "TAX-1033", false, true, false, true, 37.9779, 23.7434));
        drivers.add(new Driver("104", "Dimitra", "Ioannou", "Hyundai", "Ioniq", "TAX-1044", true, true, true, true, 37.9650, 23.7260));
        drivers.add(new Driver("105", "Nikos", "Alexiou", "Toyota", "Corolla", "TAX-1055", false, false, false, false, 37.9685, 23.7500));

        coupons.put("WELCOME2", new Coupon(2.00, false));
        coupons.put("SPRING24", new Coupon(3.00, true));

        User maria = addUser("Maria", "Papadopoulou", "maria@example.com", "30", "6900000001", "taxi1234");
        User blocked = addUser("Petros", "Vlachos", "petros@example.com", "30", "6900000002", "taxi1234");
        blocked.punishedUntil = now + PUNISHED_DURATION_DAYS * 86_400_000L;

        Poi home = new Poi();
        home.id = nextId();
        home.categoryId = 1;
        home.description = "Home";
        home.address = "Patriarchou Ioakeim 12, Athina 106 75";
        home.lat = 37.9772;
        home.lng = 23.7445;
        maria.pois.add(home);
        Poi work = new Poi();
        work.id = nextId();
        work.categoryId = 2;
        work.description = "Work";
        work.address = "Panepistimiou 30, Athina 106 79";
        work.lat = 37.9808;
        work.lng = 23.7327;
        maria.pois.add(work);

        // Two past rides and one reservation.
        pastRide(maria, drivers.get(0), home, work, now - 3 * 86_400_000L, 5, Call.CASH);
        pastRide(maria, drivers.get(2), work, home, now - 86_400_000L, null, Call.CASH);
        Call reservation = new Call(nextId(), maria);
        reservation.reservation = true;
        reservation.createdAt = now - 3_600_000L;
        reservation.callTime = now + 2 * 86_400_000L;
        setAddresses(reservation, home, work);
        calls.put(reservation.id, reservation);

        addMessage(maria, "Welcome to the taxi app! Your first ride with code WELCOME2 is 2 euros off.");
    }

    private void setAddresses(Call call, Poi from, Poi to) {
        call.pickupAddress = from.address;
        call.pickupLat = from.lat;
        call.pickupLng = from.lng;
        call.destination = to.address;
        call.destLat = to.lat;
        call.destLng = to.lng;
    }

    private void pastRide(User user, Driver driver, Poi from, Poi to, long createdAt, Integer rating, int paymentMethod) {
        Call call = new Call(nextId(), user);
        setAddresses(call, from, to);
        call.createdAt = createdAt;
        call.status = Call.COMPLETED_OK;
        call.driver = driver;
        call.assignedAt = createdAt + DISPATCH_DELAY_MS;
        call.startLat = driver.lat;
        call.startLng = driver.lng;
        call.paymentMethod = paymentMethod;
        call.paid = true;
        call.arrivalNotified = true;
        call.finished = true;
        call.rating = rating;
        if (rating != null) {
            driver.ratingSum += rating;
            driver.ratingCount++;
        }
        calls.put(call.id, call);
    }
}
