package com.talronia.networkutil;

import com.talronia.networkutil.model.responsemodels.GoogleDirectionApiResponse;
import com.talronia.networkutil.model.responsemodels.googleapiresponse.EtaResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Api Interface for location api
 */
public interface LocationApiService {


    /**
     * Reverse Geocoding googlmap api
     *
     * @return
     */
    @GET("maps/api/geocode/json?key=YOUR_GOOGLE_MAPS_API_KEY&sensor=true")
    Observable<String> getReverseGeoLocation(@Query("latlng") String latitude);

    /**
     * Directions googlmap api
     *
     * @return
     */
    @GET("maps/api/directions/json")
    Observable<GoogleDirectionApiResponse> getRoutes(
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("key") String apikey);


    /**
     * Get Distance from origin to destination witn google api
     *
     * @param origncoordinates
     * @param destinationCoor
     * @param apiKey
     * @return
     */
    @GET("maps/api/distancematrix/json")
    Observable<EtaResponse> getEtaFromSourceToDestination(@Query("origins") String origncoordinates,
                                                          @Query("destinations") String destinationCoor, @Query("key") String apiKey);
}
