// Stand-in for Google Play services maps (play-services-maps): the real map needs Google's services app
// to draw. This one keeps the camera, markers, polylines, padding, settings and listeners; camera moves
// are computed on a Web Mercator plane and the camera listeners are called from the main looper, as the
// real map does. Its view (see SupportMapFragment) draws markers as dots and polylines as lines, pans on
// drag and reports a tap on a marker to the marker click listener.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private static final float MIN_ZOOM = 2.0F;
    private static final float MAX_ZOOM = 21.0F;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new CopyOnWriteArrayList<>();
    private final List<Polyline> polylines = new CopyOnWriteArrayList<>();
    private final Runnable redraw = new Runnable() {
        @Override
        public void run() {
            if (view != null) {
                view.postInvalidate();
            }
        }
    };
    private View view;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0, 0);
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnCameraChangeListener cameraChangeListener;
    private OnCameraMoveListener cameraMoveListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnMarkerClickListener markerClickListener;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    GoogleMap(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.move.apply(camera, this);
        cameraChanged(null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * The duration is ignored and the camera jumps at once. The real map animates over durationMs,
     * throws IllegalArgumentException when durationMs is not positive, and calls onCancel when
     * another move interrupts the animation; onCancel is never called here.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        camera = update.move.apply(camera, this);
        cameraChanged(callback);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines, redraw);
        polylines.add(polyline);
        redraw.run();
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
        redraw.run();
    }

    /**
     * The type is only stored and draw never reads it, whereas the real map switches its tiles.
     */
    public void setMapType(int type) {
        mapType = type;
        redraw.run();
    }

    public void setTrafficEnabled(boolean enabled) {
        // Only stored: no traffic layer is drawn here, unlike the real map.
        trafficEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && !hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                && !hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        // Only the flag is kept: no location dot or my-location button appears, unlike the real
        // map.
        myLocationEnabled = enabled;
    }

    /** The device's newest known fix while the my-location layer is on, else null. */
    public Location getMyLocation() {
        if (!myLocationEnabled) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        for (String provider : manager.getAllProviders()) {
            try {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            } catch (SecurityException | IllegalArgumentException ignored) {
            }
        }
        return best;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        if (callback != null) {
            // Posted at once, whether or not anything has been drawn, whereas the real map calls
            // this only after the map has finished rendering.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapLoaded();
                }
            });
        }
    }

    public void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
        redraw.run();
    }

    private void cameraChanged(final CancelableCallback callback) {
        redraw.run();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
                if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
                if (callback != null) callback.onFinish();
                if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
            }
        });
    }

    private boolean hasPermission(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // ---- projection and view, used by the stand-in SupportMapFragment and CameraUpdateFactory ----

    void attachView(View view) {
        this.view = view;
    }

    float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    static double tileSize(GoogleMap map) {
        return 256.0D * map.context.getResources().getDisplayMetrics().density;
    }

    /** Web Mercator y of a latitude, 0 at the north edge of the world and 1 at the south. */
    static double mercatorY(double latitude) {
        double sin = Math.max(-0.9999D, Math.min(0.9999D, Math.sin(Math.toRadians(latitude))));
        return 0.5D - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double latitudeOf(double mercatorY) {
        return 90.0D - 360.0D * Math.atan(Math.exp((mercatorY - 0.5D) * 2 * Math.PI)) / Math.PI;
    }

    int viewportWidth() {
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        return Math.max(1, width - paddingLeft - paddingRight);
    }

    int viewportHeight() {
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        return Math.max(1, height - paddingTop - paddingBottom);
    }

    private double worldSize() {
        return tileSize(this) * Math.pow(2, camera.zoom);
    }

    private float[] toScreen(LatLng point) {
        double dx = (point.longitude - camera.target.longitude) / 360.0D;
        if (dx > 0.5D) dx -= 1;
        if (dx < -0.5D) dx += 1;
        double dy = mercatorY(point.latitude) - mercatorY(camera.target.latitude);
        return new float[]{(float) (paddingLeft + viewportWidth() / 2.0D + dx * worldSize()),
                (float) (paddingTop + viewportHeight() / 2.0D + dy * worldSize())};
    }

    private LatLng fromScreen(float x, float y) {
        double dx = (x - paddingLeft - viewportWidth() / 2.0D) / worldSize();
        double dy = (y - paddingTop - viewportHeight() / 2.0D) / worldSize();
        double mercator = Math.max(0, Math.min(1, mercatorY(camera.target.latitude) + dy));
        return new LatLng(latitudeOf(mercator), camera.target.longitude + dx * 360.0D);
    }

    /**
     * Draws a flat background, polylines as straight screen lines and every marker as the same red
     * dot whatever its icon. The real map draws tiles and each marker's own image.
     */
    void draw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xe8, 0xee, 0xe0));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : polylines) {
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            float[] previous = null;
            for (LatLng point : polyline.getPoints()) {
                float[] current = toScreen(point);
                if (previous != null) {
                    canvas.drawLine(previous[0], previous[1], current[0], current[1], paint);
                }
                previous = current;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.rgb(0xd3, 0x2f, 0x2f));
        float radius = 8 * context.getResources().getDisplayMetrics().density;
        for (Marker marker : markersByZIndex()) {
            float[] point = toScreen(marker.getPosition());
            canvas.drawCircle(point[0], point[1], radius, paint);
        }
    }

    private List<Marker> markersByZIndex() {
        List<Marker> sorted = new ArrayList<>(markers);
        java.util.Collections.sort(sorted, new java.util.Comparator<Marker>() {
            @Override
            public int compare(Marker a, Marker b) {
                return Float.compare(a.getZIndex(), b.getZIndex());
            }
        });
        return sorted;
    }

    boolean onTouch(MotionEvent event) {
        float slop = 8 * context.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a one-finger pan is handled, so the real map's pinch zoom, rotate and tilt
                // gestures do nothing here, and the zoom gesture setting is never read.
                if (uiSettings.isScrollGesturesEnabled() && event.getPointerCount() == 1) {
                    if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > slop) {
                        dragging = true;
                    }
                    if (dragging) {
                        LatLng target = fromScreen(paddingLeft + viewportWidth() / 2.0F + lastX - event.getX(),
                                paddingTop + viewportHeight() / 2.0F + lastY - event.getY());
                        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
                        redraw.run();
                        if (cameraMoveListener != null) cameraMoveListener.onCameraMove();
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    cameraChanged(null);
                } else {
                    tap(event.getX(), event.getY(), 24 * context.getResources().getDisplayMetrics().density);
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y, float reach) {
        List<Marker> sorted = markersByZIndex();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            float[] point = toScreen(marker.getPosition());
            // A hit is any point within a fixed radius of the marker's position rather than the
            // icon's bounds. An unconsumed click only centres the camera, whereas the real map
            // also opens the marker's info window.
            if (Math.hypot(point[0] - x, point[1] - y) <= reach) {
                boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
                if (!consumed) {
                    animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
                }
                return;
            }
        }
    }
}
