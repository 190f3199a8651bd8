// Stand-in for Firebase instance id (firebase-iid): the real one registers with Google's servers through
// Google's services app. Here the push token is a random value made on the device once and kept in the
// app's SharedPreferences (in memory only while no application can be found), and the answer is a real
// play-services-tasks Task.
package com.google.firebase.iid;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS = "com.google.android.gms.appid";
    private static FirebaseInstanceId instance;

    private String token;

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String value = load();
        return Tasks.<InstanceIdResult>forResult(new InstanceIdResult() {
            @Override
            public String getToken() {
                return value;
            }
        });
    }

    private synchronized String load() {
        SharedPreferences prefs = preferences();
        String stored = prefs != null ? prefs.getString("token", null) : null;
        if (stored != null) {
            token = stored;
        } else {
            if (token == null) {
                token = UUID.randomUUID().toString().replace("-", "").substring(0, 22) + ":"
                        + UUID.randomUUID().toString().replace("-", "");
            }
            if (prefs != null) {
                prefs.edit().putString("token", token).apply();
            }
        }
        return token;
    }

    /** The app's preferences through the running application, which the real library reaches through FirebaseApp. */
    private static SharedPreferences preferences() {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app == null ? null : app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
