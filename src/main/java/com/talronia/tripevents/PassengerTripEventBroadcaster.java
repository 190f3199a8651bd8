/*
 * Turns passenger-side trip events into either a local broadcast on the passenger action, when the
 * app is in the foreground, or a trip notification through TripNotificationHelper. Most handlers
 * treat the session's stored trip status as a high-water mark: an event is acted on only if its
 * status is greater, and the stored value is then raised to it. Completion, background
 * cancellation and unrecognised state changes reset the stored status to 0. The completion and
 * cancellation checks treat 0 as no trip in progress, so the next trip's statuses start over. Most
 * handlers also return early while the session has no user id.
 */
package com.talronia.tripevents;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.talronia.helpers.SessionManager;
import com.talronia.models.PassengerSocketModel;

/**
 * Broadcasts passenger-side socket trip events.
 */
public class PassengerTripEventBroadcaster {

    private final LocalBroadcastManager broadcastManager;
    private SessionManager session;
    private TripNotificationHelper notifier;

    public PassengerTripEventBroadcaster(SessionManager session,
                                         Context context,
                                         TripNotificationHelper notifier) {
        this.session = session;
        broadcastManager = LocalBroadcastManager.getInstance(context);
        this.notifier = notifier;
    }

    private void broadcastPassengerStatus(int bidSocketType, String tt_tankId) {
        // Shares its action with broadcastTourUpdate; receivers separate the two by extras, this
        // one carrying BID_SCOKET_TYPE and TOUR_BIDDING_ID.
        Intent bidStatusIntent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_PASSENGER");
        bidStatusIntent.putExtra("BID_SCOKET_TYPE", bidSocketType);
        bidStatusIntent.putExtra("TOUR_BIDDING_ID", tt_tankId);
        broadcastManager.sendBroadcast(bidStatusIntent);
    }

    private void forwardToNotifier(int status, String tripId, String message) {
        // With no notifier, background events are dropped without error; the status passed on
        // becomes the PendingIntent request code in buildTripPendingIntent.
        if (notifier != null) {
            notifier.showTripNotification(status, tripId, message);
        }
    }

    private void broadcastTourUpdate(String tripId, int tripStatus) {
        Intent tripStatusIntent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_PASSENGER");
        tripStatusIntent.putExtra("TourId", tripId);
        tripStatusIntent.putExtra("TOUR_STATUS", tripStatus);
        broadcastManager.sendBroadcast(tripStatusIntent);
    }

    public void setOnline() {
        session.setOnline(true);
    }

    public void onTripOffered(String fiberId) {
        // Checks neither the session user nor the stored status, and its foreground code 201
        // differs from the status 200 used for the notification.
        if (session.isAppInForeground()) {
            broadcastPassengerStatus(201, "");
        } else {
            forwardToNotifier(200, "", fiberId);
        }
    }

    public void onTripStatusUpdate(String fiberId, int tunnelStatus, String mLogMessage) {
        // Every handler from here on starts with this guard, and none of them changes session
        // state when it returns.
        if (session == null || session.getUserId().isEmpty())
            return;
        // Only react to a status newer than the stored one
        if (tunnelStatus > session.getTripStatus()) {
            session.setOngoingTripId(fiberId);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                // The notification status is fixed at 41 for this handler, while the broadcast
                // carries the event's own status.
                forwardToNotifier(41, fiberId, mLogMessage);
            }

            // Stored only after dispatch and only inside the check, so the mark moves just for
            // events that passed.
            session.setTripStatus(tunnelStatus);
        }
    }

    public void onDriverOnTheWay(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        // Same high-water rule as onTripStatusUpdate with notification status 80; the next two
        // handlers repeat it with 90 and 130.
        if (tunnelStatus > session.getTripStatus()) {
            session.setOngoingTripId(fiberId);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                forwardToNotifier(80, fiberId, mLogMessage);
            }

            session.setTripStatus(tunnelStatus);
        }
    }

    public void onDriverArrived(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        if (tunnelStatus > session.getTripStatus()) {
            session.setOngoingTripId(fiberId);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                forwardToNotifier(90, fiberId, mLogMessage);
            }

            session.setTripStatus(tunnelStatus);
        }
    }

    public void onTripStarted(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        if (tunnelStatus > session.getTripStatus()) {
            session.setOngoingTripId(fiberId);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                forwardToNotifier(130, fiberId, mLogMessage);
            }

            session.setTripStatus(tunnelStatus);
        }
    }

    public void onTripCompleted(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        int currentStatus = session.getTripStatus();
        // A stored 0 means no trip is tracked, so a completion is then dropped even though any
        // positive status exceeds it. Example: stored 130, event 140 passes and resets the store
        // to 0; a repeated 140 then finds 0 and is ignored.
        if (tunnelStatus > currentStatus && currentStatus != 0) {
            session.setOngoingTripId(null);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                forwardToNotifier(140, fiberId, mLogMessage);
            }

            // Reset to 0 rather than the event's status, so the next trip's first status passes
            // the greater-than check.
            session.setTripStatus(0);
        }
    }

    public void onTripCancelled(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        int currentStatus = session.getTripStatus();
        // Same guard as completion: needs a tracked trip and a higher status.
        if (tunnelStatus > currentStatus && currentStatus != 0) {
            session.setOngoingTripId(null);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
                // The foreground path returns here, leaving the stored status and passenger socket
                // model unchanged; only the background path clears the model and resets the status
                // to 0.
                return;
            }
            forwardToNotifier(120, fiberId, mLogMessage);
            // The cast gives the null argument the PassengerSocketModel type for overload
            // resolution.
            session.setPassengerSocketModel((PassengerSocketModel) null);
            session.setTripStatus(0);
        }
    }

    public void onTripStateChanged(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        // 70 and 71 are accepted whatever is stored, and both are saved as 70; for example, with
        // 90 stored, an event at 71 broadcasts 71 and stores 70.
        if (tunnelStatus == 70 || tunnelStatus == 71) {
            session.setOngoingTripId(null);

            if (session.isAppInForeground()) {
                broadcastTourUpdate(fiberId, tunnelStatus);
            } else {
                forwardToNotifier(70, fiberId, mLogMessage);
            }

            session.setTripStatus(70);
            return;
        }
        // Any other status sends nothing and resets the store to 0, after which completion and
        // cancellation events are rejected until a status is stored again.
        session.setTripStatus(0);
    }

    public void onTripReassigned(String fiberId, int tunnelStatus, String mLogMessage) {
        if (session == null || session.getUserId().isEmpty())
            return;
        // No high-water check: the ongoing trip and stored status are overwritten even when the
        // new status is lower, so with 130 stored an event at 40 leaves 40.
        session.setOngoingTripId(fiberId);

        if (session.isAppInForeground()) {
            // The trip id goes out as the bidding id, and the background notification uses the
            // same 200 as its status.
            broadcastPassengerStatus(200, fiberId);
        } else {
            forwardToNotifier(200, fiberId, mLogMessage);
        }

        session.setTripStatus(tunnelStatus);
    }
}
