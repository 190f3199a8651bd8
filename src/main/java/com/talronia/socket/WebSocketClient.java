package com.talronia.socket;

import c.aa;
import c.ac;
import c.ag;
import c.ah;
import c.x;

import com.talronia.helpers.AppConfig;
import com.talronia.helpers.SessionManager;

import java.util.concurrent.TimeUnit;

public class WebSocketClient extends ah implements SocketConnection {

    private SessionManager session;
    private MessageListener listener;
    private boolean connected;
    private boolean authenticated;
    private ag socket;


    public WebSocketClient(SessionManager session, MessageListener listener) {
        super();
        this.session = session;
        this.listener = listener;
    }

    private void sendAuth(ag webSocket) {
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
            authText = authText + accessToken;
            authText += "`";
            authText += session.getSocketToken();
            // Tokens are kept out of the log.
            String logMessage = "Web Socket --> AUTH`" + id;
            com.b.b.a.a_2.b(logMessage);
            webSocket.a(authText);
        }
    }

    private x createClient() {
        return new x.a_2()
                .a(1, TimeUnit.MINUTES)
                .b(1, TimeUnit.MINUTES)
                .a();
    }

    @Override
    public void connect() {
        if(session.getSocketToken()!=null) {
            if (session.getSocketToken().isEmpty()) {
                return;
            }
            x client = createClient();

            aa request = new aa.a_2()
                    .a("ws://rt.realtime.example:9090/websocket")
                    .a();

            ag webSocket = client.a(request, this);
            client.t().a().shutdown();
            connected = true;
            socket = webSocket;
            sendAuth(socket);
        }
    }

    @Override
    public void a(ag webSocket, String text) {
        com.b.b.a.a_2.b("Web socket-->" + text);
        if (text.equalsIgnoreCase("AUTHS")) {
            authenticated = true;
            com.b.b.a.a_2.b(text);
        } else {
            if (listener != null) {
                listener.onMessage(text);
            }
        }
    }

    @Override
    public void a(ag webSocket, d.f bytes) {
    }

    @Override
    public void a(ag webSocket, int code, String reason) {
    }

    @Override
    public void a(ag webSocket, Throwable t, ac response) {
        connected = false;
        authenticated = false;
        socket = null;
    }


    @Override
    public void send(String msg) {
        if(session.getSocketToken()==null || session.getSocketToken().isEmpty()) {
            connected = false;
            authenticated = false;
            socket = null;
            return;
        }

        if (!connected || !authenticated || socket == null) {
            connect();
        } else {
            com.b.b.a.a_2.b("Web Socket --> " + msg);
            socket.a(msg);
        }
    }

    @Override
    public void disconnect() {
        if (socket != null) {
            socket.a(1000, "closed");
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
    public void b(ag webSocket, int code, String reason) {
        super.b(webSocket, code, reason);
        connected = false;
        authenticated = false;
        socket = null;
    }

    @Override
    public void a(ag webSocket, ac response) {
    }

}
