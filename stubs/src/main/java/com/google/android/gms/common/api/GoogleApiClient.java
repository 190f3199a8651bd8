// Stand-in for Google Play services base (play-services-base): the real client connects to Google's
// services app. This one only keeps the context and a connected flag; the stand-in APIs built on it
// (places) do their work on the device.
package com.google.android.gms.common.api;

import android.content.Context;

public abstract class GoogleApiClient {

    public GoogleApiClient() {
    }

    public abstract Context getContext();

    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean isConnected();

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient() {
                private volatile boolean connected;

                @Override
                public Context getContext() {
                    return context;
                }

                @Override
                public void connect() {
                    connected = true;
                }

                @Override
                public void disconnect() {
                    connected = false;
                }

                @Override
                public boolean isConnected() {
                    return connected;
                }
            };
        }
    }
}
