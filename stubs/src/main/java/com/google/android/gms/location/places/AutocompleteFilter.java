// Stand-in for the Google Play services places API (com.google.android.gms.location.places): the real one
// asks Google's servers through Google's services app. Here autocomplete and place look-up hand on to
// android.location.Geocoder on the device.
package com.google.android.gms.location.places;

public class AutocompleteFilter {

    AutocompleteFilter() {
    }
}
