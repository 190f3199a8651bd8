/*
 * Turns driver-side trip and bid events into either a local broadcast, when the session reports
 * the app in the foreground, or a notification through TripNotificationHelper otherwise. Events
 * that bring a trip id store it in the session as both the new-job and the pending trip id before
 * dispatching. Events that report an outcome do nothing unless a new-job id is already stored, and
 * in the foreground they clear the pending id. Nothing in this class clears the new-job id. The
 * order matters because the new-job notification intent reads that id from the session when it is
 * built.
 */
package com.talronia.tripevents;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talronia.helpers.SessionManager;
import com.talronia.models.NewJobRequestModel;

/**
 * Broadcasts driver-side socket trip events.
 */
public class DriverTripEventBroadcaster {

    /**
     * Obtained once from the context; its broadcasts stay inside this app's process, so only
     * receivers registered with the same LocalBroadcastManager see them.
     */
    private final LocalBroadcastManager broadcastManager;
    private SessionManager session;
    private TripNotificationHelper notifier;
    private Gson gson;

    public DriverTripEventBroadcaster(SessionManager session,
                                      TripNotificationHelper notifier,
                                      Context context) {
        this.gson = new Gson();
        this.session = session;
        this.notifier = notifier;
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    private void broadcastBidStatus(int bidSocketType) {
        // Shares its action with broadcastTourStatus, so receivers tell the two apart by their
        // extras: this one carries only BID_SCOKET_TYPE.
        Intent bidStatusIntent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_DRIVER");
        bidStatusIntent.putExtra("BID_SCOKET_TYPE", bidSocketType);
        broadcastManager.sendBroadcast(bidStatusIntent);
    }

    private void broadcastTourStatus(String tourId, int tourStatus) {
        Intent bidStatusIntent = new Intent("SOCKET_BROADCAST_MANAGER_FOR_DRIVER");
        bidStatusIntent.putExtra("TourId", tourId);
        bidStatusIntent.putExtra("TOUR_STATUS", tourStatus);
        broadcastManager.sendBroadcast(bidStatusIntent);
    }

    private void broadcastRideShareStatus(String tourId, int tourStatus) {
        // A separate action from the other two helpers, so ride-share status reaches only
        // receivers listening for this action.
        Intent bidStatusIntent = new Intent("SOCKET_RIDE_SHARE_BROADCAST_MANAGER_FOR_DRIVER");
        bidStatusIntent.putExtra("TourId", tourId);
        bidStatusIntent.putExtra("TOUR_STATUS", tourStatus);
        broadcastManager.sendBroadcast(bidStatusIntent);
    }

    public void onBidRegret() {
        // Acts only when a new-job trip is stored; with none stored, the regret is dropped.
        String tt_tripId = session.getNewJobTripId();
        if (tt_tripId == null)
            return;

        // Only the foreground path clears the pending trip id; in the background it stays set
        // while the notification waits.
        if (session.isAppInForeground()) {
            session.setPendingTripId(null);
            // 102 matches the NewJobNotification extra of the regret notification's intent, so
            // both paths hand the home screen the same code.
            broadcastBidStatus(102);
        } else {
            notifier.showBidRegretNotification();
        }
    }

    public void onNewTrip(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }
        // Ignore a repeated event for the same trip
        if (!TextUtils.isEmpty(session.getLastTripId()) && session.getLastTripId().equals(tunnelId)) {
            return;
        }

        // Stored before dispatching because showNewTripNotification builds its intent from the
        // session's new-job id; reversing the order would send the previous trip's id.
        session.setNewJobTripId(tunnelId);
        session.setPendingTripId(tunnelId);

        NewJobRequestModel newJobRequestModel = new NewJobRequestModel();
        newJobRequestModel.setTripId(tunnelId);

        // In the foreground, tour status 10 goes out with the id; in the background,
        // showNewTripNotification also raises the notification volume and opens
        // DriverHomeActivity.
        if (session.isAppInForeground()) {
            broadcastTourStatus(tunnelId, 10);
        } else {
            notifier.showNewTripNotification();
        }
    }

    public void assignTripIds(String tunnelId, String tripId, NewJobRequestModel newJobRequestModel) {
        // Fills the caller's model only while no new-job id is stored; once a trip event has
        // stored one, the model is left unchanged.
        if (session.getNewJobTripId() != null)
            return;

        // The tripId argument becomes the model's trip id and tunnelId its server id.
        newJobRequestModel.setTripId(tripId);
        newJobRequestModel.setServerId(tunnelId);
    }

    public void onBidTimeout() {
        // Same shape as onBidRegret, with code 103, which matches the timeout notification's
        // intent.
        String tt_tripId = session.getNewJobTripId();
        if (tt_tripId == null)
            return;

        if (session.isAppInForeground()) {
            session.setPendingTripId(null);
            broadcastBidStatus(103);
        } else {
            notifier.showBidTimeoutNotification();
        }
    }

    public void onTripAssigned(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }

        // Unlike onNewTrip there is no repeat check against the last trip id, so the same id sent
        // twice is dispatched twice.
        session.setNewJobTripId(tunnelId);
        session.setPendingTripId(tunnelId);

        NewJobRequestModel newJobRequestModel = new NewJobRequestModel();
        newJobRequestModel.setTripId(tunnelId);

        if (session.isAppInForeground()) {
            // Code 100 is broadcast without the trip id, while the background path reuses the
            // new-trip notification.
            broadcastBidStatus(100);
        } else {
            notifier.showNewTripNotification();
        }
    }

    public void assignRideShareIds(String tunnelId, String tripId, NewJobRequestModel newJobRequestModel) {
        // Same rule as assignTripIds: no effect once a new-job id is stored.
        if (session.getNewJobTripId() != null)
            return;

        newJobRequestModel.setTripId(tripId);
        newJobRequestModel.setServerId(tunnelId);
    }

    public void onTripCancelled(String tunnelId) {
        // The guard checks the stored new-job id, not tunnelId, so a cancel passes for any
        // tunnelId once an id is stored, and the broadcast carries the tunnelId as given.
        String tt_tripId = session.getNewJobTripId();
        if (tt_tripId == null)
            return;

        if (session.isAppInForeground()) {
            session.setPendingTripId(null);
            // 120 matches the NewJobNotification extra of the cancelled notification's intent.
            broadcastTourStatus(tunnelId, 120);
        } else {
            notifier.showTripCancelledNotification();
        }
    }

    public void onBidReceived(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }
        // Same repeat check as onNewTrip; a repeat for the last trip id is dropped before the
        // session is touched.
        if (!TextUtils.isEmpty(session.getLastTripId()) && session
                .getLastTripId().equals(tunnelId)) {
            return;
        }

        session.setNewJobTripId(tunnelId);
        session.setPendingTripId(tunnelId);

        NewJobRequestModel newJobRequestModel = new NewJobRequestModel();
        newJobRequestModel.setTripId(tunnelId);

        if (session.isAppInForeground()) {
            // Uses the ride-share action with status 10; the background path shows the same
            // new-trip notification as onNewTrip.
            broadcastRideShareStatus(tunnelId, 10);
        } else {
            notifier.showNewTripNotification();
        }
    }

    public void onBidAccepted(String tunnelId) {
        if (TextUtils.isEmpty(tunnelId)) {
            return;
        }

        // No repeat check here either.
        session.setNewJobTripId(tunnelId);
        session.setPendingTripId(tunnelId);

        NewJobRequestModel newJobRequestModel = new NewJobRequestModel();
        newJobRequestModel.setTripId(tunnelId);

        if (session.isAppInForeground()) {
            // 101 matches the NewJobNotification extra of the accepted notification's intent.
            broadcastBidStatus(101);
        } else {
            notifier.showBidAcceptedNotification();
        }
    }
}
