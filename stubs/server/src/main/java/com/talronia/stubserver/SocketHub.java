// Stand-in for the app's back end (not the real service): the WebSocket side of the stub server.
// Takes AUTH (answers AUTHS), the driver's CL location lines, and sends each user the backtick
// separated messages the app's Passenger/DriverMessageRouter parse: TYPE`from`to`tripId`{json}.
package com.talronia.stubserver;

import com.google.gson.Gson;
import com.talronia.stubserver.Store.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class SocketHub {

    private final Store store;
    private final Gson gson = new Gson();
    private final Map<String, List<WebSocket>> sockets = new LinkedHashMap<>();
    private final Map<String, List<String>> sent = new LinkedHashMap<>();
    private final List<String> received = new ArrayList<>();
    private final java.util.function.Consumer<String> log;
    java.util.function.Consumer<User> onMoved = u -> { };

    SocketHub(Store store, java.util.function.Consumer<String> log) {
        this.store = store;
        this.log = log;
    }

    WebSocketListener newListener() {
        return new WebSocketListener() {
            private String userId;

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                synchronized (store) {
                    received.add(text);
                    String[] parts = text.split("`", -1);
                    if ("AUTH".equals(parts[0])) {
                        userId = auth(parts);
                        if (userId == null) {
                            webSocket.close(1008, "authentication failed");
                            return;
                        }
                        List<WebSocket> list = sockets.get(userId);
                        if (list == null) sockets.put(userId, list = new ArrayList<>());
                        list.add(webSocket);
                        webSocket.send("AUTHS");
                    } else if ("CL".equals(parts[0]) && userId != null && parts.length >= 3) {
                        User u = store.users.get(userId);
                        try {
                            if (u != null) {
                                store.updateLocation(u, Double.parseDouble(parts[1]), Double.parseDouble(parts[2]));
                                onMoved.accept(u);
                            }
                        } catch (NumberFormatException ignored) {
                            // a malformed line changes nothing
                        }
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                drop(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(webSocket);
            }

            private void drop(WebSocket webSocket) {
                synchronized (store) {
                    if (userId != null && sockets.get(userId) != null) sockets.get(userId).remove(webSocket);
                }
            }
        };
    }

    /**
     * AUTH`userId`Role`accessToken`socketToken, and the app's older form with no separator between
     * role and token (AUTH`userId`RoleAccessToken`socketToken). Either token must be a live session
     * of that user. Returns the user id or null.
     */
    private String auth(String[] parts) {
        if (parts.length < 3) return null;
        String userId = parts[1], roleAndToken = parts[2];
        List<String> tokens = new ArrayList<>();
        for (String role : new String[]{"Passenger", "Driver"}) {
            if (roleAndToken.startsWith(role)) tokens.add(roleAndToken.substring(role.length()));
        }
        for (int i = 3; i < parts.length; i++) tokens.add(parts[i]);
        for (String t : tokens) {
            User u = store.userForToken(t);
            if (u != null && u.id.equals(userId)) return userId;
        }
        return null;
    }

    /** Sends TYPE`from`to`tripId`{json} to every socket of the user and records it. */
    void send(String type, String fromId, String toId, String tripId, Object payload) {
        if (toId == null) return;
        String msg = type + "`" + fromId + "`" + toId + "`" + tripId + "`" + (payload == null ? "{}" : gson.toJson(payload).replace('`', '\''));
        List<String> log0 = sent.get(toId);
        if (log0 == null) sent.put(toId, log0 = new ArrayList<>());
        log0.add(msg);
        log.accept("socket -> " + toId + ": " + type + " trip " + tripId);
        List<WebSocket> list = sockets.get(toId);
        if (list != null) for (WebSocket ws : new ArrayList<>(list)) ws.send(msg);
    }

    public boolean isConnected(String userId) {
        synchronized (store) {
            List<WebSocket> list = sockets.get(userId);
            return list != null && !list.isEmpty();
        }
    }

    public List<String> sentTo(String userId) {
        List<String> list = sent.get(userId);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    public List<String> received() {
        return new ArrayList<>(received);
    }

    void closeAll() {
        for (List<WebSocket> list : sockets.values()) for (WebSocket ws : list) ws.close(1001, "server stopping");
        sockets.clear();
    }
}
