package com.talronia.helpers;

import android.text.TextUtils;

import com.b.database.DbPreferences;
import com.google.gson.Gson;
import com.talronia.models.MetaDataInfoModel;
import com.talronia.models.NewJobRequestModel;
import com.talronia.models.PassengerSocketModel;
import com.talronia.models.User;
import com.talronia.models.VehicleInfo;
import com.talronia.networkutil.model.DriverLocationUpdateModel;
import com.talronia.networkutil.model.responsemodels.ActiveTripDetailResponse;
import com.talronia.networkutil.model.responsemodels.MetaDataResponse;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The signed-in session and the app's stored settings, kept in the encrypted database's
 * DbPreference table; objects are stored as Gson JSON. Several names read or write one value: the
 * key constant each uses says which.
 */
public class SessionManager {

    private static final String KEY_AUTH_TOKEN = "auth_token";
    private static final String KEY_USER = "user";
    private static final String KEY_META_DATA = "meta_data";
    private static final String KEY_META_DATA_INFO = "meta_data_info";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_SYNCED_FCM_TOKEN = "synced_fcm_token";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_LAST_COUNTRY_CODE = "last_country_code";
    private static final String KEY_LAST_MOBILE_NUMBER = "last_mobile_number";
    private static final String KEY_DUTY_STATUS = "duty_status";
    private static final String KEY_LOCATION_UPDATE = "location_update_model";
    private static final String KEY_TRIP_STATUS = "trip_status";
    private static final String KEY_ONGOING_TRIP_ID = "ongoing_trip_id";
    private static final String KEY_NEW_JOB_TRIP_ID = "new_job_trip_id";
    private static final String KEY_PENDING_TRIP_ID = "pending_trip_id";
    private static final String KEY_CURRENT_TRIP_ID = "current_trip_id";
    private static final String KEY_ACTIVE_TRIP_ID = "active_trip_id";
    private static final String KEY_ACTIVE_TRIP = "active_trip";
    private static final String KEY_CURRENT_BOOKING = "current_booking";
    private static final String KEY_BOOKING_IN_PROGRESS = "booking_in_progress";
    private static final String KEY_PASSENGER_SOCKET_MODEL = "passenger_socket_model";
    private static final String KEY_NEW_NOTIFICATION = "new_notification";
    private static final String KEY_RIDE_SHARE_STATUS = "ride_share_status";
    private static final String KEY_RIDE_SHARE_SERVICE = "ride_share_service_available";
    private static final String KEY_VEHICLE_INFO = "vehicle_info";
    private static final String KEY_VEHICLE_TYPE = "vehicle_type";
    private static final String KEY_DRIVER_NAME = "driver_name";
    private static final String KEY_DRIVER_RATING = "driver_rating";
    private static final String KEY_APP_VERSION = "app_version";
    private static final String KEY_KEEP_SCREEN_ON = "keep_screen_on";
    private static final String KEY_RIDE_NOW_ALLOWED = "ride_now_allowed";
    private static final String KEY_RIDE_LATER_ALLOWED = "ride_later_allowed";

    /**
     * Values that belong to the device, not to the signed-in user, and so outlive clearSession.
     */
    private static final String[] DEVICE_KEYS = {KEY_DEVICE_ID, KEY_FCM_TOKEN, KEY_LAST_COUNTRY_CODE,
            KEY_LAST_MOBILE_NUMBER, KEY_META_DATA, KEY_META_DATA_INFO};

    private final SQLiteDatabase database;
    private final DbPreferences preferences;
    private final Gson gson = new Gson();
    /**
     * Held in memory for the whole process: a restarted process is never in the foreground until a
     * screen says so.
     */
    private static volatile boolean appInForeground;

    public SessionManager(SQLiteDatabase database, DbPreferences preferences) {
        this.database = database;
        this.preferences = preferences;
    }

    private String getString(String key) {
        return preferences.getString(database, key, "");
    }

    private void putString(String key, String value) {
        preferences.putString(database, key, value == null ? "" : value);
    }

    private <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        return TextUtils.isEmpty(json) ? null : gson.fromJson(json, type);
    }

    private void putObject(String key, Object value) {
        putString(key, value == null ? "" : gson.toJson(value));
    }

    /**
     * Removes the signed-in user's values; the device's own values stay.
     */
    public void clearSession() {
        String[] kept = new String[DEVICE_KEYS.length];
        for (int i = 0; i < DEVICE_KEYS.length; i++) {
            kept[i] = getString(DEVICE_KEYS[i]);
        }
        preferences.clear(database);
        for (int i = 0; i < DEVICE_KEYS.length; i++) {
            if (!TextUtils.isEmpty(kept[i])) {
                putString(DEVICE_KEYS[i], kept[i]);
            }
        }
    }

    // ---- auth token (KEY_AUTH_TOKEN) ----

    public void saveSessionToken(String token) {
        putString(KEY_AUTH_TOKEN, token);
    }

    public void saveAuthToken(String token) {
        putString(KEY_AUTH_TOKEN, token);
    }

    public String getSessionToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getAuthToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getAccessToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getSessionId() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getRequestHeader() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getAuthHeader() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getAuthorizationHeader() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getLoginToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getStoredToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public String getSocketToken() {
        return getString(KEY_AUTH_TOKEN);
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getAuthToken());
    }

    // ---- user (KEY_USER) ----

    public void saveUser(User user) {
        putObject(KEY_USER, user);
    }

    public User getUser() {
        return getObject(KEY_USER, User.class);
    }

    public User getCurrentUser() {
        return getUser();
    }

    public User getDriver() {
        return getUser();
    }

    /**
     * "" when no user is stored.
     */
    public String getUserId() {
        User user = getUser();
        return user == null || user.getId() == null ? "" : user.getId();
    }

    public String getFirstName() {
        User user = getUser();
        return user == null ? "" : user.getFirstName();
    }

    public String getLastName() {
        User user = getUser();
        return user == null ? "" : user.getLastName();
    }

    public String getUserName() {
        User user = getUser();
        if (user == null) {
            return "";
        }
        String firstName = user.getFirstName() == null ? "" : user.getFirstName();
        String lastName = user.getLastName() == null ? "" : user.getLastName();
        return (firstName + " " + lastName).trim();
    }

    public String getEmail() {
        User user = getUser();
        return user == null ? "" : user.getEmail();
    }

    /**
     * The stored user's number, else the last number used on this device.
     */
    public String getMobileNumber() {
        User user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getPhoneNum())) {
            return user.getPhoneNum();
        }
        return getString(KEY_LAST_MOBILE_NUMBER);
    }

    /**
     * The stored user's country code, else the last one used on this device.
     */
    public String getCountryCode() {
        User user = getUser();
        if (user != null && !TextUtils.isEmpty(user.getNumCountryCode())) {
            return user.getNumCountryCode();
        }
        return getString(KEY_LAST_COUNTRY_CODE);
    }

    public void saveLastCountryCode(String countryCode) {
        putString(KEY_LAST_COUNTRY_CODE, countryCode);
    }

    public void saveLastMobileNumber(String mobileNumber) {
        putString(KEY_LAST_MOBILE_NUMBER, mobileNumber);
    }

    // ---- metadata (KEY_META_DATA, KEY_META_DATA_INFO) ----

    public void saveMetaData(MetaDataResponse metaData) {
        putObject(KEY_META_DATA, metaData);
    }

    public MetaDataResponse getMetaData() {
        return getObject(KEY_META_DATA, MetaDataResponse.class);
    }

    public MetaDataResponse getMetaDataResponse() {
        return getMetaData();
    }

    public void saveMetaDataInfo(MetaDataInfoModel metaDataInfo) {
        putObject(KEY_META_DATA_INFO, metaDataInfo);
    }

    public MetaDataInfoModel getAppSettings() {
        MetaDataInfoModel metaDataInfo = getObject(KEY_META_DATA_INFO, MetaDataInfoModel.class);
        return metaDataInfo == null ? new MetaDataInfoModel() : metaDataInfo;
    }

    public String getRoleId() {
        return getAppSettings().getRoleId();
    }

    public int getStartYear() {
        return getAppSettings().getAppReleaseYear();
    }

    public String getMinMoveDistance() {
        return getAppSettings().getDefaultMinimumDisplacement();
    }

    public String getDistanceUnit() {
        return getAppSettings().getDefaultDistanceUnit();
    }

    public String getAppVersion() {
        return getString(KEY_APP_VERSION);
    }

    // ---- Firebase token: the latest one (KEY_FCM_TOKEN) and the one the server has (KEY_SYNCED_FCM_TOKEN) ----

    public void saveFcmToken(String token) {
        putString(KEY_FCM_TOKEN, token);
    }

    public void saveFirebaseToken(String token) {
        putString(KEY_FCM_TOKEN, token);
    }

    public void setFcmToken(String token) {
        putString(KEY_FCM_TOKEN, token);
    }

    public void saveNotificationToken(String token) {
        putString(KEY_FCM_TOKEN, token);
    }

    public String getNotificationToken() {
        return getString(KEY_FCM_TOKEN);
    }

    public String getFreshFcmToken() {
        return getString(KEY_FCM_TOKEN);
    }

    public void setActiveToken(String token) {
        putString(KEY_SYNCED_FCM_TOKEN, token);
    }

    public void setSyncedFcmToken(String token) {
        putString(KEY_SYNCED_FCM_TOKEN, token);
    }

    public String getSavedFcmToken() {
        return getString(KEY_SYNCED_FCM_TOKEN);
    }

    // ---- device ----

    public void setDeviceId(String deviceId) {
        putString(KEY_DEVICE_ID, deviceId);
    }

    public String getDeviceId() {
        return getString(KEY_DEVICE_ID);
    }

    public void setAppInForeground(boolean inForeground) {
        appInForeground = inForeground;
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    public boolean isKeepScreenOn() {
        return preferences.getBoolean(database, KEY_KEEP_SCREEN_ON, false);
    }

    public boolean isKeepScreenOnEnabled() {
        return isKeepScreenOn();
    }

    public void setNotificationArrived(boolean arrived) {
        preferences.putBoolean(database, KEY_NEW_NOTIFICATION, arrived);
    }

    public void setNewNotificationAvailable(boolean available) {
        preferences.putBoolean(database, KEY_NEW_NOTIFICATION, available);
    }

    // ---- driver duty (KEY_DUTY_STATUS) ----

    public void setDutyStatus(boolean onDuty) {
        preferences.putBoolean(database, KEY_DUTY_STATUS, onDuty);
    }

    public void setOnDuty(boolean onDuty) {
        preferences.putBoolean(database, KEY_DUTY_STATUS, onDuty);
    }

    public void setOnline(boolean online) {
        preferences.putBoolean(database, KEY_DUTY_STATUS, online);
    }

    public boolean isOnDuty() {
        return preferences.getBoolean(database, KEY_DUTY_STATUS, false);
    }

    public boolean isOnline() {
        return isOnDuty();
    }

    // ---- the tour whose GPS points are recorded (KEY_LOCATION_UPDATE) ----

    public void setLocationUpdate(DriverLocationUpdateModel model) {
        putObject(KEY_LOCATION_UPDATE, model);
    }

    public void setLocationUpdateModel(DriverLocationUpdateModel model) {
        putObject(KEY_LOCATION_UPDATE, model);
    }

    public void saveLocationUpdateModel(DriverLocationUpdateModel model) {
        putObject(KEY_LOCATION_UPDATE, model);
    }

    public void saveDriverLocationUpdateModel(DriverLocationUpdateModel model) {
        putObject(KEY_LOCATION_UPDATE, model);
    }

    public DriverLocationUpdateModel getDriverLocationUpdateModel() {
        return getObject(KEY_LOCATION_UPDATE, DriverLocationUpdateModel.class);
    }

    public DriverLocationUpdateModel getDriverLocationUpdate() {
        return getDriverLocationUpdateModel();
    }

    public DriverLocationUpdateModel getLocationUpdateModel() {
        return getDriverLocationUpdateModel();
    }

    // ---- trips and bookings ----

    public void setTripStatus(int status) {
        preferences.putInt(database, KEY_TRIP_STATUS, status);
    }

    public void setTourStatus(int status) {
        preferences.putInt(database, KEY_TRIP_STATUS, status);
    }

    public void setBookingStatus(int status) {
        preferences.putInt(database, KEY_TRIP_STATUS, status);
    }

    public int getTripStatus() {
        return preferences.getInt(database, KEY_TRIP_STATUS, 0);
    }

    public void setOngoingTripId(String tripId) {
        putString(KEY_ONGOING_TRIP_ID, tripId);
    }

    /**
     * The trip id of the new job last offered to the driver; null when none is stored.
     */
    public String getNewJobTripId() {
        String tripId = getString(KEY_NEW_JOB_TRIP_ID);
        return TextUtils.isEmpty(tripId) ? null : tripId;
    }

    public String getLastTripId() {
        return getNewJobTripId();
    }

    public void setNewJobTripId(String tripId) {
        putString(KEY_NEW_JOB_TRIP_ID, tripId);
    }

    public void setPendingTripId(String tripId) {
        putString(KEY_PENDING_TRIP_ID, tripId);
    }

    public void setCurrentTripId(String tripId) {
        putString(KEY_CURRENT_TRIP_ID, tripId);
    }

    public void saveActiveTripId(String tripId) {
        putString(KEY_ACTIVE_TRIP_ID, tripId);
    }

    public boolean hasActiveTrip() {
        return !TextUtils.isEmpty(getString(KEY_ACTIVE_TRIP_ID));
    }

    public boolean isTripStarted() {
        return hasActiveTrip();
    }

    public void saveActiveTrip(ActiveTripDetailResponse activeTrip) {
        putObject(KEY_ACTIVE_TRIP, activeTrip);
    }

    public void setCurrentBooking(Object booking) {
        putObject(KEY_CURRENT_BOOKING, booking);
    }

    public void setBookingInProgress(boolean inProgress) {
        preferences.putBoolean(database, KEY_BOOKING_IN_PROGRESS, inProgress);
    }

    /**
     * The new job by its request; null clears it.
     */
    public void setNewJobRequest(NewJobRequestModel newJobRequest) {
        putString(KEY_NEW_JOB_TRIP_ID, newJobRequest == null ? null : newJobRequest.getTripId());
    }

    public void setPassengerSocketModel(PassengerSocketModel model) {
        putObject(KEY_PASSENGER_SOCKET_MODEL, model);
    }

    public void savePassengerSocketModel(PassengerSocketModel model) {
        putObject(KEY_PASSENGER_SOCKET_MODEL, model);
    }

    public PassengerSocketModel getPassengerSocketModel() {
        return getObject(KEY_PASSENGER_SOCKET_MODEL, PassengerSocketModel.class);
    }

    public boolean isRideNowAllowed() {
        return preferences.getBoolean(database, KEY_RIDE_NOW_ALLOWED, true);
    }

    public boolean isRideLaterAllowed() {
        return preferences.getBoolean(database, KEY_RIDE_LATER_ALLOWED, true);
    }

    // ---- ride share and vehicle (driver) ----

    public void setRideShareStatus(boolean enabled) {
        preferences.putBoolean(database, KEY_RIDE_SHARE_STATUS, enabled);
    }

    public void saveRideShareStatus(boolean enabled) {
        preferences.putBoolean(database, KEY_RIDE_SHARE_STATUS, enabled);
    }

    public boolean isRideShareEnabled() {
        return preferences.getBoolean(database, KEY_RIDE_SHARE_STATUS, false);
    }

    public void setRideShareServiceAvailable(boolean available) {
        preferences.putBoolean(database, KEY_RIDE_SHARE_SERVICE, available);
    }

    public void saveVehicleInfo(VehicleInfo vehicleInfo) {
        putObject(KEY_VEHICLE_INFO, vehicleInfo);
    }

    public VehicleInfo getVehicleInfo() {
        return getObject(KEY_VEHICLE_INFO, VehicleInfo.class);
    }

    public void setVehicleType(String vehicleType) {
        putString(KEY_VEHICLE_TYPE, vehicleType);
    }

    public String getVehicleType() {
        return getString(KEY_VEHICLE_TYPE);
    }

    public void setDriverName(String driverName) {
        putString(KEY_DRIVER_NAME, driverName);
    }

    public String getDriverName() {
        return getString(KEY_DRIVER_NAME);
    }

    public void setDriverRating(float rating) {
        preferences.putFloat(database, KEY_DRIVER_RATING, rating);
    }

    public float getDriverRating() {
        return preferences.getFloat(database, KEY_DRIVER_RATING, 0f);
    }
}
