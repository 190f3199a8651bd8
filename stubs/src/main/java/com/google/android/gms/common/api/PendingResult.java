// Stand-in for Google Play services base (play-services-base): the real PendingResult waits on Google's
// services app. Result, ResultCallback and Status are the real classes from play-services-basement.
package com.google.android.gms.common.api;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    public PendingResult() {
    }

    public abstract R await(long time, TimeUnit units);

    public abstract void setResultCallback(ResultCallback<? super R> callback);
}
