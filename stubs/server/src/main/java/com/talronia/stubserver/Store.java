// Stand-in for the app's back end (not the real service): the in-memory state of the stub server
// (users, sessions, OTPs, bookings and trips, cards, contacts, notifications, settings) and the
// computations on it. Everything the server answers is derived from this state.
package com.talronia.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Store {

    public static final int ROLE_PASSENGER = 5;
    public static final int ROLE_DRIVER = 6;

    // Tour status codes the app's screens and socket routers use; the app reads 120 as a cancel by either side.
    public static final int NEW = 10, OFFERED = 40, ACCEPTED = 41, NOT_FOUND = 70, ON_THE_WAY = 80, ARRIVED = 90,
            CANCELLED_BY_PASSENGER = 120, CANCELLED_BY_DRIVER = 120, STARTED = 130, COMPLETED = 140;

    public static final String TENANT_ID = "TENANT_ID";
    public static final String CURRENCY = "$";
    public static final double SPEED_KMH = 30.0;

    public static class User {
        public String id, firstName, lastName, email, numCountryCode, phoneNum, password;
        public int role;
        public boolean phoneVerified, pushStatus = true, rideShareStatus, dutyStatus;
        public String pendingPhone, pendingCountryCode;
        public String profileImage, referralCode, referredBy;
        public double referralCredit;
        public Double lat, lng;
        public long locationAt, createdAt, updatedAt;
        public String vehicleTypeId = "1", vehicleNumber, makeModel = "Toyota Prius", modelName = "Prius", vehicleId;
        public String fcmToken, deviceId;
        public final List<Contact> contacts = new ArrayList<>();
        public Card card;
        public boolean emergencyRaised;

        public String name() {
            return (firstName == null ? "" : firstName) + (lastName == null ? "" : " " + lastName);
        }
    }

    public static class Contact {
        public String id, name, numCountryCode, phoneNumber, email;
    }

    public static class Card {
        public String id, token, cardNumber, cardType;
    }

    public static class Otp {
        public String id, userId, code, purpose;
        public long issuedAt;
        public boolean used;
    }

    public static class Note {
        public String id, userId, message, tripId;
        public long addedAt;
        public boolean read;
    }

    public static class VehicleType {
        public String id, name, icon;
        public double baseFare, perKm, perMinute, minimumFare, waitingPerMinute, cancellationCharge, freeDistanceKm, driverPercentage, additionalSeatFare;

        VehicleType(String id, String name, double base, double perKm, double perMin, double min, double wait, double cancel) {
            this.id = id; this.name = name; this.icon = id;
            this.baseFare = base; this.perKm = perKm; this.perMinute = perMin; this.minimumFare = min;
            this.waitingPerMinute = wait; this.cancellationCharge = cancel; this.driverPercentage = 80;
            this.additionalSeatFare = Math.round(base * 50) / 100.0;
        }
    }

    public static class Estimate {
        public String id, vehicleTypeId, serviceTypeId;
        public double sLat, sLng, dLat, dLng, distanceKm, minutes, fare, discount;
        public String promoCode;
    }

    public static class Bid {
        public String id, driverId, status;
        public long at;
    }

    public static class Booking {
        public String id, passengerId, driverId, kind = "NORMAL", serviceTypeId, vehicleTypeId, estimateId;
        public String pickupName, dropName, paymentType, verificationCode, cancelReason;
        public double sLat, sLng, dLat, dLng, estimateFare;
        public boolean rideLater, acknowledged, cashCollected, passengerRated, driverRated;
        public long pickupTime, createdAt, updatedAt, offeredAt, acceptedAt, arrivedAt, startedAt, endedAt;
        public int status = NEW, seats = 1;
        public final Set<String> offeredTo = new LinkedHashSet<>(), rejectedBy = new LinkedHashSet<>();
        public final Map<String, Bid> bids = new LinkedHashMap<>();
        public final List<double[]> track = new ArrayList<>();
        // Filled at the end of the trip.
        public double distanceKm, minutes, waitingMinutes, baseFare, distanceFare, timeFare, waitingFare, total, driverAmount;
        public double ratingForDriver, ratingForPassenger;
        public String commentForDriver, commentForPassenger;

        public boolean isActive() {
            return status == NEW || status == OFFERED || status == ACCEPTED || status == ON_THE_WAY || status == ARRIVED || status == STARTED;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> sessions = new LinkedHashMap<>(); // token -> user id
    public final List<Otp> otps = new ArrayList<>();
    public final Map<String, Booking> bookings = new LinkedHashMap<>();
    public final Map<String, Estimate> estimates = new LinkedHashMap<>();
    public final List<Note> notes = new ArrayList<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileTypes = new LinkedHashMap<>();
    public final Map<String, Double> promoCodes = new LinkedHashMap<>(); // code -> percent off
    public final List<VehicleType> vehicleTypes = new ArrayList<>();
    public final List<String[]> faqs = new ArrayList<>();
    public final List<String[]> reasons = new ArrayList<>(); // id, type (PASSENGER/DRIVER), text
    public final List<String> sentEmails = new ArrayList<>();

    public String versionUpgrade = "NOT_REQUIRED";
    public String latestVersion = "1.0";
    public long searchTimeoutMillis = 60000, acceptWindowMillis = 30000, bidAcceptWindowMillis = 120000;
    public long freeWaitMillis = 5 * 60000;
    public Double areaLat, areaLng, areaRadiusKm; // no service area limit until set
    public double nearbyRadiusKm = 50;

    private int seq = 1000;
    private final Random random = new Random();
    private final java.util.function.Consumer<String> log;

    public Store(java.util.function.Consumer<String> log) {
        this.log = log;
        vehicleTypes.add(new VehicleType("1", "Economy", 2.50, 1.20, 0.25, 5.00, 0.30, 3.00));
        vehicleTypes.add(new VehicleType("2", "Premium", 4.00, 1.80, 0.40, 8.00, 0.50, 5.00));
        vehicleTypes.add(new VehicleType("3", "Van", 5.00, 2.20, 0.50, 10.00, 0.60, 6.00));
        faqs.add(new String[]{"How do I book a ride?", "Set your pick-up and drop locations, choose a vehicle type and tap Book."});
        faqs.add(new String[]{"How is the fare worked out?", "A base fare plus a rate per kilometre and per minute, never less than the minimum fare of the vehicle type."});
        faqs.add(new String[]{"Can I cancel a booking?", "Yes. A cancellation charge applies once a driver has accepted."});
        reasons.add(new String[]{"1", "PASSENGER", "Driver is taking too long"});
        reasons.add(new String[]{"2", "PASSENGER", "Changed my plans"});
        reasons.add(new String[]{"3", "PASSENGER", "Booked by mistake"});
        reasons.add(new String[]{"4", "DRIVER", "Passenger did not show up"});
        reasons.add(new String[]{"5", "DRIVER", "Vehicle problem"});
        reasons.add(new String[]{"6", "DRIVER", "Passenger asked to cancel"});
    }

    public synchronized String nextId() {
        return String.valueOf(++seq);
    }

    // ---------------------------------------------------------------- users, sessions, OTPs

    public User addUser(int role, String firstName, String lastName, String email, String countryCode, String phone, String password, boolean verified) {
        User u = new User();
        u.id = nextId();
        u.role = role;
        u.firstName = firstName;
        u.lastName = lastName;
        u.email = email;
        u.numCountryCode = countryCode;
        u.phoneNum = phone;
        u.password = password;
        u.phoneVerified = verified;
        u.createdAt = u.updatedAt = System.currentTimeMillis();
        u.referralCode = ((firstName == null || firstName.isEmpty() ? "USER" : firstName.replaceAll("[^A-Za-z]", "")).toUpperCase(Locale.US) + u.id);
        if (role == ROLE_DRIVER) {
            u.vehicleId = nextId();
            u.vehicleNumber = "STB-" + u.id;
        }
        users.put(u.id, u);
        return u;
    }

    public User findUser(int role, String emailOrPhone) {
        if (emailOrPhone == null) return null;
        for (User u : users.values()) {
            if (u.role != role) continue;
            if (emailOrPhone.equalsIgnoreCase(u.email) || emailOrPhone.equals(u.phoneNum)) return u;
        }
        return null;
    }

    public User findAnyRole(String emailOrPhone) {
        User u = findUser(ROLE_PASSENGER, emailOrPhone);
        return u != null ? u : findUser(ROLE_DRIVER, emailOrPhone);
    }

    public String newSession(User u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, u.id);
        return token;
    }

    public User userForToken(String header) {
        if (header == null) return null;
        String token = header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        String id = sessions.get(token);
        return id == null ? null : users.get(id);
    }

    public void endSessions(User u, String header) {
        String token = header == null ? "" : header.trim();
        if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
        sessions.remove(token);
    }

    public Otp issueOtp(User u, String purpose) {
        Otp o = new Otp();
        o.id = nextId();
        o.userId = u.id;
        o.purpose = purpose;
        o.code = String.format(Locale.US, "%04d", 1000 + random.nextInt(9000));
        o.issuedAt = System.currentTimeMillis();
        otps.add(o);
        log.accept("OTP " + o.code + " for user " + u.id + " (" + (u.email != null ? u.email : "") + " " + (u.phoneNum != null ? u.phoneNum : "") + ", " + purpose + ")");
        return o;
    }

    public Otp lastOtp(User u) {
        for (int i = otps.size() - 1; i >= 0; i--) if (otps.get(i).userId.equals(u.id)) return otps.get(i);
        return null;
    }

    /** The latest unused OTP of the user if it matches the code, else null. */
    public Otp checkOtp(User u, String code) {
        Otp o = lastOtp(u);
        if (o == null || o.used || code == null || !o.code.equals(code.trim())) return null;
        o.used = true;
        return o;
    }

    public void notify(User u, String message, String tripId) {
        if (u == null) return;
        Note n = new Note();
        n.id = nextId();
        n.userId = u.id;
        n.message = message;
        n.tripId = tripId;
        n.addedAt = System.currentTimeMillis();
        notes.add(0, n);
    }

    public List<Note> notesOf(User u) {
        List<Note> list = new ArrayList<>();
        for (Note n : notes) if (n.userId.equals(u.id)) list.add(n);
        return list;
    }

    public double averageRating(User u) {
        double sum = 0;
        int n = 0;
        for (Booking b : bookings.values()) {
            if (u.role == ROLE_DRIVER && u.id.equals(b.driverId) && b.ratingForDriver > 0) { sum += b.ratingForDriver; n++; }
            if (u.role == ROLE_PASSENGER && u.id.equals(b.passengerId) && b.ratingForPassenger > 0) { sum += b.ratingForPassenger; n++; }
        }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    // ---------------------------------------------------------------- geography and fares

    public static double haversineKm(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371.0088;
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    public static double minutesFor(double km) {
        return km / SPEED_KMH * 60.0;
    }

    public static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    public static String money(double v) {
        return CURRENCY + String.format(Locale.US, "%.2f", v);
    }

    public static String km(double km) {
        return String.format(Locale.US, "%.2f km", km);
    }

    public VehicleType vehicleType(String id) {
        for (VehicleType v : vehicleTypes) if (v.id.equals(id)) return v;
        return null;
    }

    public double fare(VehicleType v, double km, double minutes, double waitingMinutes) {
        double chargedKm = Math.max(0, km - v.freeDistanceKm);
        double f = v.baseFare + chargedKm * v.perKm + minutes * v.perMinute + waitingMinutes * v.waitingPerMinute;
        return round2(Math.max(v.minimumFare, f));
    }

    public boolean inServiceArea(Double lat, Double lng) {
        if (areaLat == null || areaLng == null || areaRadiusKm == null || lat == null || lng == null) return true;
        return haversineKm(areaLat, areaLng, lat, lng) <= areaRadiusKm;
    }

    public Estimate estimate(String vehicleTypeId, String serviceTypeId, double sLat, double sLng, double dLat, double dLng, String promo) {
        VehicleType v = vehicleType(vehicleTypeId);
        if (v == null) v = vehicleTypes.get(0);
        Estimate e = new Estimate();
        e.id = nextId();
        e.vehicleTypeId = v.id;
        e.serviceTypeId = serviceTypeId;
        e.sLat = sLat; e.sLng = sLng; e.dLat = dLat; e.dLng = dLng;
        e.distanceKm = haversineKm(sLat, sLng, dLat, dLng);
        e.minutes = minutesFor(e.distanceKm);
        e.fare = fare(v, e.distanceKm, e.minutes, 0);
        if (promo != null && promoCodes.containsKey(promo.toUpperCase(Locale.US))) {
            e.promoCode = promo.toUpperCase(Locale.US);
            e.discount = round2(e.fare * promoCodes.get(e.promoCode) / 100.0);
        }
        estimates.put(e.id, e);
        return e;
    }

    /** Drivers on duty with a known location, nearest first, within the nearby radius. */
    public List<User> driversNear(double lat, double lng, String vehicleTypeId, boolean freeOnly) {
        List<User> list = new ArrayList<>();
        for (User u : users.values()) {
            if (u.role != ROLE_DRIVER || !u.dutyStatus || u.lat == null) continue;
            if (vehicleTypeId != null && !vehicleTypeId.isEmpty() && !vehicleTypeId.equals(u.vehicleTypeId)) continue;
            if (freeOnly && activeTripOf(u) != null) continue;
            if (haversineKm(lat, lng, u.lat, u.lng) > nearbyRadiusKm) continue;
            list.add(u);
        }
        final double fLat = lat, fLng = lng;
        Collections.sort(list, (a, b) -> Double.compare(haversineKm(fLat, fLng, a.lat, a.lng), haversineKm(fLat, fLng, b.lat, b.lng)));
        return list;
    }

    public Booking activeTripOf(User driver) {
        for (Booking b : bookings.values()) {
            if (driver.id.equals(b.driverId) && (b.status == ACCEPTED || b.status == ON_THE_WAY || b.status == ARRIVED || b.status == STARTED)) return b;
        }
        return null;
    }

    public void updateLocation(User u, double lat, double lng) {
        u.lat = lat;
        u.lng = lng;
        u.locationAt = System.currentTimeMillis();
    }

    /** Fills the fare fields of a finished trip from its track, times and vehicle type. */
    public void settle(Booking b, double reportedMeters) {
        VehicleType v = vehicleType(b.vehicleTypeId);
        if (v == null) v = vehicleTypes.get(0);
        double tracked = 0;
        for (int i = 1; i < b.track.size(); i++) {
            double[] p = b.track.get(i - 1), q = b.track.get(i);
            tracked += haversineKm(p[0], p[1], q[0], q[1]);
        }
        double km = Math.max(tracked, reportedMeters / 1000.0);
        if (km <= 0) km = haversineKm(b.sLat, b.sLng, b.dLat, b.dLng);
        b.distanceKm = km;
        b.minutes = b.startedAt > 0 ? Math.max(0, (b.endedAt - b.startedAt) / 60000.0) : minutesFor(km);
        long waited = b.arrivedAt > 0 && b.startedAt > b.arrivedAt ? b.startedAt - b.arrivedAt - freeWaitMillis : 0;
        b.waitingMinutes = Math.max(0, waited / 60000.0);
        b.baseFare = v.baseFare;
        b.distanceFare = round2(Math.max(0, km - v.freeDistanceKm) * v.perKm);
        b.timeFare = round2(b.minutes * v.perMinute);
        b.waitingFare = round2(b.waitingMinutes * v.waitingPerMinute);
        double seatExtra = "RIDE_SHARE".equals(b.kind) ? (b.seats - 1) * v.additionalSeatFare : 0;
        b.total = round2(Math.max(v.minimumFare, b.baseFare + b.distanceFare + b.timeFare + b.waitingFare + seatExtra));
        b.driverAmount = round2(b.total * v.driverPercentage / 100.0);
    }

    public String statusText(int status) {
        switch (status) {
            case NEW: return "NEW";
            case OFFERED: return "SEARCHING";
            case ACCEPTED: return "ACCEPTED";
            case NOT_FOUND: return "DRIVER_NOT_FOUND";
            case ON_THE_WAY: return "ON_THE_WAY";
            case ARRIVED: return "ARRIVED";
            case CANCELLED_BY_DRIVER: return "CANCELLED";
            case STARTED: return "STARTED";
            case COMPLETED: return "COMPLETED";
            default: return String.valueOf(status);
        }
    }

    public Booking booking(String idOrTrip) {
        if (idOrTrip == null) return null;
        return bookings.get(idOrTrip.trim());
    }

    // ---------------------------------------------------------------- request reading helpers

    public static String str(JsonObject o, String... names) {
        if (o == null) return null;
        for (String n : names) {
            JsonElement e = o.get(n);
            if (e != null && !e.isJsonNull() && e.isJsonPrimitive()) return e.getAsString();
        }
        return null;
    }

    public static Double dbl(JsonObject o, String... names) {
        String s = str(o, names);
        if (s == null || s.trim().isEmpty()) return null;
        try {
            return Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Boolean bool(JsonObject o, String... names) {
        String s = str(o, names);
        return s == null ? null : Boolean.valueOf(s.trim());
    }

    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
