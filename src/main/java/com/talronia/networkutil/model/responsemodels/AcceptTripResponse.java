package com.talronia.networkutil.model.responsemodels;

/**
 * Answer of the accept-trip calls; no caller reads its fields yet.
 */
public class AcceptTripResponse {
}
