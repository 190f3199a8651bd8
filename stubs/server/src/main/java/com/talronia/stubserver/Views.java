// Stand-in for the app's back end (not the real service): turns the stub server's state into JSON
// objects in the shapes of the app's own Gson models (field names as the app reads them).
package com.talronia.stubserver;

import com.talronia.stubserver.Store.Booking;
import com.talronia.stubserver.Store.Note;
import com.talronia.stubserver.Store.User;
import com.talronia.stubserver.Store.VehicleType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.talronia.stubserver.Store.map;
import static com.talronia.stubserver.Store.money;
import static com.talronia.stubserver.Store.round2;

class Views {

    private final Store store;

    Views(Store store) {
        this.store = store;
    }

    /** SuccessResponseModel / ErrorModel list: {"general":[{message, messageCode}]}. */
    static Map<String, Object> message(String code, String message) {
        List<Object> list = new ArrayList<>();
        list.add(map("message", message, "messageCode", code, "message_code", code));
        return map("general", list);
    }

    Map<String, Object> user(User u) {
        List<Object> roles = new ArrayList<>();
        roles.add(map("id", String.valueOf(u.role), "role", u.role == Store.ROLE_DRIVER ? "DRIVER" : "PASSENGER",
                "roleName", u.role == Store.ROLE_DRIVER ? "DRIVER" : "PASSENGER"));
        Map<String, Object> m = map("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "username", u.email, "numCountryCode", u.numCountryCode, "phoneNum", u.phoneNum,
                "phoneNumVerified", u.phoneVerified, "verified", u.phoneVerified, "activated", true, "enabled", true,
                "passwordReset", false, "pushNotificationStatus", u.pushStatus, "tenantId", Store.TENANT_ID,
                "averageRating", (float) store.averageRating(u), "driverRating", (float) store.averageRating(u),
                "roles", roles, "userDetails", userDetails(u));
        if (u.role == Store.ROLE_DRIVER) m.put("vehicle", vehicleInfo(u));
        return m;
    }

    Map<String, Object> userDetails(User u) {
        return map("id", u.id, "userId", u.id, "profileImage", u.profileImage, "referralCode", u.referralCode,
                "referralCredit", u.referralCredit, "referralCreditString", money(u.referralCredit),
                "dutyStatus", u.dutyStatus, "vip", false, "corporateApproval", false);
    }

    Map<String, Object> vehicleInfo(User d) {
        VehicleType v = store.vehicleType(d.vehicleTypeId);
        return map("capacity", "4", "makeModel", d.makeModel, "modelYear", "2018", "vehicleCode", d.vehicleId,
                "vehicleCondition", "GOOD", "vehicleNumber", d.vehicleNumber, "vehicleType", v == null ? null : v.name,
                "vehicleTypeId", d.vehicleTypeId);
    }

    Map<String, Object> vehicleInfoModel(User d) {
        VehicleType v = store.vehicleType(d.vehicleTypeId);
        return map("id", d.vehicleId, "activated", true, "capacity", 4, "makeModel", d.makeModel, "modelName", d.modelName,
                "modelYear", 2018, "vehicleNumber", d.vehicleNumber, "vehicleTypeId", d.vehicleTypeId,
                "vehicleType", v == null ? null : v.name, "vehicleName", d.makeModel, "vehicleCode", d.vehicleId,
                "tenantId", Store.TENANT_ID, "vehicleBusy", store.activeTripOf(d) != null, "serviceType", "Taxi");
    }

    Map<String, Object> signin(User u, String token) {
        Map<String, Object> m = map("sessionToken", token, "user", user(u), "rideShareStatus", u.rideShareStatus,
                "rideShareServiceAvailable", true);
        if (u.role == Store.ROLE_DRIVER) {
            VehicleType v = store.vehicleType(u.vehicleTypeId);
            m.put("vehicleInfo", vehicleInfo(u));
            m.put("vehicleType", map("vehicleTypeId", u.vehicleTypeId, "vehicleTypeName", v == null ? null : v.name));
        }
        return m;
    }

    /** DriverInfoModel / PassengerInfoModel / PassengerInfo (the same person fields). */
    Map<String, Object> person(User u) {
        if (u == null) return null;
        int rating = (int) Math.round(store.averageRating(u));
        return map("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "email", u.email,
                "numCountryCode", u.numCountryCode, "phoneNum", u.phoneNum, "profileImage", u.profileImage,
                "rating", rating, "driverRating", rating, "passengerRating", rating, "createdAt", u.createdAt);
    }

    private Map<String, Object> vehicleTypeList(VehicleType v, String eta, int priority) {
        return map("id", v.id, "vehicleType", v.name, "vehicleTypeIconName", v.icon, "priority", priority,
                "subServiceType", "GENERAL", "eta", eta);
    }

    Map<String, Object> metadata(String appType) {
        List<Object> types = new ArrayList<>();
        for (int i = 0; i < store.vehicleTypes.size(); i++) types.add(vehicleTypeList(store.vehicleTypes.get(i), null, i + 1));
        List<Object> keys = new ArrayList<>();
        String[][] config = {{"num_country_code", "+1"}, {"default_currency", "USD"}, {"default_timezone", "UTC"},
                {"thumbnail_logo", ""}, {"min_displacement", "10"}, {"distance_unit", "km"}, {"ios_link", ""},
                {"android_link", ""}, {"date_format", "dd/MM/yyyy"}};
        for (String[] c : config) keys.add(map("configKey", c[0], "configValue", c[1]));
        Map<String, Object> time = map("book_later_minimum_time", "30", "book_later_maximum_time", "10080",
                "time_to_accept_driver", String.valueOf(store.acceptWindowMillis / 1000),
                "free_wait_time_for_passenger", String.valueOf(store.freeWaitMillis / 60000),
                "time_to_reproces_booking", String.valueOf(store.searchTimeoutMillis / 1000),
                "driver_allocation_before_time_for_later", "15", "driver_allocation_after_time_for_later_rental", "5");
        return map("appReleaseYear", 2018, "rideShareFeature", true, "rideShareVehicleTypeId", store.vehicleTypes.get(0).id,
                "roleId", "driver".equalsIgnoreCase(appType) ? "6" : "5", "serviceAreaList", serviceAreas(),
                "serviceTypeList", serviceTypes(), "vehicleTypeList", types, "tenantConfigKeys", keys,
                "timeSettingsList", time);
    }

    List<Object> serviceTypes() {
        List<Object> list = new ArrayList<>();
        list.add(map("id", "1", "code", "TAXI", "serviceType", "Taxi", "subCode", "NORMAL", "createdAt", 0L, "updatedAt", 0L));
        list.add(map("id", "2", "code", "TAXI", "serviceType", "Ride share", "subCode", "RIDE_SHARE", "createdAt", 0L, "updatedAt", 0L));
        list.add(map("id", "3", "code", "TAXI", "serviceType", "Bidding", "subCode", "BIDDING", "createdAt", 0L, "updatedAt", 0L));
        return list;
    }

    List<Object> serviceAreas() {
        List<Object> list = new ArrayList<>();
        list.add(map("id", "1", "name", "Service area", "areaName", "Service area", "serviceType", "Taxi",
                "latitude", store.areaLat, "longitude", store.areaLng, "radius", store.areaRadiusKm));
        return list;
    }

    Map<String, Object> version(String appType, String deviceType, String version) {
        String upgrade = store.versionUpgrade;
        return map("appName", appType, "deviceType", deviceType, "version", store.latestVersion, "upgrade", upgrade,
                "mandatory", "MANDATORY".equals(upgrade), "message", "NOT_REQUIRED".equals(upgrade) ? "The app is up to date."
                        : "Version " + store.latestVersion + " is available; this app is " + version + ".",
                "appLink", "", "tenantId", Store.TENANT_ID, "releaseNotes", "");
    }

    Map<String, Object> fareDetails(VehicleType v) {
        return map("id", v.id, "vehicleTypeId", v.id, "serviceTypeId", "1", "tenantId", Store.TENANT_ID,
                "tenantServiceAreaId", "1", "activated", true, "baseFare", v.baseFare, "perKmMileFare", v.perKm,
                "perMinuteFare", v.perMinute, "minimumFare", v.minimumFare, "waitingTimePerMiniuteFare", v.waitingPerMinute,
                "cancellationCharges", v.cancellationCharge, "driverPercentage", v.driverPercentage,
                "freeDistance", (long) v.freeDistanceKm, "createdAt", 0L, "updatedAt", 0L);
    }

    Map<String, Object> fareInfoStrings(VehicleType v, double km) {
        return map("id", v.id, "vehicleTypeId", v.id, "serviceTypeId", "1", "tenantId", Store.TENANT_ID,
                "tenantServiceAreaId", "1", "activated", true, "baseFare", money(v.baseFare),
                "perKmMileFare", money(v.perKm), "perMinuteFare", money(v.perMinute), "minimumFare", money(v.minimumFare),
                "waitingTimePerMiniuteFare", money(v.waitingPerMinute), "cancellationCharges", money(v.cancellationCharge),
                "driverPercentage", String.valueOf(v.driverPercentage), "freeDistance", Store.km(v.freeDistanceKm),
                "distanceString", Store.km(km), "additionalSeatFare", money(v.additionalSeatFare));
    }

    Map<String, Object> fareDetailItem(VehicleType v) {
        Map<String, Object> m = fareDetails(v);
        m.put("vehicleType", v.name);
        m.put("vehicleTypeIconName", v.icon);
        m.put("baseFareString", money(v.baseFare));
        m.put("perKmMileFareString", money(v.perKm));
        m.put("perMinuteFareString", money(v.perMinute));
        m.put("minimumFareString", money(v.minimumFare));
        m.remove("minimumFare");
        m.put("freeDistance", v.freeDistanceKm);
        m.put("createdAt", 0.0);
        m.put("updatedAt", 0.0);
        return m;
    }

    Map<String, Object> fareEstimate(Store.Estimate e) {
        VehicleType v = store.vehicleType(e.vehicleTypeId);
        double withDiscount = round2(e.fare - e.discount);
        return map("status", "SUCCESS", "message", "Fare estimated", "estimateId", e.id, "tenantId", Store.TENANT_ID,
                "tenantServiceAreaId", "1", "serviceTypeId", e.serviceTypeId, "distanceString", Store.km(e.distanceKm),
                "freeDistance", Store.km(v.freeDistanceKm), "estimateFareWithoutDiscount", e.fare,
                "estimateFareWithoutDiscountString", money(e.fare), "estimateFareWithDiscount", withDiscount,
                "estimateFareWithDiscountString", money(withDiscount), "promoCode", e.promoCode,
                "promoCodeApplied", e.promoCode != null, "promoCodeDiscount", e.discount,
                "promoCodeDiscountString", money(e.discount), "promoCodeMode", e.promoCode == null ? null : "PERCENTAGE",
                "promoCodeMaxDiscount", e.discount, "promoCodeMaxDiscountString", money(e.discount),
                "vehicleTypeFareDetails", fareDetails(v), "vehicleTypeFareInfo", fareInfoStrings(v, e.distanceKm));
    }

    /** ActiveToursList (and, with the ride-share names, RideShareActiveToursList) for the given viewer. */
    Map<String, Object> tour(Booking b, User viewer) {
        User p = store.users.get(b.passengerId), d = b.driverId == null ? null : store.users.get(b.driverId);
        VehicleType v = store.vehicleType(b.vehicleTypeId);
        long now = System.currentTimeMillis();
        int status = b.status;
        boolean driverView = viewer.role == Store.ROLE_DRIVER;
        if (driverView && b.driverId == null && (status == Store.NEW || status == Store.OFFERED)) status = Store.OFFERED;
        long searchLeft = Math.max(0, b.createdAt + store.searchTimeoutMillis - now);
        long acceptLeft = Math.max(0, b.offeredAt + store.acceptWindowMillis - now);
        double grand = b.status == Store.COMPLETED ? b.total : b.estimateFare;
        Map<String, Object> m = map("id", b.id, "tripId", b.id, "tourStatus", status, "bookingStatusStr", store.statusText(status),
                "createdAt", b.createdAt, "tenantId", Store.TENANT_ID, "tenantServiceAreaId", "1",
                "serviceTypeId", b.serviceTypeId, "serviceType", "Taxi", "subServiceType", b.kind,
                "vehicleTypeId", b.vehicleTypeId, "vehicleType", v == null ? null : v.name,
                "pickupLocationName", b.pickupName, "dropLocationName", b.dropName,
                "sourceLatitude", b.sLat, "sourceLongtitue", b.sLng, "destinationLatitude", b.dLat, "destinationLongitude", b.dLng,
                "estimateId", b.estimateId, "estimateFare", money(b.estimateFare), "estimateFareString", money(b.estimateFare),
                "total", grand, "grandTotal", grand, "grandTotalString", money(grand), "paymentType", b.paymentType,
                "rideLater", b.rideLater, "rideLaterPickupTime", b.pickupTime, "acknowledged", b.acknowledged,
                "tourAcceptedByDriver", b.driverId != null || (driverView ? b.bids.containsKey(viewer.id) : !b.bids.isEmpty()),
                "totalDriverSearchJobExpireTime", (int) store.searchTimeoutMillis,
                "remainingTotalDriverSearchJobExpireTime", (int) searchLeft,
                "remainingJobExpireTime", (int) (driverView && b.driverId == null ? acceptLeft : 0),
                "totalFreeWaitingTime", store.freeWaitMillis,
                "remainingFreeWaitingTime", b.arrivedAt > 0 ? Math.max(0, b.arrivedAt + store.freeWaitMillis - now) : store.freeWaitMillis,
                "remainingPassengerBidAcceptTime", Math.max(0, b.createdAt + store.bidAcceptWindowMillis - now),
                "passengerId", b.passengerId, "driverId", b.driverId, "rideShareId", "RIDE_SHARE".equals(b.kind) ? b.id : null,
                "rideShareNumOfPassenger", b.seats, "bookingType", b.rideLater ? "LATER" : "NOW",
                "passengerRating", b.ratingForDriver, "driverRating", b.ratingForPassenger,
                "passengerComment", b.commentForDriver, "driverComment", b.commentForPassenger);
        if (p != null) {
            m.put("pFirstName", p.firstName);
            m.put("pLastName", p.lastName);
            m.put("pEmail", p.email);
            m.put("pNumCountryCode", p.numCountryCode);
            m.put("pPhoneNum", p.phoneNum);
            m.put("pProfileImage", p.profileImage);
            m.put("passengerAverageRating", store.averageRating(p));
        }
        if (d != null) {
            m.put("dFirstName", d.firstName);
            m.put("dLastName", d.lastName);
            m.put("dNumCountryCode", d.numCountryCode);
            m.put("dPhoneNum", d.phoneNum);
            m.put("dProfileImage", d.profileImage);
            m.put("driverAverageRating", store.averageRating(d));
            m.put("driverCurrentLatitude", d.lat == null ? 0.0 : d.lat);
            m.put("driverCurrentLongitude", d.lng == null ? 0.0 : d.lng);
            m.put("vehicleId", d.vehicleId);
            m.put("vehicleNumber", d.vehicleNumber);
            m.put("makeModel", d.makeModel);
            m.put("modelName", d.modelName);
        }
        return m;
    }

    /** PassengerSocketModel: what a passenger learns about the trip and its driver. */
    Map<String, Object> passengerSocket(Booking b) {
        User d = b.driverId == null ? null : store.users.get(b.driverId);
        VehicleType v = store.vehicleType(b.vehicleTypeId);
        double km = Store.haversineKm(b.sLat, b.sLng, b.dLat, b.dLng);
        Map<String, Object> m = map("bid", b.id, "bcd", b.id, "ts", b.status, "sti", b.serviceTypeId, "vti", b.vehicleTypeId,
                "vt", v == null ? null : v.name, "slat", b.sLat, "slng", b.sLng, "dlat", b.dLat, "dlng", b.dLng,
                "vrc", b.verificationCode, "pdt", b.pickupTime, "pkm", (int) Math.round(km * 1000),
                "phr", (int) Math.round(Store.minutesFor(km)), "tfwt", store.freeWaitMillis, "rfwt", store.freeWaitMillis,
                "subServiceType", b.kind);
        if (d != null) {
            m.put("did", d.id);
            m.put("drn", d.name());
            m.put("dri", d.profileImage);
            m.put("vno", d.vehicleNumber);
            m.put("vmd", d.makeModel);
            m.put("vmn", d.modelName);
            m.put("dno", d.phoneNum);
            m.put("dNumCountryCode", d.numCountryCode);
            m.put("drt", (float) store.averageRating(d));
            m.put("drlat", d.lat == null ? 0.0 : d.lat);
            m.put("drlng", d.lng == null ? 0.0 : d.lng);
        }
        return m;
    }

    /** NewJobRequestModel: what a driver learns about an offered trip. */
    Map<String, Object> newJob(Booking b) {
        User p = store.users.get(b.passengerId);
        double km = Store.haversineKm(b.sLat, b.sLng, b.dLat, b.dLng);
        long left = Math.max(0, b.offeredAt + store.acceptWindowMillis - System.currentTimeMillis());
        return map("tripId", b.id, "bid", b.id, "status", b.status, "pln", b.pickupName, "plt", b.sLat, "plg", b.sLng,
                "dln", b.dropName, "dlt", b.dLat, "dlg", b.dLng, "psn", p == null ? null : p.name(),
                "psi", p == null ? null : p.profileImage, "pno", p == null ? null : p.phoneNum,
                "psr", p == null ? 0f : (float) store.averageRating(p), "pkm", (int) Math.round(km * 1000),
                "phr", (int) Math.round(Store.minutesFor(km)), "vip", 0, "wto", (int) (store.acceptWindowMillis / 1000),
                "rsb", "RIDE_SHARE".equals(b.kind), "rsnop", String.valueOf(b.seats), "sti", b.serviceTypeId,
                "efr", money(b.estimateFare), "estimateFareString", money(b.estimateFare),
                "totalDriverSearchJobExpireTime", store.acceptWindowMillis, "remainingJobExpireTime", left,
                "acknowledged", b.acknowledged);
    }

    Map<String, Object> history(Booking b) {
        User p = store.users.get(b.passengerId), d = b.driverId == null ? null : store.users.get(b.driverId);
        VehicleType v = store.vehicleType(b.vehicleTypeId);
        double amount = b.status == Store.COMPLETED ? b.total : b.estimateFare;
        Map<String, Object> m = map("id", b.id, "tripId", b.id, "tenantId", Store.TENANT_ID, "invoiceId", b.status == Store.COMPLETED ? b.id : null,
                "pickupLocationName", b.pickupName, "dropLocationName", b.dropName, "serviceType", "Taxi",
                "serviceTypeId", b.serviceTypeId, "vehicleType", v == null ? null : v.name, "vehicleTypeId", b.vehicleTypeId,
                "vehicleTypeIconName", v == null ? null : v.icon, "total", money(amount), "grandTotal", amount,
                "grandTotalString", money(amount), "paymentType", b.paymentType, "tourStatus", b.status,
                "tourStatusString", store.statusText(b.status), "tourRideLater", b.rideLater, "rideLaterPickupTime", b.pickupTime,
                "pickupDateTime", b.rideLater ? b.pickupTime : b.createdAt, "createdAt", b.createdAt, "updatedAt", b.updatedAt,
                "sourceLatitude", b.sLat, "sourceLongitude", b.sLng, "destinationLatitude", b.dLat, "destinationLongitude", b.dLng,
                "hasInvoice", b.status == Store.COMPLETED, "message", b.cancelReason);
        if (p != null) {
            m.put("passengerEmail", p.email);
            m.put("passengerFirstName", p.firstName);
            m.put("passengerLastName", p.lastName);
            m.put("passengerProfileImage", p.profileImage);
        }
        if (d != null) {
            m.put("driverEmail", d.email);
            m.put("driverFirstName", d.firstName);
            m.put("driverLastName", d.lastName);
            m.put("driverProfileImage", d.profileImage);
        }
        return m;
    }

    Map<String, Object> receipt(Booking b) {
        User d = b.driverId == null ? null : store.users.get(b.driverId);
        VehicleType v = store.vehicleType(b.vehicleTypeId);
        List<Object> breakdown = new ArrayList<>();
        breakdown.add(map("key", "Base fare", "value", money(b.baseFare), "highlight", false));
        breakdown.add(map("key", "Distance (" + Store.km(b.distanceKm) + ")", "value", money(b.distanceFare), "highlight", false));
        breakdown.add(map("key", "Time (" + Math.round(b.minutes) + " min)", "value", money(b.timeFare), "highlight", false));
        breakdown.add(map("key", "Waiting time", "value", money(b.waitingFare), "highlight", false));
        breakdown.add(map("key", "Total", "value", money(b.total), "highlight", true));
        Map<String, Object> m = map("tourId", b.id, "tripId", b.id, "pickupLocationName", b.pickupName,
                "dropLocationName", b.dropName, "sourceLatitude", b.sLat, "sourceLongitude", b.sLng,
                "destinationLatitude", b.dLat, "destinationLongitude", b.dLng, "paymentType", b.paymentType,
                "baseFare", b.baseFare, "baseFareString", money(b.baseFare), "distance", (int) Math.round(b.distanceKm * 1000),
                "distanceString", Store.km(b.distanceKm), "distanceFare", b.distanceFare, "distanceFareString", money(b.distanceFare),
                "time", Math.round(b.minutes), "timeString", Math.round(b.minutes) + " min", "timeFare", b.timeFare,
                "timeFareString", money(b.timeFare), "waitingTime", Math.round(b.waitingMinutes),
                "waitingTimeFare", b.waitingFare, "waitingTimeFareString", money(b.waitingFare),
                "subTotal", b.total, "subTotalString", money(b.total), "taxAmount", 0.0, "taxAmountString", money(0),
                "promoDiscount", 0.0, "promoDiscountString", money(0), "credits", 0.0, "creditsString", money(0),
                "cancellationCharges", 0.0, "cancellationChargesString", money(0),
                "total", b.total, "totalString", money(b.total), "grandTotal", b.total, "grandTotalString", money(b.total),
                "driverAmount", b.driverAmount, "driverAmountString", money(b.driverAmount),
                "tourDateTime", b.createdAt, "tourStartDatetime", b.startedAt, "tourEndDatetime", b.endedAt,
                "driverRating", b.ratingForPassenger, "passengerRating", b.ratingForDriver,
                "driverComment", b.commentForPassenger, "passengerComment", b.commentForDriver, "fareBreakDownList", breakdown,
                "vehicleTypeId", b.vehicleTypeId);
        if (v != null) {
            m.put("vehicleType", v.name);
            m.put("vehicleTypeIconName", v.icon);
            m.put("minimumFare", v.minimumFare);
            m.put("minimumFareString", money(v.minimumFare));
            m.put("perKmMileFare", v.perKm);
            m.put("perKmMileFareString", money(v.perKm));
            m.put("perMinuteFare", v.perMinute);
            m.put("perMinuteFareString", money(v.perMinute));
            m.put("freeDistance", v.freeDistanceKm);
            m.put("freeDistanceString", Store.km(v.freeDistanceKm));
            m.put("driverPercentage", v.driverPercentage);
            m.put("driverPercentageString", v.driverPercentage + "%");
            m.put("waitingTimePerMiniuteFare", v.waitingPerMinute);
        }
        if (d != null) {
            m.put("vehicleId", d.vehicleId);
            m.put("vehicleNumber", d.vehicleNumber);
            m.put("makeModel", d.makeModel);
            m.put("modelName", d.modelName);
            m.put("modelYear", 2018);
            m.put("capacity", 4);
            m.put("dFirstName", d.firstName);
            m.put("dLastName", d.lastName);
            m.put("dProfileImage", d.profileImage);
        }
        User p = store.users.get(b.passengerId);
        if (p != null) {
            m.put("pFirstName", p.firstName);
            m.put("pLastName", p.lastName);
            m.put("pProfileImage", p.profileImage);
        }
        return m;
    }

    /** BookingInfoModel / BookingInfo. */
    Map<String, Object> bookingInfo(Booking b) {
        User p = store.users.get(b.passengerId), d = b.driverId == null ? null : store.users.get(b.driverId);
        VehicleType v = store.vehicleType(b.vehicleTypeId);
        Map<String, Object> m = map("id", b.id, "tripId", b.id, "bookingCode", b.id, "tenantId", Store.TENANT_ID,
                "bookingStatus", b.status, "bookingStatusStr", store.statusText(b.status), "createdAt", b.createdAt,
                "pickupDateTime", b.rideLater ? b.pickupTime : b.createdAt, "pickupLocationName", b.pickupName,
                "dropLocationName", b.dropName, "pickupLocation", b.pickupName, "dropLocation", b.dropName,
                "sourceLatitude", b.sLat, "sourceLongitude", b.sLng, "destinationLatitude", b.dLat,
                "destinationLongitude", b.dLng, "serviceTypeId", b.serviceTypeId, "serviceType", "Taxi",
                "vehicleTypeId", b.vehicleTypeId, "vehicleType", v == null ? null : v.name, "paymentMode", b.paymentType,
                "bookingType", b.kind, "passengerId", b.passengerId, "driverId", b.driverId, "passangerCount", b.seats,
                "verificationCode", b.verificationCode, "estimateFare", money(b.estimateFare), "estimationId", b.estimateId,
                "cancellationReason", b.cancelReason, "acknowledged", b.acknowledged, "bookLater", b.rideLater,
                "driverRating", String.valueOf(b.ratingForPassenger), "passengerRating", String.valueOf(b.ratingForDriver),
                "driverComment", b.commentForPassenger, "passengerComment", b.commentForDriver);
        if (p != null) {
            m.put("passengerName", p.name());
            m.put("firstName", p.firstName);
            m.put("lastName", p.lastName);
            m.put("email", p.email);
            m.put("phoneNum", p.phoneNum);
            m.put("numCountryCode", p.numCountryCode);
            m.put("profileImage", p.profileImage);
        }
        if (d != null) {
            m.put("vehicleId", d.vehicleId);
            m.put("vehicleNumber", d.vehicleNumber);
            m.put("makeModel", d.makeModel);
            m.put("modelName", d.modelName);
        }
        return m;
    }

    Map<String, Object> bookingDetailsByTrip(Booking b) {
        User p = store.users.get(b.passengerId), d = b.driverId == null ? null : store.users.get(b.driverId);
        Map<String, Object> bill = map("bookingId", b.id, "bookingCode", b.id, "baseRate", (float) b.baseFare,
                "rideTimeFare", (float) b.timeFare, "waitTimeFare", (float) b.waitingFare, "additionalDistanceRate", (float) b.distanceFare,
                "totalAmount", (int) Math.round(b.total), "totalDistanceTravelled", (int) Math.round(b.distanceKm * 1000),
                "totalDistanceDuration", Math.round(b.minutes), "paymentMode", b.paymentType,
                "paymentStatus", b.cashCollected ? "PAID" : "UNPAID", "taxAmount", 0f, "discount", 0f);
        List<Object> none = new ArrayList<>();
        return map("bookingInfo", bookingInfo(b), "bookingBillInfo", bill, "passengerInfo", person(p), "driverInfo", person(d),
                "vehicleInfo", d == null ? null : vehicleInfoModel(d), "broadcastedDrivers", broadcasted(b),
                "rentalDocumentList", none, "tripRatingCommentInfo", map("driverRating", String.valueOf(b.ratingForPassenger),
                        "passengerRating", String.valueOf(b.ratingForDriver), "driverComment", b.commentForPassenger,
                        "passengerComment", b.commentForDriver));
    }

    private List<Object> broadcasted(Booking b) {
        List<Object> list = new ArrayList<>();
        int i = 0;
        for (String id : b.offeredTo) {
            User d = store.users.get(id);
            if (d != null) list.add(map("driverName", d.name(), "index", i++));
        }
        return list;
    }

    Map<String, Object> bookingDetails(Booking b) {
        User p = store.users.get(b.passengerId), d = b.driverId == null ? null : store.users.get(b.driverId);
        Map<String, Object> bills = map("id", b.id, "baseRate", (int) Math.round(b.baseFare), "rideTimeFare", (int) Math.round(b.timeFare),
                "waitTimeFare", (int) Math.round(b.waitingFare), "additionalDistanceRate", (int) Math.round(b.distanceFare),
                "totalAmount", (int) Math.round(b.total), "paymentMode", b.paymentType,
                "paymentStatus", b.cashCollected ? "PAID" : "UNPAID", "discount", 0, "cancellationRate", 0, "additionalMinuteRate", 0);
        return map("bookingInfo", bookingInfo(b), "bookingBillInfo", bills, "passengerInfo", person(p), "driverInfo", person(d),
                "vehicleInfo", d == null ? null : vehicleInfoModel(d));
    }

    Map<String, Object> driverAndCar(User d) {
        List<Object> services = new ArrayList<>();
        services.add(map("id", "1", "code", "TAXI", "serviceType", "Taxi", "subCode", "NORMAL"));
        Map<String, Object> info = map("id", d.id, "email", d.email, "firstName", d.firstName, "lastName", d.lastName,
                "numCountryCode", d.numCountryCode, "phoneNum", d.phoneNum, "roleId", "6", "tenantId", Store.TENANT_ID,
                "username", d.email, "averageRating", (int) Math.round(store.averageRating(d)), "createdAt", d.createdAt,
                "updatedAt", d.updatedAt, "activated", true, "enabled", true, "phoneNumVerified", d.phoneVerified,
                "pushNotificationStatus", d.pushStatus, "verified", d.phoneVerified, "userDetails", userDetails(d));
        return map("driverInfo", info, "vehicleInfo", vehicleInfoModel(d), "driverRating", (float) store.averageRating(d),
                "driverBusy", store.activeTripOf(d) != null, "tenantServiceTypes", services, "driverDocumentInfo", new ArrayList<>());
    }

    Map<String, Object> note(Note n) {
        return map("id", n.id, "jobId", n.id, "notificationId", n.id, "message", n.message, "addedAt", n.addedAt,
                "createdAt", n.addedAt, "read", n.read, "tripId", n.tripId, "userId", n.userId);
    }

    Map<String, Object> bidDriver(Booking b, Store.Bid bid) {
        User d = store.users.get(bid.driverId);
        double km = d == null || d.lat == null ? 0 : Store.haversineKm(d.lat, d.lng, b.sLat, b.sLng);
        return map("biddingTourDetailsId", bid.id, "driverId", bid.driverId, "driverStatus", bid.status, "tourId", b.id,
                "tenantId", Store.TENANT_ID, "estimateId", b.estimateId, "estimateFare", String.valueOf(b.estimateFare),
                "estimateFareStr", money(b.estimateFare), "etaStr", Math.max(1, Math.round(Store.minutesFor(km))) + " min",
                "firstName", d == null ? null : d.firstName, "lastName", d == null ? null : d.lastName,
                "email", d == null ? null : d.email, "numCountryCode", d == null ? null : d.numCountryCode,
                "phoneNum", d == null ? null : d.phoneNum, "profileImage", d == null ? null : d.profileImage,
                "rating", d == null ? 0f : (float) store.averageRating(d), "requestAcceptedAt", String.valueOf(bid.at));
    }
}
