// Stand-in for the app's back end (not the real service): a small working server on the loopback,
// built on OkHttp's MockWebServer with a Dispatcher, that answers the app's REST API under
// /api/TENANT_ID/, its WebSocket at /websocket and the Google web endpoints under /google/, all
// computed from the requests and the in-memory Store. Runs in-process in tests (start(8089)) or
// on its own: java -cp … com.talronia.stubserver.StubServer [port] (default 8089).
package com.talronia.stubserver;

import com.talronia.stubserver.Store.Booking;
import com.talronia.stubserver.Store.User;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Consumer;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class StubServer {

    public static final int DEFAULT_PORT = 8089;

    private final MockWebServer server = new MockWebServer();
    private final List<String> logLines = new ArrayList<>();
    private final Consumer<String> log = line -> {
        synchronized (logLines) {
            logLines.add(line);
        }
        System.out.println("[stub-server] " + line);
    };
    private final Store store = new Store(log);
    private final SocketHub hub = new SocketHub(store, log);
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stub-server-timer");
        t.setDaemon(true);
        return t;
    });
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private Routes routes;

    /** Arguments: [port] [passenger=email,phone,password] [driver=email,phone,password] … (accounts to start with). */
    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer();
        s.start(args.length > 0 && args[0].matches("\\d+") ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        for (String a : args) {
            String[] kv = a.split("=", 2), v = kv.length == 2 ? kv[1].split(",") : new String[0];
            if (v.length != 3) continue;
            String id = kv[0].equals("driver") ? s.addDriver("Driver", "Stub", v[0], "+1", v[1], v[2], null)
                    : s.addPassenger("Passenger", "Stub", v[0], "+1", v[1], v[2]);
            System.out.println("[stub-server] " + kv[0] + " " + id + ": " + v[0] + " / " + v[1]);
        }
        System.out.println("[stub-server] REST   " + s.apiUrl());
        System.out.println("[stub-server] socket " + s.socketUrl());
        System.out.println("[stub-server] google " + s.url() + "google/");
    }

    public void start() throws IOException {
        start(0);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public void start(int port) throws IOException {
        MOCK_LOG.setLevel(Level.WARNING);
        routes = new Routes(store, new Views(store), hub, timer, log);
        hub.onMoved = routes::offerWaitingTrips;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return StubServer.this.dispatch(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        log.accept("listening on " + url());
    }

    public void shutdown() throws IOException {
        synchronized (store) {
            hub.closeAll();
        }
        timer.shutdownNow();
        server.shutdown();
    }

    private MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> path = new ArrayList<>();
        for (String s : url.pathSegments()) if (!s.trim().isEmpty()) path.add(s.trim());
        try {
            if (path.size() == 1 && path.get(0).equals("websocket")) {
                return new MockResponse().withWebSocketUpgrade(hub.newListener());
            }
            if (!path.isEmpty() && path.get(0).equals("google")) path.remove(0);
            if (path.size() == 4 && path.get(0).equals("maps") && path.get(1).equals("api") && path.get(3).equals("json")) {
                switch (path.get(2)) {
                    case "geocode": return Routes.json(200, GoogleMaps.geocode(url.queryParameter("latlng")));
                    case "directions": return Routes.json(200, GoogleMaps.directions(url.queryParameter("origin"), url.queryParameter("destination")));
                    case "distancematrix": return Routes.json(200, GoogleMaps.distanceMatrix(url.queryParameter("origins"), url.queryParameter("destinations")));
                    default: break;
                }
            }
            if (path.size() >= 2 && path.get(0).equals("api")) {
                synchronized (store) {
                    MockResponse r = routes.handle(request, new ArrayList<>(path.subList(2, path.size())));
                    log.accept(request.getMethod() + " " + url.encodedPath() + " -> " + r.getStatus());
                    return r;
                }
            }
            return Routes.error(404, "NOT_FOUND", "No such endpoint.");
        } catch (RuntimeException e) {
            log.accept("error on " + request.getMethod() + " " + url + ": " + e);
            e.printStackTrace();
            return Routes.error(500, "SERVER_ERROR", "Something went wrong on the server.");
        }
    }

    // ------------------------------------------------------------------ addresses

    public int port() {
        return server.getPort();
    }

    /** http://127.0.0.1:port/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String apiUrl() {
        return url() + "api/" + Store.TENANT_ID + "/";
    }

    public String socketUrl() {
        return "ws://127.0.0.1:" + port() + "/websocket";
    }

    // ------------------------------------------------------------------ what a test reads and sets

    public Store store() {
        return store;
    }

    public SocketHub sockets() {
        return hub;
    }

    public List<String> log() {
        synchronized (logLines) {
            return new ArrayList<>(logLines);
        }
    }

    /** The last OTP issued to the user with this id, or null. */
    public String lastOtpOf(String userId) {
        synchronized (store) {
            User u = store.users.get(userId);
            Store.Otp o = u == null ? null : store.lastOtp(u);
            return o == null ? null : o.code;
        }
    }

    /** The last OTP issued to the user with this email or phone number (either role), or null. */
    public String lastOtp(String emailOrPhone) {
        synchronized (store) {
            User u = store.findAnyRole(emailOrPhone);
            Store.Otp o = u == null ? null : store.lastOtp(u);
            return o == null ? null : o.code;
        }
    }

    /** What app-version answers: NOT_REQUIRED (the default), OPTIONAL or MANDATORY. */
    public void setVersionAnswer(String upgrade) {
        synchronized (store) {
            store.versionUpgrade = upgrade;
        }
    }

    public void setLatestVersion(String version) {
        synchronized (store) {
            store.latestVersion = version;
        }
    }

    public String addPassenger(String firstName, String lastName, String email, String countryCode, String phone, String password) {
        synchronized (store) {
            return store.addUser(Store.ROLE_PASSENGER, firstName, lastName, email, countryCode, phone, password, true).id;
        }
    }

    public String addDriver(String firstName, String lastName, String email, String countryCode, String phone, String password, String vehicleTypeId) {
        synchronized (store) {
            User d = store.addUser(Store.ROLE_DRIVER, firstName, lastName, email, countryCode, phone, password, true);
            if (vehicleTypeId != null) d.vehicleTypeId = vehicleTypeId;
            return d.id;
        }
    }

    public User user(String id) {
        synchronized (store) {
            return store.users.get(id);
        }
    }

    public User findUser(String emailOrPhone) {
        synchronized (store) {
            return store.findAnyRole(emailOrPhone);
        }
    }

    /** A new session token for the user, as a sign-in would give. */
    public String signIn(String userId) {
        synchronized (store) {
            return store.newSession(store.users.get(userId));
        }
    }

    /** Puts a driver on or off duty at a location, as the driver app's duty switch and location updates do. */
    public void setDriverOnDuty(String driverId, boolean onDuty, double lat, double lng) {
        synchronized (store) {
            User d = store.users.get(driverId);
            store.updateLocation(d, lat, lng);
            d.dutyStatus = onDuty;
            if (onDuty) routes.offerWaitingTrips(d);
        }
    }

    public Booking booking(String id) {
        synchronized (store) {
            return store.booking(id);
        }
    }

    /** The newest booking the user is passenger or driver of, or null. */
    public Booking lastBookingOf(String userId) {
        synchronized (store) {
            Booking last = null;
            for (Booking b : store.bookings.values()) if (userId.equals(b.passengerId) || userId.equals(b.driverId)) last = b;
            return last;
        }
    }

    // Driver steps on a trip, the same transitions (and socket messages) as the driver app's calls.

    public void driverAccept(String driverId, String tripId) {
        synchronized (store) {
            routes.accept(store.users.get(driverId), store.booking(tripId), false);
        }
    }

    public void driverOnTheWay(String tripId) {
        step(tripId, Store.ON_THE_WAY);
    }

    public void driverArrive(String tripId) {
        step(tripId, Store.ARRIVED);
    }

    public void driverStart(String tripId) {
        step(tripId, Store.STARTED);
    }

    public void driverEnd(String tripId) {
        synchronized (store) {
            routes.end(store.booking(tripId), 0);
        }
    }

    public void driverCancel(String tripId) {
        synchronized (store) {
            routes.cancelByDriver(store.booking(tripId), "Cancelled by the driver");
        }
    }

    private void step(String tripId, int status) {
        synchronized (store) {
            routes.advance(store.booking(tripId), status);
        }
    }

    /** Socket messages sent to the user so far (whether or not a socket was connected). */
    public List<String> socketMessagesTo(String userId) {
        synchronized (store) {
            return hub.sentTo(userId);
        }
    }

    public void setSearchTimeoutMillis(long millis) {
        synchronized (store) {
            store.searchTimeoutMillis = millis;
        }
    }

    /** Limits the service area to a circle; outside it bookings, estimates and nearby answer an error. */
    public void setServiceArea(double lat, double lng, double radiusKm) {
        synchronized (store) {
            store.areaLat = lat;
            store.areaLng = lng;
            store.areaRadiusKm = radiusKm;
        }
    }

    public void addPromoCode(String code, double percentOff) {
        synchronized (store) {
            store.promoCodes.put(code.toUpperCase(java.util.Locale.US), percentOff);
        }
    }
}
