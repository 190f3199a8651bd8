/*
 * Pins the line formatLocation builds: backtick-separated fields, starting with CL, then latitude,
 * longitude, address and trip id, ending with { }.
 */
package com.talronia.socket;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.location.Location;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LocationFormatterTest {

    @Test
    public void locationLineCarriesLatitudeLongitudeAddressAndTrip() {
        Location location = new Location("gps");
        location.setLatitude(12.5);
        location.setLongitude(77.25);

        // The address, passed last, comes before the trip id in the line.
        assertEquals("CL`12.5`77.25`Main Street`T42`{ }",
                LocationFormatter.formatLocation(location, "T42", "Main Street"));
    }
}
