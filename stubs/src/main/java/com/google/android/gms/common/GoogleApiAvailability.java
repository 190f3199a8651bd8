// Stand-in for Google Play services base (play-services-base): the real check looks for Google's services
// app, which no machine here has. The services the app uses are all stand-ins here (see stubs/), so they
// count as available. Extends the real GoogleApiAvailabilityLight from play-services-basement.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
