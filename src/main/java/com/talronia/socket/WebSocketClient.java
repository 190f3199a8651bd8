/*
 * OkHttp WebSocket client that implements SocketConnection and acts as its own WebSocketListener.
 * connect opens a socket to the URL in the app's string resources and sends the AUTH frame at
 * once. The server's "AUTHS" reply sets authenticated, and every other text frame goes to the
 * MessageListener. send transmits only once authenticated. Nothing connects or sends while the
 * session's socket token is null or empty.
 */
package com.talronia.socket;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.SessionManager;

import java.util.concurrent.TimeUnit;

public class WebSocketClient extends WebSocketListener implements SocketConnection {

    private SessionManager session;
    private MessageListener listener;
    /**
     * Set as soon as connect starts the socket, before the handshake completes, whereas
     * authenticated becomes true only on the AUTHS reply.
     */
    private boolean connected;
    private boolean authenticated;
    private WebSocket socket;


    public WebSocketClient(SessionManager session, MessageListener listener) {
        super();
        this.session = session;
        this.listener = listener;
    }

    /**
     * Builds "AUTH`{user id}`{Passenger or Driver}`{access token}`{socket token}", with the role
     * taken from AppConfig. A null or empty socket token sends nothing.
     */
    private void sendAuth(WebSocket webSocket) {
        if(session.getSocketToken()!=null) {
            if (session.getSocketToken().isEmpty()) {
                return;
            }

            String id = session.getUser().getId();
            String accessToken = session.getAccessToken();

            String authText = "AUTH`";
            authText += id;
            authText += "`";
            if (AppConfig.isPassengerRole()) {
                authText = authText + "Passenger";
            } else {
                authText = authText + "Driver";
            }
            authText += "`";
            authText = authText + accessToken;
            authText += "`";
            authText += session.getSocketToken();
            // Tokens are kept out of the log.
            String logMessage = "Web Socket --> AUTH`" + id;
            com.b.common.log.Logger.error(logMessage);
            webSocket.send(authText);
        }
    }

    /**
     * A new client with one-minute connect and read timeouts is built on every connect.
     */
    private OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(1, TimeUnit.MINUTES)
                .build();
    }

    @Override
    public void connect() {
        if(session.getSocketToken()!=null) {
            if (session.getSocketToken().isEmpty()) {
                return;
            }
            OkHttpClient client = createClient();

            Request request = new Request.Builder()
                    .url(com.talronia.application.ApplicationController.getAppResources().getString(com.talronia.passenger.R.string.socket_url))
                    .build();

            WebSocket webSocket = client.newWebSocket(request, this);
            client.dispatcher().executorService().shutdown();
            connected = true;
            socket = webSocket;
            // The AUTH frame is sent right after newWebSocket returns, before onOpen, and OkHttp
            // queues frames sent before the socket opens.
            sendAuth(socket);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        com.b.common.log.Logger.error("Web socket-->" + text);
        if (text.equalsIgnoreCase("AUTHS")) {
            authenticated = true;
            com.b.common.log.Logger.error(text);
        } else {
            if (listener != null) {
                listener.onMessage(text);
            }
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, okio.ByteString bytes) {
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        // Answers the close with normal closure code 1000. State is cleared only when the closing
        // socket is the current one, so a stale socket cannot reset a newer connection.
        webSocket.close(1000, null);
        if (socket == webSocket) {
            connected = false;
            authenticated = false;
            socket = null;
        }
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        connected = false;
        authenticated = false;
        socket = null;
    }


    @Override
    public void send(String msg) {
        // Without a socket token, the state is cleared and the message dropped, and the socket
        // reference is released without being closed.
        if(session.getSocketToken()==null || session.getSocketToken().isEmpty()) {
            connected = false;
            authenticated = false;
            socket = null;
            return;
        }

        // A message sent while disconnected only triggers connect and is not queued. A message
        // sent while connected but before AUTHS is dropped silently.
        if (!connected || socket == null) {
            connect();
        } else if (authenticated) {
            com.b.common.log.Logger.error("Web Socket --> " + msg);
            socket.send(msg);
        }
    }

    @Override
    public void disconnect() {
        if (socket != null) {
            socket.close(1000, "closed");
            // Because socket is cleared here, any later onClosing for this socket fails its
            // identity check and leaves state as it is.
            socket = null;
            connected = false;
            authenticated = false;
        }
    }

    @Override
    public boolean isAuthenticated() {
        return authenticated;
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        connected = false;
        authenticated = false;
        socket = null;
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
    }

}
