// Stand-in for Firebase instance id (firebase-iid): the real one registers with Google's servers through
// Google's services app. Here the token is made on the device.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
