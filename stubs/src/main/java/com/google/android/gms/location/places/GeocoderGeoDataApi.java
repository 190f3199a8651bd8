// Stand-in for the Google Play services places API (com.google.android.gms.location.places): the real one
// asks Google's servers through Google's services app. This is the work behind Places.GeoDataApi here:
// android.location.Geocoder finds the addresses. A prediction's place id is its plain address line, which
// getPlaceById geocodes again.
package com.google.android.gms.location.places;

import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Each pending result geocodes its query on first use under a lock and keeps the answer, so await
 * and a later callback share one look-up. An unconnected client, a device without a geocoder, and
 * an I/O or argument error become failure statuses with empty buffers. From API 33, lookUp waits
 * up to 30 seconds on the listener form of Geocoder.
 */
final class GeocoderGeoDataApi implements GeoDataApi {

    private static final int MAX_PREDICTIONS = 5;

    /**
     * The bounds and filter are ignored here, unlike the real API, which biases predictions toward
     * the bounds and narrows them by the filter.
     */
    @Override
    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(final GoogleApiClient client,
            final String query, LatLngBounds bounds, AutocompleteFilter filter) {
        return new GeocoderResult<AutocompletePredictionBuffer>(client) {
            @Override
            AutocompletePredictionBuffer compute(Geocoder geocoder) throws IOException {
                List<AutocompletePrediction> predictions = new ArrayList<>();
                List<Address> found = lookUp(geocoder, query, MAX_PREDICTIONS);
                if (found != null) {
                    for (Address address : found) {
                        String text = addressText(address);
                        if (text != null) {
                            predictions.add(new GeocodedPrediction(text, query));
                        }
                    }
                }
                return new AutocompletePredictionBuffer(Status.RESULT_SUCCESS, predictions);
            }

            @Override
            AutocompletePredictionBuffer failure(Status status) {
                return new AutocompletePredictionBuffer(status, Collections.<AutocompletePrediction>emptyList());
            }
        };
    }

    @Override
    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, final String... placeIds) {
        return new GeocoderResult<PlaceBuffer>(client) {
            @Override
            PlaceBuffer compute(Geocoder geocoder) throws IOException {
                List<Place> places = new ArrayList<>();
                for (String placeId : placeIds) {
                    List<Address> found = lookUp(geocoder, placeId, 1);
                    if (found != null && !found.isEmpty() && found.get(0).hasLatitude() && found.get(0).hasLongitude()) {
                        Address address = found.get(0);
                        places.add(new GeocodedPlace(placeId,
                                new LatLng(address.getLatitude(), address.getLongitude())));
                    }
                }
                if (places.isEmpty()) {
                    return failure(new Status(CommonStatusCodes.ERROR, "place not found"));
                }
                return new PlaceBuffer(Status.RESULT_SUCCESS, places);
            }

            @Override
            PlaceBuffer failure(Status status) {
                return new PlaceBuffer(status, Collections.<Place>emptyList());
            }
        };
    }

    /** From API 33 through the listener form (the blocking form is deprecated there), waiting for its answer. */
    private static List<Address> lookUp(Geocoder geocoder, String name, int maxResults) throws IOException {
        if (Build.VERSION.SDK_INT < 33) {
            return geocoder.getFromLocationName(name, maxResults);
        }
        final CountDownLatch done = new CountDownLatch(1);
        final List<Address> found = new ArrayList<>();
        final String[] error = new String[1];
        geocoder.getFromLocationName(name, maxResults, new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(List<Address> addresses) {
                found.addAll(addresses);
                done.countDown();
            }

            @Override
            public void onError(String errorMessage) {
                error[0] = errorMessage != null ? errorMessage : "geocoder failed";
                done.countDown();
            }
        });
        try {
            if (!done.await(30, TimeUnit.SECONDS)) {
                throw new IOException("geocoder timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        if (error[0] != null) {
            throw new IOException(error[0]);
        }
        return found;
    }

    /** The address lines joined with ", ", else the feature name; null when the address has neither. */
    private static String addressText(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            if (!TextUtils.isEmpty(address.getAddressLine(i))) {
                lines.add(address.getAddressLine(i));
            }
        }
        if (!lines.isEmpty()) {
            return TextUtils.join(", ", lines);
        }
        return TextUtils.isEmpty(address.getFeatureName()) ? null : address.getFeatureName();
    }

    /**
     * Runs the Geocoder once, off the main thread for await and from the main looper for a callback,
     * and keeps the answer.
     */
    private abstract static class GeocoderResult<R extends Result> extends PendingResult<R> {
        private final GoogleApiClient client;
        private R result;

        GeocoderResult(GoogleApiClient client) {
            this.client = client;
        }

        abstract R compute(Geocoder geocoder) throws IOException;

        abstract R failure(Status status);

        private synchronized R result() {
            if (result == null) {
                if (!client.isConnected()) {
                    result = failure(new Status(CommonStatusCodes.API_NOT_CONNECTED));
                } else if (!Geocoder.isPresent()) {
                    result = failure(new Status(CommonStatusCodes.ERROR, "no geocoder on this device"));
                } else {
                    try {
                        result = compute(new Geocoder(client.getContext(), Locale.getDefault()));
                    } catch (IOException | IllegalArgumentException e) {
                        result = failure(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage()));
                    }
                }
            }
            return result;
        }

        @Override
        public R await(long time, TimeUnit units) {
            // The time argument is ignored here, so the call blocks until the geocoder answers,
            // which can take up to 30 seconds per look-up. It also throws on the main thread even
            // when time is zero, unlike the real PendingResult, which refuses only a positive wait
            // there.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("await must not be called on the UI thread when time is greater than zero.");
            }
            return result();
        }

        @Override
        public void setResultCallback(final ResultCallback<? super R> callback) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(result());
                }
            });
        }
    }

    private static final class GeocodedPrediction implements AutocompletePrediction {
        private final String fullText;
        private final String query;

        GeocodedPrediction(String fullText, String query) {
            this.fullText = fullText;
            this.query = query;
        }

        @Override
        public CharSequence getFullText(CharacterStyle matchStyle) {
            return styled(fullText, matchStyle);
        }

        @Override
        public CharSequence getPrimaryText(CharacterStyle matchStyle) {
            int comma = fullText.indexOf(", ");
            return styled(comma < 0 ? fullText : fullText.substring(0, comma), matchStyle);
        }

        @Override
        public String getPlaceId() {
            return fullText;
        }

        @Override
        public AutocompletePrediction freeze() {
            return this;
        }

        /** Marks where the typed text occurs, as the real predictions do; plain text without a style. */
        private CharSequence styled(String text, CharacterStyle matchStyle) {
            if (matchStyle == null || TextUtils.isEmpty(query)) {
                return text;
            }
            SpannableString spannable = new SpannableString(text);
            String lower = text.toLowerCase(Locale.getDefault());
            String needle = query.trim().toLowerCase(Locale.getDefault());
            for (int at = needle.isEmpty() ? -1 : lower.indexOf(needle); at >= 0; at = lower.indexOf(needle, at + needle.length())) {
                spannable.setSpan(CharacterStyle.wrap(matchStyle), at, at + needle.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannable;
        }

        @Override
        public String toString() {
            return fullText;
        }
    }

    private static final class GeocodedPlace implements Place {
        private final String address;
        private final LatLng latLng;

        GeocodedPlace(String address, LatLng latLng) {
            this.address = address;
            this.latLng = latLng;
        }

        @Override
        public CharSequence getAddress() {
            return address;
        }

        @Override
        public LatLng getLatLng() {
            return latLng;
        }

        @Override
        public Place freeze() {
            return this;
        }

        @Override
        public String toString() {
            return "Place{address=" + address + ", latLng=" + latLng + "}";
        }
    }
}
