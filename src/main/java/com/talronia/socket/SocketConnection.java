/*
 * Contract for a socket that connects on demand and reports connection and authentication state.
 */
package com.talronia.socket;

public interface SocketConnection {
    void send(String msg);

    void connect();

    void disconnect();

    boolean isAuthenticated();

    boolean isConnected();

}
