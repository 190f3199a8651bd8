/*
 * Contract for handing one parsed push message to a role-specific handler.
 */
package com.talronia.firebaseutil;

import com.talronia.firebaseutil.config.FirebaseConfig;

public interface PushHandler {
    void handle(FirebaseConfig message);
}
