/*
 * Assembles the HTTP stack behind the network services: provideInterceptor builds the
 * session-expiry interceptor, createClient puts it and a header-setting interceptor into one
 * OkHttpClient, and createRetrofit binds a client to a base URL so the create methods can produce
 * a service proxy. Nothing is cached here; every create call reads its base URL from string
 * resources and builds a fresh Retrofit, so callers decide what is shared.
 */
package com.talronia.networkutil;

import android.content.Context;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.talronia.socket.SocketConnection;
import com.talronia.helpers.SessionManager;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the shared OkHttp client and the Retrofit services. The user, driver and booking services
 * share one base URL; the location service uses another host.
 */
public class ApiServiceModule {

    /**
     * header() replaces any value set earlier in the chain under the same name, so these two
     * headers always carry these values; the method and body are copied over unchanged.
     */
    private Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        request = request.newBuilder()
                .header("Content-Type", "application/json")
                .header("Accept-Language", "en-US")
                .method(request.method(), request.body())
                .build();
        return chain.proceed(request);
    }

    //takes interceptor instance via injection
    public OkHttpClient createClient(SessionExpiryInterceptor interceptor) {
        // Interceptors run in the order added, so the session-expiry interceptor sees each request
        // before the headers below are set, and it sees the response last; the connect and read
        // limits are both 30 seconds.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        return addHeaders(chain);
                    }
                }).build();
    }

    /**
     * User, driver and booking services resolve their relative paths against the same api_base_url
     * resource, and Retrofit requires that value to end in a slash.
     */
    public UserApiService createUserApiService(OkHttpClient client) {
        return createRetrofit(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.api_base_url), client)
                .create(UserApiService.class);
    }

    @Singleton
    SessionExpiryInterceptor provideInterceptor(SessionManager sessionManager, SocketConnection config, Context context) {
        return new SessionExpiryInterceptor(sessionManager, config, context);
    }

    /**
     * Service methods return Observable rather than Call, so the RxJava adapter must stay registered.
     * Gson converts both request bodies and responses.
     */
    public Retrofit createRetrofit(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Only this service is bound to the google_api_base_url resource, yet it still goes through
     * the shared client and both of its interceptors.
     */
    public LocationApiService createLocationApi(OkHttpClient client) {
        return createRetrofit(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.google_api_base_url), client)
                .create(LocationApiService.class);
    }

    public DriverApiServices createDriverApi(OkHttpClient client) {
        return createRetrofit(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.api_base_url), client)
                .create(DriverApiServices.class);
    }


    public BookingApiServices createBookingApi(OkHttpClient client) {
        return createRetrofit(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.api_base_url), client)
                .create(BookingApiServices.class);
    }
}
