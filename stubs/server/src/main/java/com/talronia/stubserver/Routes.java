// Stand-in for the app's back end (not the real service): the REST endpoints the app's Retrofit
// interfaces call (UserApiService, DriverApiServices, BookingApiServices), answered from the
// request and the in-memory Store, in the JSON shapes of the app's models. Errors are 400 with
// {"general":[{"message":…,"messageCode":…}]}; a secure/ call without a live session token is 401.
package com.talronia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talronia.stubserver.Store.Booking;
import com.talronia.stubserver.Store.Card;
import com.talronia.stubserver.Store.Contact;
import com.talronia.stubserver.Store.Note;
import com.talronia.stubserver.Store.Otp;
import com.talronia.stubserver.Store.User;
import com.talronia.stubserver.Store.VehicleType;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import static com.talronia.stubserver.Store.bool;
import static com.talronia.stubserver.Store.dbl;
import static com.talronia.stubserver.Store.map;
import static com.talronia.stubserver.Store.money;
import static com.talronia.stubserver.Store.str;

class Routes {

    /** Thrown by a handler to answer with an error status and message. */
    static class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static final int PAGE = 10;

    private final Store store;
    private final Views views;
    private final SocketHub hub;
    private final ScheduledExecutorService timer;
    private final java.util.function.Consumer<String> log;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final Set<String> spentOtps = new HashSet<>();

    // The request being handled.
    private String method;
    private List<String> path;
    private HttpUrl url;
    private RecordedRequest request;
    private JsonObject body;
    private User me;
    private String[] p;

    Routes(Store store, Views views, SocketHub hub, ScheduledExecutorService timer, java.util.function.Consumer<String> log) {
        this.store = store;
        this.views = views;
        this.hub = hub;
        this.timer = timer;
        this.log = log;
    }

    MockResponse handle(RecordedRequest r, List<String> segments) {
        request = r;
        method = r.getMethod();
        url = r.getRequestUrl();
        path = segments;
        body = null;
        String contentType = r.getHeader("Content-Type");
        if (contentType == null || !contentType.startsWith("multipart/")) {
            String text = r.getBody().clone().readUtf8();
            if (!text.trim().isEmpty()) {
                try {
                    JsonElement e = new JsonParser().parse(text);
                    if (e.isJsonObject()) body = e.getAsJsonObject();
                } catch (RuntimeException e) {
                    return error(400, "INVALID_REQUEST", "The request body is not valid JSON.");
                }
            }
        }
        me = store.userForToken(r.getHeader("Authorization"));
        try {
            if (!path.isEmpty() && path.get(0).equals("secure") && me == null) {
                return error(401, "UNAUTHORIZED", "Your session has expired. Please sign in again.");
            }
            Object answer = route();
            if (answer instanceof MockResponse) return (MockResponse) answer;
            if (answer == null) return error(404, "NOT_FOUND", "No such endpoint: " + method + " " + String.join("/", path));
            return json(200, answer);
        } catch (Fail f) {
            return error(f.status, f.code, f.getMessage());
        }
    }

    private boolean is(String m, String pattern) {
        if (!method.equals(m)) return false;
        String[] parts = pattern.split("/");
        if (parts.length != path.size()) return false;
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("*")) captured.add(path.get(i));
            else if (!parts[i].equalsIgnoreCase(path.get(i))) return false;
        }
        p = captured.toArray(new String[0]);
        return true;
    }

    private Object route() {
        // ------------------------------------------------ open endpoints
        if (is("GET", "app-version/*/*/*")) return views.version(p[0], p[1], p[2]);
        if (is("GET", "*/metadata")) return views.metadata(p[0]);
        if (is("POST", "signin/passenger")) return signIn(Store.ROLE_PASSENGER);
        if (is("POST", "signin/driver")) return signIn(Store.ROLE_DRIVER);
        if (is("POST", "signup")) return signUp();
        if (is("POST", "users/forgot-password") || is("PUT", "users/resend-otp")) return forgotPassword();
        if (is("POST", "users/verify-otp")) return verifyForgotOtp();
        if (is("POST", "users/set-password")) return setPassword();
        if (is("GET", "tenants/termsandconditions")) return page("Terms and conditions", "Rides are booked between passengers and independent drivers. Fares are estimated before booking and settled at the end of the trip.");
        if (is("GET", "tenants/privacy-policy")) return page("Privacy policy", "We keep your name, phone number, email address and trip locations to run your trips.");
        if (is("GET", "tenants/about-us")) return page("About us", "A ride-hailing service connecting passengers with nearby drivers.");
        if (is("POST", "file/upload-signup-profile-image")) return upload();
        if (is("GET", "file/*")) return download(p[0]);
        if (is("GET", "driver/pre-signup/data")) return preSignup();
        if (path.isEmpty() || !path.get(0).equals("secure")) return null;

        // ------------------------------------------------ account
        if (is("GET", "secure/users/profile")) return views.user(me);
        if (is("PUT", "secure/users/profile")) return updateProfile();
        if (is("PUT", "secure/users/profile/password")) return changePassword();
        if (is("PUT", "secure/users/change-phone-number")) return changePhone(str(body, "phoneNum", "phoneNumber"), str(body, "numCountryCode", "countryCode"));
        if (is("POST", "secure/users/verify-otp")) return verifyPhoneOtp();
        if (is("GET", "secure/users/resend-otp")) {
            store.issueOtp(me, "VERIFY_PHONE");
            return Views.message("OTP_SENT", "A new verification code has been sent to your phone.");
        }
        if (is("DELETE", "secure/signout")) {
            store.endSessions(me, request.getHeader("Authorization"));
            return Views.message("SIGNED_OUT", "You have been signed out.");
        }
        if (is("POST", "secure/device")) {
            me.fcmToken = str(body, "fcmToken", "notificationToken");
            me.deviceId = str(body, "deviceuId", "deviceId");
            return Views.message("DEVICE_UPDATED", "Device details updated.");
        }
        if (is("PUT", "secure/notification-status")) {
            Boolean on = bool(body, "pushNotificationStatus");
            if (on == null) throw new Fail(400, "INVALID_REQUEST", "pushNotificationStatus is required.");
            me.pushStatus = on;
            return Views.message("UPDATED", on ? "Notifications turned on." : "Notifications turned off.");
        }
        if (is("PUT", "secure/ride-share/user-status")) {
            Boolean on = bool(body, "rideShareService", "rideShareStatus");
            if (on == null) throw new Fail(400, "INVALID_REQUEST", "rideShareService is required.");
            me.rideShareStatus = on;
            return Views.message("UPDATED", on ? "Ride share turned on." : "Ride share turned off.");
        }
        if (is("POST", "secure/file")) return upload();
        if (is("GET", "secure/referral-benefits")) {
            return map("referralCode", me.referralCode, "referralMessage", "Share your code " + me.referralCode
                    + " with a friend. You both get " + money(5) + " of ride credit when they sign up with it.");
        }

        // ------------------------------------------------ contacts, cards, content
        if (is("GET", "secure/users/emergencycontacts")) return contacts();
        if (is("POST", "secure/users/emergencycontacts")) return addContacts();
        if (is("DELETE", "secure/users/emergencycontacts/*")) return deleteContact(p[0]);
        if (is("GET", "secure/users/emergencycontacts/sos")) return sos();
        if (is("GET", "secure/stripe")) return me.card == null ? com.google.gson.JsonNull.INSTANCE : card(me.card);
        if (is("POST", "secure/stripe")) return saveCard();
        if (is("DELETE", "secure/stripe/*")) return deleteCard(p[0]);
        // The publishable key is a fixed string with Stripe's test prefix, not one Stripe issued.
        // Stripe rejects any client call made with it.
        if (is("GET", "secure/stripe/keys")) return map("stripe.pkKey", "pk_test_stub_" + Store.TENANT_ID);
        if (is("GET", "secure/tenants")) return support();
        if (is("GET", "secure/tenants/faq")) return faqs();
        if (is("GET", "secure/reasons")) return reasons();
        if (is("GET", "secure/users/notification")) return notifications();
        if (is("PUT", "secure/users/notification/read")) {
            for (Note n : store.notesOf(me)) n.read = true;
            return Views.message("UPDATED", "Notifications marked as read.");
        }
        if (is("DELETE", "secure/user/*/notification/*")) return deleteNotifications(p[0], p[1]);
        if (is("DELETE", "secure/user/*/notification")) return deleteNotifications(p[0], null);

        // ------------------------------------------------ passenger booking
        if (is("GET", "secure/booking/pre-booking/data")) return preBooking();
        if (is("GET", "secure/vehicle-types/fare-details")) return fareDetails();
        if (is("GET", "secure/service-area/verify")) return verifyArea();
        if (is("GET", "secure/vehicles/data/nearbyvehicles/eta")) return nearby("sLatitude", "sLongitude", false);
        if (is("GET", "secure/ride-share/near-by-vehicles/eta")) return nearby("slat", "slong", true);
        if (is("POST", "secure/booking/*/fare-estimation")) return fareEstimate(p[0]);
        if (is("POST", "secure/ride-share/fare-estimate")) return rideShareEstimate();
        if (is("POST", "secure/ride-share/booking")) return book("RIDE_SHARE", str(body, "serviceTypeId"));
        if (is("POST", "secure/bidding/request/*")) return book("BIDDING", p[0]);
        if (is("GET", "secure/bidding/request/*/details-drivers")) return bids(trip(p[0]));
        if (is("PUT", "secure/bidding/request/*/passenger-accept/*")) return acceptBid(p[0], p[1]);
        if (is("PUT", "secure/bidding/request/*/passenger/cancel-expire") || is("PUT", "secure/ride-share/*/passenger/cancel-expire")) return cancelOrExpire(trip(p[0]));
        if (is("GET", "secure/booking-cancel")) return cancel(trip(url.queryParameter("tourId")), null);
        if (is("GET", "secure/booking-cancel/*/*")) return cancel(trip(p[0]), null);
        if (is("POST", "secure/booking-cancel/reason/*/*")) return cancel(trip(p[0]), reasonText());
        if (is("PUT", "secure/ride-share/*/cancel/*/reason")) {
            Booking b = trip(p[0]);
            cancel(b, reasonText());
            return rideShareAnswer("Trip cancelled.");
        }
        if (is("POST", "secure/booking/*")) return book("NORMAL", p[0]);

        // ------------------------------------------------ trips seen by both sides
        if (is("GET", "secure/bookings/active-trips")) return activeTrips(false);
        if (is("GET", "secure/ride-share/bookings/active-trips")) return activeTrips(true);
        if (is("GET", "secure/booking/user/list/*")) return history();
        if (is("GET", "secure/booking/trips/*")) return views.bookingDetailsByTrip(mine(trip(p[0])));
        if (is("GET", "secure/booking/*")) return views.bookingDetails(mine(trip(p[0])));
        if (is("GET", "secure/tour-receipt/*")) return receipt(p[0]);
        if (is("POST", "secure/tour-receipt/email/*")) return emailReceipt(p[0]);
        if (is("GET", "secure/tour-driver/current-location/*")) return driverLocation(mine(trip(p[0])));
        if (is("POST", "secure/tour/driver-rating") || is("POST", "secure/tour/passenger-rating")) return rate();

        // ------------------------------------------------ driver
        if (is("GET", "secure/drivers/*")) {
            User d = store.users.get(p[0]);
            if (d == null || d.role != Store.ROLE_DRIVER) throw new Fail(400, "DRIVER_NOT_FOUND", "No such driver.");
            return views.driverAndCar(d);
        }
        if (is("PUT", "secure/drivers/*/dutystatus")) return duty();
        if (is("POST", "secure/file/update-location-data")) return locations();
        if (is("GET", "secure/driver/dashboard-summary")) return dashboard();
        if (is("POST", "secure/booking/*/trip/accept-trip")) return acceptOrTimeout(trip(p[0]));
        if (is("POST", "secure/booking/*/trip/reject-trip")) return reject(trip(p[0]));
        if (is("PUT", "secure/tour/*/acknowledge")) return acknowledge(trip(p[0]), false);
        if (is("PUT", "secure/tour/driver/ontheway/*")) return step(trip(p[0]), Store.ON_THE_WAY, false);
        if (is("PUT", "secure/booking/*/arrived")) return step(trip(p[0]), Store.ARRIVED, false);
        if (is("PUT", "secure/booking/trip/*/start-trip")) return step(trip(p[0]), Store.STARTED, false);
        if (is("POST", "secure/tour/drop")) return drop(trip(str(body, "tourId", "tripId")), false);
        if (is("PUT", "secure/booking/trip/*/collect-cash")) return collectCash(trip(p[0]));
        if (is("PUT", "secure/booking/trip/driver-emergency")) return emergency();
        if (is("PUT", "secure/bidding/request/*/driver-accept")) return bid(trip(p[0]));
        if (is("PUT", "secure/bidding/request/*/driver-reject")) return reject(trip(p[0]));
        if (is("PUT", "secure/ride-share/*/accept-trip")) {
            accept(driverOnly(), trip(p[0]), true);
            return rideShareAnswer("Trip accepted.");
        }
        if (is("PUT", "secure/ride-share/*/reject-trip") || is("POST", "secure/ride-share/*/reject-trip")) {
            reject(trip(p[0]));
            return rideShareAnswer("Trip rejected.");
        }
        if (is("PUT", "secure/ride-share/*/acknowledge")) return acknowledge(trip(p[0]), true);
        if (is("PUT", "secure/ride-share/*/driver/on-the-way")) return step(trip(p[0]), Store.ON_THE_WAY, true);
        if (is("PUT", "secure/ride-share/*/driver/arrived")) return step(trip(p[0]), Store.ARRIVED, true);
        if (is("PUT", "secure/ride-share/*/start-trip")) return step(trip(p[0]), Store.STARTED, true);
        if (is("POST", "secure/ride-share/*/end-trip")) return drop(trip(p[0]), true);
        return null;
    }

    // ==================================================================== responses

    static MockResponse json(int status, Object body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    static MockResponse error(int status, String code, String message) {
        return json(status, Views.message(code, message));
    }

    private Object page(String title, String text) {
        return "<html><body><h2>" + title + "</h2><p>" + text + "</p></body></html>";
    }

    // ==================================================================== lookups

    private Booking trip(String id) {
        Booking b = store.booking(id);
        if (b == null) throw new Fail(400, "TRIP_NOT_FOUND", "No trip found with id " + id + ".");
        return b;
    }

    /** The trip, if the caller is its passenger or its driver (or was offered it). */
    private Booking mine(Booking b) {
        if (me.id.equals(b.passengerId) || me.id.equals(b.driverId) || b.offeredTo.contains(me.id)) return b;
        throw new Fail(400, "TRIP_NOT_FOUND", "This trip is not yours.");
    }

    private User driverOnly() {
        if (me.role != Store.ROLE_DRIVER) throw new Fail(400, "NOT_A_DRIVER", "Only a driver can do this.");
        return me;
    }

    private User passengerOnly() {
        if (me.role != Store.ROLE_PASSENGER) throw new Fail(400, "NOT_A_PASSENGER", "Only a passenger can do this.");
        return me;
    }

    private static String required(String value, String what) {
        if (value == null || value.trim().isEmpty()) throw new Fail(400, "INVALID_REQUEST", what + " is required.");
        return value.trim();
    }

    private User findByContact(JsonObject o, int role) {
        String email = str(o, "email", "emailAddress", "emailId");
        String phone = str(o, "phoneNum", "phoneNumber");
        String roleId = str(o, "roleId");
        if ("5".equals(roleId) || "6".equals(roleId)) role = Integer.parseInt(roleId);
        User u = null;
        for (String key : new String[]{email, phone}) {
            if (key == null || key.trim().isEmpty()) continue;
            u = role == 0 ? store.findAnyRole(key.trim()) : store.findUser(role, key.trim());
            if (u != null) break;
        }
        if (u == null) throw new Fail(400, "USER_NOT_FOUND", "No account was found with these details.");
        return u;
    }

    // ==================================================================== account

    private Object signIn(int role) {
        String password = required(str(body, "password"), "Password");
        User u = null;
        if (body != null) {
            for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                if (e.getKey().equals("password") || !e.getValue().isJsonPrimitive()) continue;
                u = store.findUser(role, e.getValue().getAsString().trim());
                if (u != null) break;
            }
        }
        if (u == null || !password.equals(u.password)) {
            throw new Fail(400, "INVALID_CREDENTIALS", "The email, phone number or password is incorrect.");
        }
        JsonObject device = body.has("deviceDetails") && body.get("deviceDetails").isJsonObject() ? body.getAsJsonObject("deviceDetails") : null;
        if (str(device, "notificationToken") != null) u.fcmToken = str(device, "notificationToken");
        String token = store.newSession(u);
        if (!u.phoneVerified) store.issueOtp(u, "VERIFY_PHONE");
        return views.signin(u, token);
    }

    private Object signUp() {
        int role = "6".equals(str(body, "roleId")) ? Store.ROLE_DRIVER : Store.ROLE_PASSENGER;
        String first = required(str(body, "firstName"), "First name");
        String last = str(body, "lastName");
        String email = str(body, "email", "emailAddress", "emailId");
        String phone = required(str(body, "phoneNum", "phoneNumber", "mobileNumber"), "Phone number");
        String code = str(body, "numCountryCode", "countryCode");
        String password = required(str(body, "password"), "Password");
        if (email != null && store.findUser(role, email.trim()) != null) {
            throw new Fail(400, "EMAIL_EXISTS", "An account with this email address already exists.");
        }
        if (store.findUser(role, phone) != null) throw new Fail(400, "PHONE_EXISTS", "An account with this phone number already exists.");
        User u = store.addUser(role, first, last, email == null ? null : email.trim(), code, phone, password, false);
        JsonObject details = body.has("userDetails") && body.get("userDetails").isJsonObject() ? body.getAsJsonObject("userDetails") : null;
        u.profileImage = str(details, "profileImage");
        String referral = str(details, "referralCode");
        if (referral == null) referral = str(body, "referralCode");
        if (referral != null && !referral.trim().isEmpty()) {
            for (User other : store.users.values()) {
                if (other != u && referral.trim().equalsIgnoreCase(other.referralCode)) {
                    u.referredBy = other.id;
                    other.referralCredit += 5;
                    u.referralCredit += 5;
                    store.notify(other, u.name() + " signed up with your referral code. " + money(5) + " of credit was added.", null);
                }
            }
        }
        JsonObject device = body.has("deviceDetails") && body.get("deviceDetails").isJsonObject() ? body.getAsJsonObject("deviceDetails") : null;
        u.fcmToken = str(device, "notificationToken");
        String token = store.newSession(u);
        store.issueOtp(u, "VERIFY_PHONE");
        return views.signin(u, token);
    }

    private Object forgotPassword() {
        User u = findByContact(body, 0);
        store.issueOtp(u, "FORGOT_PASSWORD");
        return Views.message("OTP_SENT", "A verification code has been sent to your registered phone number.");
    }

    private Object verifyForgotOtp() {
        User u = findByContact(body, 0);
        Otp o = store.checkOtp(u, str(body, "otp"));
        if (o == null) throw new Fail(400, "INVALID_OTP", "The verification code is incorrect.");
        Map<String, Object> m = Views.message("OTP_VERIFIED", "Verification code accepted.");
        m.put("otpId", o.id);
        return m;
    }

    private Object setPassword() {
        String otpId = required(str(body, "otpId"), "otpId");
        String password = required(str(body, "password"), "Password");
        if (str(body, "confirmPassword") != null && !password.equals(str(body, "confirmPassword"))) throw new Fail(400, "PASSWORD_MISMATCH", "The passwords do not match.");
        Otp found = null;
        for (Otp o : store.otps) if (o.id.equals(otpId)) found = o;
        if (found == null || !found.used || spentOtps.contains(otpId)) {
            throw new Fail(400, "INVALID_OTP", "The verification has expired. Please request a new code.");
        }
        spentOtps.add(otpId);
        store.users.get(found.userId).password = password;
        return Views.message("PASSWORD_RESET", "Your password has been reset. Please sign in.");
    }

    private Object verifyPhoneOtp() {
        Otp o = store.checkOtp(me, str(body, "otp"));
        if (o == null) throw new Fail(400, "INVALID_OTP", "The verification code is incorrect.");
        me.phoneVerified = true;
        Map<String, Object> m = Views.message("OTP_VERIFIED", "Your phone number has been verified.");
        m.put("otpId", o.id);
        m.put("user", views.user(me));
        return m;
    }

    private Object changePhone(String phone, String code) {
        required(phone, "Phone number");
        if (!phone.equals(me.phoneNum) || (code != null && !code.equals(me.numCountryCode))) {
            User other = store.findUser(me.role, phone);
            if (other != null && other != me) throw new Fail(400, "PHONE_EXISTS", "An account with this phone number already exists.");
            me.phoneNum = phone;
            if (code != null) me.numCountryCode = code;
            me.phoneVerified = false;
            store.issueOtp(me, "VERIFY_PHONE");
        }
        return Views.message("PHONE_UPDATED", "A verification code has been sent to your new phone number.");
    }

    private Object updateProfile() {
        String first = str(body, "firstName"), last = str(body, "lastName"), email = str(body, "email");
        if (first != null) me.firstName = first;
        if (last != null) me.lastName = last;
        if (email != null && !email.equalsIgnoreCase(me.email == null ? "" : me.email)) {
            User other = store.findUser(me.role, email);
            if (other != null && other != me) throw new Fail(400, "EMAIL_EXISTS", "An account with this email address already exists.");
            me.email = email;
        }
        if (body != null && body.has("profileImage")) me.profileImage = str(body, "profileImage");
        String phone = str(body, "phoneNum", "phoneNumber");
        if (phone != null) changePhone(phone, str(body, "numCountryCode"));
        me.updatedAt = System.currentTimeMillis();
        Map<String, Object> m = Views.message("PROFILE_UPDATED", "Your profile has been updated.");
        m.put("user", views.user(me));
        return m;
    }

    private Object changePassword() {
        String old = required(str(body, "oldPassword", "currentPassword"), "Current password");
        String now = required(str(body, "newPassword", "password"), "New password");
        if (!old.equals(me.password)) throw new Fail(400, "INVALID_OLD_PASSWORD", "The current password is incorrect.");
        me.password = now;
        return Views.message("PASSWORD_CHANGED", "Your password has been changed.");
    }

    private Object preSignup() {
        Map<String, Object> meta = views.metadata("driver");
        return map("appReleaseYear", 2018, "country", "United States", "countryCode", "+1", "roleId", "6",
                "vehicleDocumentTypes", new ArrayList<>(), "driverDocumentTypes", new ArrayList<>(),
                "serviceAreaList", meta.get("serviceAreaList"), "serviceTypeList", meta.get("serviceTypeList"),
                "vehicleTypeList", meta.get("vehicleTypeList"), "tenantConfigKeys", meta.get("tenantConfigKeys"));
    }

    // ==================================================================== files

    private Object upload() {
        String contentType = request.getHeader("Content-Type");
        if (contentType == null || !contentType.contains("boundary=")) throw new Fail(400, "INVALID_FILE", "A multipart file is required.");
        String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        byte[] data = request.getBody().clone().readByteArray();
        byte[] marker = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(data, marker, 0);
        while (start >= 0) {
            int headerStart = start + marker.length + 2;
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(data, marker, headerStart);
            if (headerEnd < 0 || next < 0) break;
            String headers = new String(data, headerStart, headerEnd - headerStart, StandardCharsets.ISO_8859_1);
            String name = null, type = "application/octet-stream";
            for (String line : headers.split("\r\n")) {
                int f = line.indexOf("filename=\"");
                if (f >= 0) name = line.substring(f + 10, line.indexOf('"', f + 10));
                if (line.toLowerCase(Locale.US).startsWith("content-type:")) type = line.substring(13).trim();
            }
            if (name != null) {
                byte[] file = java.util.Arrays.copyOfRange(data, headerEnd + 4, next - 2);
                if (file.length == 0) throw new Fail(400, "INVALID_FILE", "The file is empty.");
                String ext = url.queryParameter("fileType");
                if (ext == null && name.contains(".")) ext = name.substring(name.lastIndexOf('.') + 1);
                String id = store.nextId() + (ext == null || ext.isEmpty() ? "" : "." + ext.replace(".", ""));
                store.files.put(id, file);
                store.fileTypes.put(id, type);
                return map("fileId", id, "originalFileName", name);
            }
            start = next;
        }
        throw new Fail(400, "INVALID_FILE", "No file part was found in the request.");
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Object download(String id) {
        byte[] file = store.files.get(id);
        if (file == null) return error(404, "FILE_NOT_FOUND", "No such file.");
        return new MockResponse().setHeader("Content-Type", store.fileTypes.get(id)).setBody(new Buffer().write(file));
    }

    // ==================================================================== contacts, cards, content

    private Object contacts() {
        List<Object> list = new ArrayList<>();
        for (Contact c : me.contacts) {
            list.add(map("id", c.id, "userEmergencyContactId", c.id, "name", c.name, "phoneNumber", c.phoneNumber,
                    "numCountryCode", c.numCountryCode, "email", c.email));
        }
        return map("userEmergencyContactsList", list);
    }

    private Object addContacts() {
        JsonElement list = body == null ? null : body.get("userEmergencyContactsList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw new Fail(400, "INVALID_REQUEST", "At least one contact is required.");
        }
        int added = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject o = e.getAsJsonObject();
            String phone = required(str(o, "phoneNumber", "phoneNum"), "Contact phone number");
            boolean known = false;
            for (Contact c : me.contacts) known |= phone.equals(c.phoneNumber);
            if (known) continue;
            Contact c = new Contact();
            c.id = store.nextId();
            c.name = str(o, "name");
            c.phoneNumber = phone;
            c.numCountryCode = str(o, "numCountryCode", "countryCode");
            c.email = str(o, "email");
            me.contacts.add(c);
            added++;
        }
        if (added == 0) throw new Fail(400, "CONTACT_EXISTS", "These contacts are already in your list.");
        return Views.message("CONTACTS_ADDED", added == 1 ? "Contact added." : added + " contacts added.");
    }

    private Object deleteContact(String id) {
        for (Iterator<Contact> it = me.contacts.iterator(); it.hasNext(); ) {
            if (it.next().id.equals(id)) {
                it.remove();
                return Views.message("CONTACT_DELETED", "Contact deleted.");
            }
        }
        throw new Fail(400, "CONTACT_NOT_FOUND", "No such contact.");
    }

    private Object sos() {
        if (me.contacts.isEmpty()) throw new Fail(400, "NO_EMERGENCY_CONTACTS", "Please add an emergency contact first.");
        me.emergencyRaised = true;
        store.notify(me, "Your " + me.contacts.size() + " emergency contact(s) have been alerted.", null);
        return Views.message("SOS_SENT", "Your emergency contacts have been alerted.");
    }

    private Map<String, Object> card(Card c) {
        return map("id", c.id, "cardNumber", c.cardNumber, "cardType", c.cardType);
    }

    private Object saveCard() {
        // No call reaches Stripe: the token is kept as sent. With Stripe, a token such as tok_visa
        // becomes a card whose last digits and brand Stripe reports. Here cardNumber and cardType
        // are whatever the body holds, and a missing one is stored as null.
        String token = required(str(body, "stripeToken", "token"), "Card token");
        Card c = me.card != null ? me.card : new Card();
        if (c.id == null) c.id = store.nextId();
        c.token = token;
        c.cardNumber = str(body, "cardNumber");
        c.cardType = str(body, "cardType");
        me.card = c;
        return Views.message("CARD_SAVED", "Your card has been saved.");
    }

    private Object deleteCard(String id) {
        if (me.card == null || !me.card.id.equals(id)) throw new Fail(400, "CARD_NOT_FOUND", "No such card.");
        me.card = null;
        return Views.message("CARD_DELETED", "Your card has been removed.");
    }

    private Object support() {
        return map("id", "1", "organisationName", "Stub Rides", "email", "support@stub-rides.test", "numCountryCode", "+1",
                "phoneNumber", "5550100", "altNumCountryCode", "+1", "altPhoneNumber", "5550101", "addressLine1", "1 Loopback Road",
                "addressLine2", "Localhost", "website", "http://127.0.0.1/", "latitude", store.areaLat == null ? 40.7128 : store.areaLat,
                "longitude", store.areaLng == null ? -74.0060 : store.areaLng,
                "aboutUs", "A ride-hailing service connecting passengers with nearby drivers.");
    }

    private Object faqs() {
        List<Object> list = new ArrayList<>();
        int i = 1;
        for (String[] f : store.faqs) list.add(map("id", String.valueOf(i++), "question", f[0], "answer", f[1]));
        return map("tenantFaqList", list);
    }

    private Object reasons() {
        String type = url.queryParameter("type");
        if (type == null) type = me.role == Store.ROLE_DRIVER ? "DRIVER" : "PASSENGER";
        if ("DCR".equalsIgnoreCase(type)) type = "DRIVER";
        if ("PCR".equalsIgnoreCase(type)) type = "PASSENGER";
        List<Object> list = new ArrayList<>();
        for (String[] r : store.reasons) if (r[1].equalsIgnoreCase(type)) list.add(map("id", r[0], "reason", r[2], "type", r[1]));
        int charge = 0;
        Booking b = store.booking(url.queryParameter("bookingId"));
        if (b != null && "PASSENGER".equalsIgnoreCase(type) && b.driverId != null && b.isActive()) {
            VehicleType v = store.vehicleType(b.vehicleTypeId);
            charge = v == null ? 0 : (int) Math.round(v.cancellationCharge);
        }
        return map("cancellationCharge", charge, "reasonsList", list);
    }

    private String reasonText() {
        String id = str(body, "reasonId");
        String text = str(body, "description");
        for (String[] r : store.reasons) if (r[0].equals(id)) text = r[2] + (text == null || text.isEmpty() ? "" : ": " + text);
        return text;
    }

    private Object notifications() {
        List<Note> all = store.notesOf(me);
        int offset = intParam("offset", 0), limit = intParam("limit", all.size());
        List<Object> list = new ArrayList<>();
        for (int i = offset; i < all.size() && i < offset + limit; i++) list.add(views.note(all.get(i)));
        return map("notificationList", list, "totalCount", all.size());
    }

    private Object deleteNotifications(String userId, String noteId) {
        if (!me.id.equals(userId)) throw new Fail(400, "INVALID_REQUEST", "These notifications are not yours.");
        boolean removed = false;
        for (Iterator<Note> it = store.notes.iterator(); it.hasNext(); ) {
            Note n = it.next();
            if (n.userId.equals(me.id) && (noteId == null || n.id.equals(noteId))) {
                it.remove();
                removed = true;
            }
        }
        if (noteId != null && !removed) throw new Fail(400, "NOTIFICATION_NOT_FOUND", "No such notification.");
        return Views.message("NOTIFICATION_DELETED", noteId == null ? "All notifications deleted." : "Notification deleted.");
    }

    private int intParam(String name, int fallback) {
        try {
            String v = url.queryParameter(name);
            return v == null ? fallback : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Double dblParam(String name) {
        try {
            String v = url.queryParameter(name);
            return v == null ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // ==================================================================== fares and nearby drivers

    private Object preBooking() {
        Map<String, Object> card = me.card == null ? null : map("id", me.card.id, "cardNumber", me.card.cardNumber, "cardType", me.card.cardType);
        return map("id", me.id, "cardAvailable", me.card != null, "cardDetailModel", card, "pkKey", "pk_test_stub_" + Store.TENANT_ID,
                "paymentPaid", false, "totalDriverSearchJobExpireTime", store.searchTimeoutMillis,
                "totalBidDriverSearchJobExpireTime", store.bidAcceptWindowMillis, "minBookingTime", 30 * 60000L,
                "maxBookingTime", 7 * 24 * 3600000L);
    }

    private Object fareDetails() {
        Double lat = dblParam("pickupLati"), lng = dblParam("pickupLong");
        if (!store.inServiceArea(lat, lng)) throw new Fail(400, "SERVICE_NOT_AVAILABLE", "Service is not available at this location.");
        List<Object> list = new ArrayList<>();
        for (VehicleType v : store.vehicleTypes) list.add(views.fareDetailItem(v));
        return map("vehicleFareDetails", list);
    }

    private Object verifyArea() {
        if (!store.inServiceArea(dblParam("pickupLati"), dblParam("pickupLong"))) {
            throw new Fail(400, "SERVICE_NOT_AVAILABLE", "Service is not available at the pick-up location.");
        }
        Double dropLat = dblParam("dropLati"), dropLng = dblParam("dropLong");
        boolean noDrop = dropLat == null || (dropLat == 0 && (dropLng == null || dropLng == 0));
        if (!noDrop && !store.inServiceArea(dblParam("dropLati"), dblParam("dropLong"))) {
            throw new Fail(400, "SERVICE_NOT_AVAILABLE", "Service is not available at the drop location.");
        }
        return Views.message("SERVICE_AVAILABLE", "Service is available.");
    }

    private Object nearby(String latName, String lngName, boolean rideShare) {
        Double lat = dblParam(latName), lng = dblParam(lngName);
        if (lat == null || lng == null) throw new Fail(400, "INVALID_REQUEST", "The pick-up location is required.");
        if (!store.inServiceArea(lat, lng)) {
            return map("message", "Service is not available at this location.", "nearyByDrivers", new ArrayList<>(), "nearyByVehiclesEta", new ArrayList<>());
        }
        String wanted = url.queryParameter("vehicleTypeId");
        List<Object> drivers = new ArrayList<>(), etas = new ArrayList<>();
        for (User d : store.driversNear(lat, lng, null, true)) {
            if (rideShare && !d.rideShareStatus) continue;
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(d.vehicleTypeId)) continue;
            drivers.add(map("driverId", d.id, "id", d.id, "latitude", d.lat, "longitude", d.lng, "vehicleTypeId", d.vehicleTypeId,
                    "vehicleNumber", d.vehicleNumber));
        }
        int priority = 1;
        for (VehicleType v : store.vehicleTypes) {
            String eta = "No cars";
            for (User d : store.driversNear(lat, lng, v.id, true)) {
                if (rideShare && !d.rideShareStatus) continue;
                eta = Math.max(1, Math.round(Store.minutesFor(Store.haversineKm(lat, lng, d.lat, d.lng)))) + " min";
                break;
            }
            etas.add(map("id", v.id, "vehicleType", v.name, "vehicleTypeIconName", v.icon, "priority", priority++,
                    "subServiceType", rideShare ? "RIDE_SHARE" : "GENERAL", "eta", eta));
        }
        return map("message", drivers.isEmpty() ? "No drivers nearby at the moment." : drivers.size() + " drivers nearby.",
                "nearyByDrivers", drivers, "nearyByVehiclesEta", etas);
    }

    private Store.Estimate estimateFrom(String serviceTypeId) {
        Double sLat = dbl(body, "sourceLatitude"), sLng = dbl(body, "sourceLongitude");
        Double dLat = dbl(body, "destinationLatitude"), dLng = dbl(body, "destinationLongitude");
        if (sLat == null || sLng == null || dLat == null || dLng == null) {
            throw new Fail(400, "INVALID_REQUEST", "Pick-up and drop locations are required.");
        }
        if (!store.inServiceArea(sLat, sLng) || !store.inServiceArea(dLat, dLng)) {
            throw new Fail(400, "SERVICE_NOT_AVAILABLE", "Service is not available for this route.");
        }
        String promo = str(body, "promoCode");
        if (promo != null && !promo.trim().isEmpty() && !store.promoCodes.containsKey(promo.trim().toUpperCase(Locale.US))) {
            throw new Fail(400, "INVALID_PROMO_CODE", "The promo code is not valid.");
        }
        String vt = str(body, "vehicleTypeId");
        if (vt != null && store.vehicleType(vt) == null) throw new Fail(400, "INVALID_VEHICLE_TYPE", "No such vehicle type.");
        return store.estimate(vt, serviceTypeId, sLat, sLng, dLat, dLng, promo == null ? null : promo.trim());
    }

    private Object fareEstimate(String serviceTypeId) {
        return views.fareEstimate(estimateFrom(serviceTypeId));
    }

    private Object rideShareEstimate() {
        Store.Estimate e = estimateFrom(str(body, "serviceTypeId"));
        VehicleType v = store.vehicleType(e.vehicleTypeId);
        List<Object> seats = new ArrayList<>();
        for (int n = 1; n <= 3; n++) {
            double fare = Store.round2(e.fare + (n - 1) * v.additionalSeatFare);
            seats.add(map("seatNumber", n, "distanceString", Store.km(e.distanceKm), "estimateFareWithoutDiscountString", money(fare),
                    "estimateFareWithDiscountString", money(Store.round2(fare - e.discount)), "serviceTypeId", e.serviceTypeId,
                    "tenantId", Store.TENANT_ID, "tenantServiceAreaId", "1", "time", Math.round(e.minutes)));
        }
        return map("status", "SUCCESS", "message", "Fare estimated", "estimateId", e.id, "numOfSeats", 3, "promoCode", e.promoCode,
                "promoCodeApplied", e.promoCode != null, "promoCodeDiscount", money(e.discount),
                "promoCodeMode", e.promoCode == null ? null : "PERCENTAGE", "estimateDtoList", seats,
                "rideshareFareDetails", views.fareInfoStrings(v, e.distanceKm));
    }

    // ==================================================================== bookings

    private Object book(String kind, String serviceTypeId) {
        passengerOnly();
        for (Booking other : store.bookings.values()) {
            if (me.id.equals(other.passengerId) && other.isActive() && !other.rideLater) {
                throw new Fail(400, "ACTIVE_BOOKING_EXISTS", "You already have a trip in progress.");
            }
        }
        Store.Estimate e = store.estimates.get(str(body, "estimateId"));
        Double sLat = dbl(body, "sourceLatitude"), sLng = dbl(body, "sourceLongitude");
        Double dLat = dbl(body, "destinationLatitude"), dLng = dbl(body, "destinationLongitude");
        if (sLat == null || sLng == null) throw new Fail(400, "INVALID_REQUEST", "The pick-up location is required.");
        if (dLat == null || dLng == null) {
            if (e == null) throw new Fail(400, "INVALID_REQUEST", "The drop location is required.");
            dLat = e.dLat;
            dLng = e.dLng;
        }
        if (!store.inServiceArea(sLat, sLng) || !store.inServiceArea(dLat, dLng)) {
            throw new Fail(400, "SERVICE_NOT_AVAILABLE", "Service is not available for this route.");
        }
        String vt = str(body, "vehicleTypeId");
        if (vt == null && e != null) vt = e.vehicleTypeId;
        if (vt == null || store.vehicleType(vt) == null) vt = store.vehicleTypes.get(0).id;
        Booking b = new Booking();
        b.id = store.nextId();
        b.kind = kind;
        b.passengerId = me.id;
        b.serviceTypeId = serviceTypeId == null || serviceTypeId.isEmpty() ? "1" : serviceTypeId;
        b.vehicleTypeId = vt;
        b.sLat = sLat; b.sLng = sLng; b.dLat = dLat; b.dLng = dLng;
        b.pickupName = str(body, "pickupLocationName");
        b.dropName = str(body, "dropLocationName");
        b.paymentType = str(body, "paymentType") == null ? "CASH" : str(body, "paymentType");
        b.rideLater = Boolean.TRUE.equals(bool(body, "rideLater"));
        Double pickupTime = dbl(body, "pickupDateTime");
        b.pickupTime = pickupTime == null ? 0 : pickupTime.longValue();
        Double seats = dbl(body, "rideShareNumOfPassenger");
        b.seats = seats == null ? 1 : Math.max(1, seats.intValue());
        if (b.rideLater && b.pickupTime < System.currentTimeMillis()) throw new Fail(400, "INVALID_PICKUP_TIME", "The pick-up time must be in the future.");
        if (e == null || e.sLat != sLat || e.sLng != sLng || !e.vehicleTypeId.equals(vt)) {
            e = store.estimate(vt, b.serviceTypeId, sLat, sLng, dLat, dLng, null);
        }
        VehicleType v = store.vehicleType(vt);
        b.estimateId = e.id;
        b.estimateFare = Store.round2(e.fare - e.discount + (b.seats - 1) * ("RIDE_SHARE".equals(kind) ? v.additionalSeatFare : 0));
        b.verificationCode = String.valueOf(1000 + (int) (Math.random() * 9000));
        b.createdAt = b.updatedAt = System.currentTimeMillis();
        store.bookings.put(b.id, b);
        String message;
        if (b.rideLater) {
            message = "Your ride has been scheduled.";
            store.notify(me, "Your ride " + b.id + " has been scheduled.", b.id);
        } else {
            message = "Searching for a driver.";
            for (User d : store.driversNear(b.sLat, b.sLng, b.vehicleTypeId, true)) offer(b, d);
            final String id = b.id;
            timer.schedule(() -> {
                synchronized (store) {
                    searchTimedOut(id);
                }
            }, "BIDDING".equals(kind) ? store.bidAcceptWindowMillis : store.searchTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        Map<String, Object> details = map("tourId", b.id, "sourceLatitude", b.sLat, "sourceLongitude", b.sLng,
                "destinationLatitude", b.dLat, "destinationLongitude", b.dLng, "pickupLocationName", b.pickupName,
                "dropLocationName", b.dropName, "estimateFare", money(b.estimateFare), "message", message);
        Map<String, Object> dto = new LinkedHashMap<>(details);
        dto.put("estimateFare", b.estimateFare);
        return map("status", "SUCCESS", "tourDetails", details, "tourDto", dto);
    }

    /** Offers a searching trip to a driver that is on duty and free, over the socket. */
    void offer(Booking b, User d) {
        if (b.driverId != null || b.rejectedBy.contains(d.id) || b.offeredTo.contains(d.id)) return;
        if ("RIDE_SHARE".equals(b.kind) ? !d.rideShareStatus : store.activeTripOf(d) != null) return;
        b.offeredTo.add(d.id);
        b.offeredAt = System.currentTimeMillis();
        b.status = Store.OFFERED;
        String type = "BIDDING".equals(b.kind) ? "R_ND_BNBR" : "RIDE_SHARE".equals(b.kind) ? "R_ND_RSNBR" : "R_ND_NBR";
        hub.send(type, b.passengerId, d.id, b.id, views.newJob(b));
        store.notify(d, "New trip request from " + (b.pickupName == null ? "a nearby passenger" : b.pickupName) + ".", b.id);
    }

    void searchTimedOut(String id) {
        Booking b = store.booking(id);
        if (b == null || b.driverId != null || (b.status != Store.NEW && b.status != Store.OFFERED)) return;
        b.status = Store.NOT_FOUND;
        b.updatedAt = System.currentTimeMillis();
        hub.send("R_NP_DNF", "0", b.passengerId, b.id, views.passengerSocket(b));
        if ("BIDDING".equals(b.kind)) hub.send("R_NP_RTOE", "0", b.passengerId, b.id, views.passengerSocket(b));
        for (String d : b.offeredTo) {
            if (!b.rejectedBy.contains(d)) hub.send("BIDDING".equals(b.kind) ? "R_ND_RTOE" : "R_ND_TC", b.passengerId, d, b.id, views.newJob(b));
        }
        store.notify(store.users.get(b.passengerId), "No driver was found for your trip " + b.id + ".", b.id);
    }

    private Object cancel(Booking b, String reason) {
        mine(b);
        if (!b.isActive()) throw new Fail(400, "TRIP_NOT_CANCELLABLE", "This trip can no longer be cancelled.");
        if (me.id.equals(b.driverId)) cancelByDriver(b, reason);
        else if (me.id.equals(b.passengerId)) cancelByPassenger(b, reason);
        else throw new Fail(400, "TRIP_NOT_CANCELLABLE", "Only the passenger or the assigned driver can cancel this trip.");
        return Views.message("TRIP_CANCELLED", "The trip has been cancelled.");
    }

    void cancelByPassenger(Booking b, String reason) {
        b.status = Store.CANCELLED_BY_PASSENGER;
        b.cancelReason = reason;
        b.updatedAt = System.currentTimeMillis();
        Set<String> drivers = new HashSet<>(b.offeredTo);
        if (b.driverId != null) drivers = Collections.singleton(b.driverId);
        for (String d : drivers) {
            if (!b.rejectedBy.contains(d)) {
                hub.send("BIDDING".equals(b.kind) && b.driverId == null ? "R_ND_BRCP" : "R_ND_TC", b.passengerId, d, b.id, views.newJob(b));
                store.notify(store.users.get(d), "Trip " + b.id + " was cancelled by the passenger.", b.id);
            }
        }
    }

    void cancelByDriver(Booking b, String reason) {
        b.status = Store.CANCELLED_BY_DRIVER;
        b.cancelReason = reason;
        b.updatedAt = System.currentTimeMillis();
        hub.send("R_NP_TC", b.driverId, b.passengerId, b.id, views.passengerSocket(b));
        store.notify(store.users.get(b.passengerId), "Your trip " + b.id + " was cancelled by the driver.", b.id);
    }

    private Object cancelOrExpire(Booking b) {
        mine(b);
        if (!me.id.equals(b.passengerId)) throw new Fail(400, "NOT_A_PASSENGER", "Only the passenger can do this.");
        if (!b.isActive()) throw new Fail(400, "TRIP_NOT_CANCELLABLE", "This trip can no longer be cancelled.");
        Double status = dbl(body, "tourStatus");
        if (status != null && (status.intValue() == Store.NOT_FOUND || status.intValue() == 71)) {
            if (b.driverId != null) throw new Fail(400, "TRIP_ALREADY_ACCEPTED", "A driver has already accepted this trip.");
            searchTimedOut(b.id);
            return Views.message("TRIP_EXPIRED", "The request has expired.");
        }
        cancelByPassenger(b, null);
        return Views.message("TRIP_CANCELLED", "The trip has been cancelled.");
    }

    private Map<String, Object> activeTrips(boolean rideShare) {
        List<Object> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        Booking rated = null;
        for (Booking b : store.bookings.values()) {
            // the ride-share list holds only ride-share trips; the other list holds them only for their passenger
            boolean share = "RIDE_SHARE".equals(b.kind);
            if (rideShare ? !share : share && me.role != Store.ROLE_PASSENGER) continue;
            if (me.role == Store.ROLE_PASSENGER) {
                if (!me.id.equals(b.passengerId)) continue;
                if (b.isActive() && !(b.rideLater && b.driverId == null)) list.add(views.tour(b, me));
                if (b.status == Store.COMPLETED && !b.passengerRated) rated = b;
            } else if (me.id.equals(b.driverId) && b.isActive()) {
                list.add(views.tour(b, me));
            } else if (b.driverId == null && (b.status == Store.NEW || b.status == Store.OFFERED) && b.offeredTo.contains(me.id)
                    && !b.rejectedBy.contains(me.id) && ("BIDDING".equals(b.kind) || now <= b.offeredAt + store.acceptWindowMillis)) {
                list.add(views.tour(b, me));
            }
        }
        if (list.isEmpty() && rated != null) list.add(views.tour(rated, me));
        if (rideShare) return map("totalActiveTrips", list.size(), "activeToursList", list);
        return map("activeToursList", list);
    }

    private Object history() {
        String type = url.queryParameter("type");
        boolean upcoming = "UPCOMING".equalsIgnoreCase(type);
        List<Booking> list = new ArrayList<>();
        for (Booking b : store.bookings.values()) {
            if (!me.id.equals(b.passengerId) && !me.id.equals(b.driverId)) continue;
            if (upcoming ? (b.rideLater && b.isActive()) : !b.isActive()) list.add(b);
        }
        Collections.reverse(list);
        int offset = intParam("offset", 0);
        List<Object> page = new ArrayList<>();
        for (int i = offset; i < list.size() && i < offset + PAGE; i++) page.add(views.history(list.get(i)));
        return map("tourBookingDetailList", page);
    }

    private Object receipt(String id) {
        Booking b = mine(trip(id));
        if (b.status != Store.COMPLETED) throw new Fail(400, "RECEIPT_NOT_AVAILABLE", "The receipt is available once the trip has ended.");
        return views.receipt(b);
    }

    private Object emailReceipt(String id) {
        Booking b = mine(trip(id));
        if (b.status != Store.COMPLETED) throw new Fail(400, "RECEIPT_NOT_AVAILABLE", "The receipt is available once the trip has ended.");
        String email = str(body, "email");
        if (email == null || email.trim().isEmpty()) email = me.email;
        if (email == null || !email.contains("@")) throw new Fail(400, "INVALID_EMAIL", "Please enter a valid email address.");
        store.sentEmails.add(email.trim() + " receipt " + b.id);
        return Views.message("RECEIPT_SENT", "The receipt has been sent to " + email.trim() + ".");
    }

    private Object driverLocation(Booking b) {
        User d = b.driverId == null ? null : store.users.get(b.driverId);
        return map("tourId", b.id, "tourStatus", b.status, "sourceLatitude", b.sLat, "sourceLongitude", b.sLng,
                "driverCurrentLatitude", d == null || d.lat == null ? 0.0 : d.lat,
                "driverCurrentLongitude", d == null || d.lng == null ? 0.0 : d.lng, "hasInvoice", b.status == Store.COMPLETED);
    }

    private Object rate() {
        Booking b = mine(trip(required(str(body, "id", "tourId", "tripId"), "Trip id")));
        Double rating = dbl(body, "rating");
        if (rating == null || rating < 1 || rating > 5) throw new Fail(400, "INVALID_RATING", "Please choose a rating from 1 to 5.");
        if (b.status != Store.COMPLETED) throw new Fail(400, "TRIP_NOT_COMPLETED", "A trip can be rated once it has ended.");
        if (me.id.equals(b.passengerId)) {
            b.ratingForDriver = rating;
            b.commentForDriver = str(body, "comment");
            b.passengerRated = true;
        } else {
            b.ratingForPassenger = rating;
            b.commentForPassenger = str(body, "comment");
            b.driverRated = true;
        }
        return Views.message("RATING_SAVED", "Thank you for your rating.");
    }

    // ==================================================================== bidding

    private Object bids(Booking b) {
        mine(b);
        List<Object> drivers = new ArrayList<>();
        for (Store.Bid bid : b.bids.values()) drivers.add(views.bidDriver(b, bid));
        long left = Math.max(0, b.createdAt + store.bidAcceptWindowMillis - System.currentTimeMillis());
        return map("status", "SUCCESS", "id", b.id, "tripId", b.id, "tourStatus", String.valueOf(b.status),
                "pickupLocation", b.pickupName, "dropLocation", b.dropName, "paymentType", b.paymentType,
                "remainingPassengerBidAcceptTime", left, "totalPassengerBidAcceptTime", store.bidAcceptWindowMillis,
                "driversListWithDetails", drivers);
    }

    private Object bid(Booking b) {
        User d = driverOnly();
        if (!"BIDDING".equals(b.kind) || b.driverId != null || !b.isActive()) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This request is no longer available.");
        if (!b.offeredTo.contains(d.id)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This request was not sent to you.");
        Store.Bid bid = new Store.Bid();
        bid.id = store.nextId();
        bid.driverId = d.id;
        bid.status = "ACCEPTED";
        bid.at = System.currentTimeMillis();
        b.bids.put(d.id, bid);
        hub.send("R_NP_DBRACPT", d.id, b.passengerId, b.id, views.passengerSocket(b));
        store.notify(store.users.get(b.passengerId), d.name() + " accepted your request " + b.id + ".", b.id);
        return acceptAnswer(b, "Your offer has been sent to the passenger.");
    }

    private Object acceptBid(String a, String c) {
        passengerOnly();
        Booking b = store.booking(a);
        String driverKey = c;
        if (b == null || !"BIDDING".equals(b.kind)) {
            b = trip(c);
            driverKey = a;
        }
        mine(b);
        Store.Bid chosen = null;
        for (Store.Bid bid : b.bids.values()) if (bid.driverId.equals(driverKey) || bid.id.equals(driverKey)) chosen = bid;
        if (chosen == null) throw new Fail(400, "BID_NOT_FOUND", "This driver has not accepted the request.");
        if (b.driverId != null || !b.isActive()) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This request is no longer open.");
        User d = store.users.get(chosen.driverId);
        if (store.activeTripOf(d) != null) throw new Fail(400, "DRIVER_BUSY", "This driver is no longer available.");
        b.driverId = d.id;
        b.status = Store.ACCEPTED;
        b.acceptedAt = b.updatedAt = System.currentTimeMillis();
        chosen.status = "CONFIRMED";
        hub.send("R_ND_BRACPTP", b.passengerId, d.id, b.id, views.newJob(b));
        for (Store.Bid other : b.bids.values()) {
            if (other != chosen) {
                other.status = "REGRET";
                hub.send("R_ND_BRCP", b.passengerId, other.driverId, b.id, views.newJob(b));
            }
        }
        store.notify(d, "The passenger accepted your offer for trip " + b.id + ".", b.id);
        return Views.message("BID_ACCEPTED", d.name() + " is on the way.");
    }

    // ==================================================================== driver steps

    private Object duty() {
        User d = driverOnly();
        if (!d.id.equals(p[0])) throw new Fail(400, "INVALID_REQUEST", "You can only change your own duty status.");
        Boolean on = bool(body, "dutyStatus");
        if (on == null) throw new Fail(400, "INVALID_REQUEST", "dutyStatus is required.");
        if (!on && store.activeTripOf(d) != null) throw new Fail(400, "ACTIVE_TRIP", "Please finish your trip before going off duty.");
        d.dutyStatus = on;
        if (on) offerWaitingTrips(d);
        return Views.message("DUTY_UPDATED", on ? "You are on duty." : "You are off duty.");
    }

    /** A driver who comes on duty or moves is offered the searching trips near them. */
    void offerWaitingTrips(User d) {
        if (!d.dutyStatus || d.lat == null) return;
        for (Booking b : new ArrayList<>(store.bookings.values())) {
            if (b.driverId != null || b.rideLater || (b.status != Store.NEW && b.status != Store.OFFERED)) continue;
            if (!b.vehicleTypeId.equals(d.vehicleTypeId) || Store.haversineKm(b.sLat, b.sLng, d.lat, d.lng) > store.nearbyRadiusKm) continue;
            offer(b, d);
        }
    }

    private Object locations() {
        User d = driverOnly();
        JsonElement list = body == null ? null : body.get("locationList");
        if (list == null || !list.isJsonArray()) throw new Fail(400, "INVALID_REQUEST", "locationList is required.");
        Booking trip = store.booking(str(body, "id"));
        int n = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            Double lat = dbl(e.getAsJsonObject(), "latitude", "lat"), lng = dbl(e.getAsJsonObject(), "longitude", "lng");
            if (lat == null || lng == null) continue;
            store.updateLocation(d, lat, lng);
            if (trip != null && d.id.equals(trip.driverId) && trip.status == Store.STARTED) trip.track.add(new double[]{lat, lng});
            n++;
        }
        offerWaitingTrips(d);
        return Views.message("LOCATION_UPDATED", n + " locations saved.");
    }

    private Map<String, Object> acceptAnswer(Booking b, String message) {
        Map<String, Object> m = Views.message("TRIP_ACCEPTED", message);
        m.put("status", "SUCCESS");
        m.put("message", message);
        m.put("tourId", b.id);
        m.put("tripId", b.id);
        m.put("tourStatus", b.status);
        m.put("tourDetails", views.tour(b, me));
        return m;
    }

    private Object acceptOrTimeout(Booking b) {
        User d = driverOnly();
        Double status = dbl(body, "bookingStatus", "tourStatus");
        // No status (or 0, 40, 41) accepts; any other status (a timeout or a pass) declines the offer.
        if (status != null && status.intValue() != 0 && status.intValue() != Store.OFFERED && status.intValue() != Store.ACCEPTED) {
            b.rejectedBy.add(d.id);
            return acceptAnswer(b, "The request has been passed on.");
        }
        accept(d, b, false);
        return acceptAnswer(b, "Trip accepted.");
    }

    void accept(User d, Booking b, boolean rideShare) {
        if (b.driverId != null && !b.driverId.equals(d.id)) throw new Fail(400, "TRIP_ALREADY_ACCEPTED", "Another driver has accepted this trip.");
        if (d.id.equals(b.driverId) && b.status == Store.ACCEPTED) return;
        if (b.status != Store.NEW && b.status != Store.OFFERED) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip is no longer available.");
        if (b.rejectedBy.contains(d.id)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "You have already passed on this trip.");
        if (!rideShare && store.activeTripOf(d) != null) throw new Fail(400, "ACTIVE_TRIP", "Please finish your current trip first.");
        b.driverId = d.id;
        b.status = Store.ACCEPTED;
        b.acceptedAt = b.updatedAt = System.currentTimeMillis();
        hub.send("R_NP_DTACPT", d.id, b.passengerId, b.id, views.passengerSocket(b));
        for (String other : b.offeredTo) {
            if (!other.equals(d.id) && !b.rejectedBy.contains(other)) hub.send("R_ND_TC", b.passengerId, other, b.id, views.newJob(b));
        }
        store.notify(store.users.get(b.passengerId), d.name() + " accepted your trip " + b.id + ".", b.id);
    }

    private Object reject(Booking b) {
        User d = driverOnly();
        if (d.id.equals(b.driverId)) {
            if (!b.isActive()) throw new Fail(400, "TRIP_NOT_CANCELLABLE", "This trip can no longer be cancelled.");
            cancelByDriver(b, reasonText());
            return Views.message("TRIP_CANCELLED", "The trip has been cancelled.");
        }
        if (!b.offeredTo.contains(d.id)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip was not offered to you.");
        b.rejectedBy.add(d.id);
        b.bids.remove(d.id);
        return Views.message("TRIP_REJECTED", "You have passed on this trip.");
    }

    private Object acknowledge(Booking b, boolean rideShare) {
        User d = driverOnly();
        if (!d.id.equals(b.driverId) && !b.offeredTo.contains(d.id)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip is not yours.");
        b.acknowledged = true;
        return rideShare ? rideShareAnswer("Trip acknowledged.") : Views.message("ACKNOWLEDGED", "Trip acknowledged.");
    }

    private Object step(Booking b, int to, boolean rideShare) {
        User d = driverOnly();
        if (!d.id.equals(b.driverId)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip is not assigned to you.");
        advance(b, to);
        String done = to == Store.ON_THE_WAY ? "The passenger has been told you are on the way."
                : to == Store.ARRIVED ? "The passenger has been told you have arrived." : "The trip has started.";
        return rideShare ? rideShareAnswer(done) : Views.message(store.statusText(to), done);
    }

    /** Moves an accepted trip one step on and tells the passenger, as the driver's app calls do. */
    void advance(Booking b, int to) {
        int from = b.status;
        boolean allowed = to == Store.ON_THE_WAY ? from == Store.ACCEPTED
                : to == Store.ARRIVED ? (from == Store.ACCEPTED || from == Store.ON_THE_WAY)
                : to == Store.STARTED && (from == Store.ACCEPTED || from == Store.ON_THE_WAY || from == Store.ARRIVED);
        if (from == to) return;
        if (!allowed) throw new Fail(400, "INVALID_TRIP_STATE", "The trip is " + store.statusText(from).toLowerCase(Locale.US).replace('_', ' ') + ".");
        User d = store.users.get(b.driverId), passenger = store.users.get(b.passengerId);
        b.status = to;
        b.updatedAt = System.currentTimeMillis();
        if (to == Store.ON_THE_WAY) {
            hub.send("NP_DARR", d.id, b.passengerId, b.id, views.passengerSocket(b));
            store.notify(passenger, d.name() + " is on the way.", b.id);
        } else if (to == Store.ARRIVED) {
            b.arrivedAt = b.updatedAt;
            hub.send("R_NP_DWAIT", d.id, b.passengerId, b.id, views.passengerSocket(b));
            store.notify(passenger, d.name() + " has arrived and is waiting.", b.id);
        } else {
            b.startedAt = b.updatedAt;
            if (d.lat != null) b.track.add(new double[]{d.lat, d.lng});
            hub.send("R_NP_TSTR", d.id, b.passengerId, b.id, views.passengerSocket(b));
            store.notify(passenger, "Your trip " + b.id + " has started.", b.id);
        }
    }

    private Object drop(Booking b, boolean rideShare) {
        User d = driverOnly();
        if (!d.id.equals(b.driverId)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip is not assigned to you.");
        Double meters = dbl(body, "distance");
        end(b, meters == null ? 0 : meters);
        Map<String, Object> invoice = map("tourId", b.id, "paymentType", b.paymentType);
        if (!rideShare) return map("status", "SUCCESS", "invoiceDetails", invoice, "general", Views.message("TRIP_ENDED", "Trip ended.").get("general"));
        Map<String, Object> m = rideShareAnswer("Trip ended.");
        m.put("invoiceDetails", invoice);
        return m;
    }

    /** Ends a started trip: the fare is worked out from the track, times and the vehicle type. */
    void end(Booking b, double reportedMeters) {
        if (b.status == Store.COMPLETED) return;
        if (b.status != Store.STARTED) throw new Fail(400, "INVALID_TRIP_STATE", "The trip has not started.");
        User d = store.users.get(b.driverId);
        if (d.lat != null) b.track.add(new double[]{d.lat, d.lng});
        b.endedAt = b.updatedAt = System.currentTimeMillis();
        b.status = Store.COMPLETED;
        store.settle(b, reportedMeters);
        hub.send("R_NP_TEND", d.id, b.passengerId, b.id, views.passengerSocket(b));
        store.notify(store.users.get(b.passengerId), "Your trip " + b.id + " has ended. Fare: " + money(b.total) + ".", b.id);
        store.notify(d, "Trip " + b.id + " completed. You earned " + money(b.driverAmount) + ".", b.id);
    }

    private Object collectCash(Booking b) {
        User d = driverOnly();
        if (!d.id.equals(b.driverId)) throw new Fail(400, "TRIP_NOT_AVAILABLE", "This trip is not assigned to you.");
        if (b.status != Store.COMPLETED) throw new Fail(400, "TRIP_NOT_COMPLETED", "The trip has not ended yet.");
        b.cashCollected = true;
        return Views.message("CASH_COLLECTED", money(b.total) + " collected.");
    }

    private Object emergency() {
        User d = driverOnly();
        d.emergencyRaised = true;
        Booking b = store.activeTripOf(d);
        store.notify(d, "Your emergency alert has been raised.", b == null ? null : b.id);
        return Views.message("EMERGENCY_RAISED", "Help is on the way.");
    }

    private Map<String, Object> rideShareAnswer(String message) {
        Map<String, Object> m = map("status", "SUCCESS", "message", message);
        m.putAll(activeTrips(true));
        return m;
    }

    // ==================================================================== dashboard

    private Object dashboard() {
        User d = driverOnly();
        String type = url.queryParameter("type");
        int field = "month".equalsIgnoreCase(type) ? Calendar.MONTH : "week".equalsIgnoreCase(type) ? Calendar.WEEK_OF_YEAR : Calendar.DAY_OF_YEAR;
        Integer year = null;
        try {
            String y = url.queryParameter("year");
            if (y != null && y.trim().matches("\\d{4}")) year = Integer.valueOf(y.trim());
        } catch (NumberFormatException ignored) {
            // no year filter
        }
        Map<Long, double[]> periods = new LinkedHashMap<>(); // start -> earnings, tours, rating sum, ratings
        List<Booking> done = new ArrayList<>();
        for (Booking b : store.bookings.values()) if (d.id.equals(b.driverId) && b.status == Store.COMPLETED) done.add(b);
        Collections.reverse(done);
        for (Booking b : done) {
            Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            c.setTimeInMillis(b.endedAt);
            if (year != null && c.get(Calendar.YEAR) != year) continue;
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.set(Calendar.MINUTE, 0);
            c.set(Calendar.SECOND, 0);
            c.set(Calendar.MILLISECOND, 0);
            if (field == Calendar.WEEK_OF_YEAR) c.set(Calendar.DAY_OF_WEEK, c.getFirstDayOfWeek());
            if (field == Calendar.MONTH) c.set(Calendar.DAY_OF_MONTH, 1);
            double[] s = periods.get(c.getTimeInMillis());
            if (s == null) periods.put(c.getTimeInMillis(), s = new double[4]);
            s[0] += b.driverAmount;
            s[1]++;
            if (b.ratingForDriver > 0) {
                s[2] += b.ratingForDriver;
                s[3]++;
            }
        }
        if (field == Calendar.WEEK_OF_YEAR && !periods.isEmpty()) {
            // The app titles each week from the row before it: every week from the newest to the oldest, empty ones with zeros.
            Map<Long, double[]> weeks = new LinkedHashMap<>();
            long oldest = Collections.min(periods.keySet());
            for (long w = Collections.max(periods.keySet()); w >= oldest; w -= 7 * 24 * 3600000L) {
                weeks.put(w, periods.containsKey(w) ? periods.get(w) : new double[4]);
            }
            periods = weeks;
        }
        int offset = intParam("offset", 0), limit = intParam("limit", PAGE), i = 0;
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Long, double[]> e : periods.entrySet()) {
            if (i++ < offset || list.size() >= limit) continue;
            double[] s = e.getValue();
            list.add(map("dateTime", e.getKey(), "totalEarnings", Store.round2(s[0]), "numberOfTours", (int) s[1],
                    "averageRating", s[3] == 0 ? 0.0 : Math.round(s[2] / s[3] * 10) / 10.0));
        }
        return map("data", list);
    }
}
