package com.talronia.ui.passenger.home;

import android.widget.Filter;

import org.robolectric.annotation.Implements;

/**
 * Lets android.widget.Filter work as on a device, on its own worker thread, instead of
 * Robolectric's default of filtering on the calling (main) thread; the places autocomplete
 * waits for its answer there, which the main thread may not do.
 */
@Implements(Filter.class)
public class BackgroundFilter {
}
