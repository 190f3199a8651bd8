/*
 * Callback for each incoming socket text frame other than the AUTHS reply.
 */
package com.talronia.socket;

public interface MessageListener {
    void onMessage(String data);
}
