/*
 * Wraps one Android Location passed at construction; no method replaces it afterwards.
 */
package com.talronia.models;

import android.location.Location;

public class ValidLocationMessageEvent {

    private Location location;

    public ValidLocationMessageEvent(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return this.location;
    }

}
