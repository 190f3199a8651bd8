/*
 * Routes passenger-side socket text frames to PassengerTripEventBroadcaster. onMessage picks a
 * handler by prefix. Each handler splits on backticks and drops the frame unless its first field
 * equals the handler's code exactly. It then calls the broadcaster with the trip id from field 3,
 * a fixed number and a localized message from the context's string resources. The fixed numbers
 * match those PassengerPushHandler uses for the same events, so the socket and push paths report
 * alike.
 */
package com.talronia.socket;

import android.content.Context;

import com.talronia.passenger.R;
import com.talronia.tripevents.PassengerTripEventBroadcaster;
import com.talronia.tripevents.TripNotificationHelper;

public class PassengerMessageRouter implements MessageListener {

    private PassengerTripEventBroadcaster passengerListener;
    TripNotificationHelper generalListener;
    /**
     * Used only to look up the localized message strings passed to the broadcaster.
     */
    Context context;

    public PassengerMessageRouter(PassengerTripEventBroadcaster passengerListener, TripNotificationHelper generalListener, Context context) {
        this.passengerListener = passengerListener;
        this.generalListener = generalListener;
        this.context = context;
    }

    /**
     * No field count is checked, so every frame other than R_NP_RTOE needs at least four fields.
     * "R_NP_TC`a`b" throws ArrayIndexOutOfBoundsException when field 3 is read.
     */
    @Override
    public void onMessage(String message) {
        if (message.startsWith("R_NP_DTACPT")) {
            handleDriverAccepted(message);
        } else if (message.startsWith("NP_DARR")) {
            // This code has no R_ prefix, and handleDriverOnTheWay checks the same NP_DARR text,
            // so both must change together.
            handleDriverOnTheWay(message);
        } else if (message.startsWith("R_NP_DWAIT")) {
            handleDriverWaiting(message);
        } else if (message.startsWith("R_NP_TSTR")) {
            handleTripStarted(message);
        } else if (message.startsWith("R_NP_TEND")) {
            handleTripEnded(message);
        } else if (message.startsWith("R_NP_TC")) {
            handleTripCancelledByDriver(message);
        } else if (message.startsWith("R_NP_DNF")) {
            handleDriverNotFound(message);
        } else if (message.startsWith("R_NP_DBRACPT")) {
            handleBackupAccepted(message);
        } else if (message.startsWith("R_NP_RTOE")) {
            handleTimeout(message);
        }
    }

    private void handleTimeout(String message) {
        // A frame with no backticks splits into one field, so the first-field check still works
        // for a bare code.
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_RTOE"))) {
            return;
        }
        // Only the first field is checked, the message text comes from resources, and no trip id
        // is passed.
        passengerListener.onTripOffered(context.getString(R.string.bidding_trip_timeout_msg_for_passenger));
    }

    private void handleDriverAccepted(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_DTACPT"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onTripStatusUpdate(tripId, 41,context.getString(R.string.push_driver_accepted));
    }

    private void handleDriverOnTheWay(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("NP_DARR"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onDriverOnTheWay(tripId, 80,context.getString(R.string.push_driver_on_the_way));
    }

    private void handleDriverWaiting(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_DWAIT"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onDriverArrived(tripId, 90,context.getString(R.string.push_arived_and_waiting));
    }

    private void handleTripStarted(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_TSTR"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onTripStarted(tripId, 130,context.getString(R.string.push_start_trip));
    }

    private void handleTripEnded(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_TEND"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onTripCompleted(tripId, 140,context.getString(R.string.push_end_trip));
    }

    private void handleTripCancelledByDriver(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_TC"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onTripCancelled(tripId, 120, context.getString(R.string.msg_trip_cancel_by_driver));
    }

    private void handleDriverNotFound(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_DNF"))) {
            return;
        }
        String tripId = res[3];
        passengerListener.onTripStateChanged(tripId, 70,context.getString(R.string.driver_not_found));
    }

    private void handleBackupAccepted(String message) {
        String[] res = message.split("`");
        if (!(res[0].equals("R_NP_DBRACPT"))) {
            return;
        }
        String tripId = res[3];
        // Uses the same number and text as a normal acceptance in handleDriverAccepted, but goes
        // through onTripReassigned instead of onTripStatusUpdate.
        passengerListener.onTripReassigned(tripId, 41,context.getString(R.string.push_driver_accepted));
    }

}
