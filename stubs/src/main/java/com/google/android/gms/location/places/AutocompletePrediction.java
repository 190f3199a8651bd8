// Stand-in for the Google Play services places API (com.google.android.gms.location.places): the real one
// asks Google's servers through Google's services app. Here autocomplete and place look-up hand on to
// android.location.Geocoder on the device.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

import com.google.android.gms.common.data.Freezable;

public interface AutocompletePrediction extends Freezable<AutocompletePrediction> {

    CharSequence getFullText(CharacterStyle matchStyle);

    CharSequence getPrimaryText(CharacterStyle matchStyle);

    String getPlaceId();
}
