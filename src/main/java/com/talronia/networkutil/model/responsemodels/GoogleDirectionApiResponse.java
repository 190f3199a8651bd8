/*
 * Holds the routes list of a directions response; the getter returns null when no list was read.
 */
package com.talronia.networkutil.model.responsemodels;

import com.talronia.networkutil.model.responsemodels.googleapiresponse.Route;

import java.util.List;

public class GoogleDirectionApiResponse {
    List<Route> routes;

    public List<Route> getRoutes() {
        return routes;
    }
}
