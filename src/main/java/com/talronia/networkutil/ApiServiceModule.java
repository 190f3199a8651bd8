package com.talronia.networkutil;

import android.content.Context;

import c.aa;
import c.ac;
import c.u;
import c.x;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared x client and the Retrofit services. The user, driver and booking services
 * share one base URL; the location service uses another host.
 */
public class ApiServiceModule {

    /**
     * Adds the fixed Content-Type and Accept-Language values to every request before it goes on
     * down the chain.
     */
    private ac addHeaders(u.a_2 chain) throws IOException {
        aa request = chain.a();
        request = request.e()
                .a("Content-Type", "application/json")
                .a("Accept-Language", "en-US")
                .a(request.b(), request.d())
                .a();
        return chain.a(request);
    }

    //takes interceptor instance via injection
    public x createClient(SessionExpiryInterceptor interceptor) {
        // Both timeouts are 30 seconds. The session-expiry interceptor is registered before the
        // header-adding one.
        return new x.a_2()
                .a(30, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .a(interceptor)
                .a(new u() {
                    @Override
                    public ac a(a_2 chain) throws IOException {
                        return addHeaders(chain);
                    }
                }).a();
    }

    public UserApiService createUserApiService(x client) {
        // Retrofit requires a base URL ending in '/'. Endpoints are relative and get appended to
        // it; a leading '/' on an endpoint would drop the path after the host.
        return createRetrofit("https://api.rideapp.example/api/TENANT_ID/", client)
                .create(UserApiService.class);
    }

    @Singleton
    SessionExpiryInterceptor provideInterceptor(SessionManager sessionManager, SocketConnection config, Context context) {
        return new SessionExpiryInterceptor(sessionManager, config, context);
    }

    /**
     * Service methods return d_2 rather than Call, so the RxJava adapter must stay registered.
     * Gson converts both request bodies and responses.
     */
    public Retrofit createRetrofit(String baseUrl, x client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public LocationApiService createLocationApi(x client) {
        return createRetrofit("https://maps.googleapis.com/", client)
                .create(LocationApiService.class);
    }

    public DriverApiServices createDriverApi(x client) {
        return createRetrofit("https://api.rideapp.example/api/TENANT_ID/", client)
                .create(DriverApiServices.class);
    }


    public BookingApiServices createBookingApi(x client) {
        return createRetrofit("https://api.rideapp.example/api/TENANT_ID/", client)
                .create(BookingApiServices.class);
    }
}
