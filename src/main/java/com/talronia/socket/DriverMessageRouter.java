/*
 * Routes driver-side socket text frames to DriverTripEventBroadcaster. onMessage picks a handler
 * by the frame's prefix. Each handler splits the frame on backticks and drops it unless the first
 * field equals its code exactly and there are exactly five fields; it then makes one broadcaster
 * call. Trip frames pass field 3 as the trip id, and territory and broadcast-error frames also
 * decode field 4 as JSON into a NewJobRequestModel. Frames matching no prefix are ignored.
 */
package com.talronia.socket;

import com.google.gson.Gson;
import com.talronia.models.NewJobRequestModel;
import com.talronia.tripevents.DriverTripEventBroadcaster;

public class DriverMessageRouter implements MessageListener {

    private DriverTripEventBroadcaster driverListener;
    /**
     * One Gson instance is reused for every JSON payload.
     */
    private Gson gson = new Gson();

    public DriverMessageRouter(DriverTripEventBroadcaster driverHandler) {
        super();
        this.driverListener = driverHandler;
    }

    /**
     * A prefix match only picks the handler. "R_ND_TCX`a`b`c`d" starts with R_ND_TC, but its first
     * field is not exactly R_ND_TC, so handleTripCancelled drops it. The message must be non-null,
     * since startsWith is called on it directly.
     */
    @Override
    public void onMessage(String message) {
        // Messages are backtick-separated; index 3 carries the trip id.
        if (message.startsWith("R_ND_NBR")) {
            handleNearbyDrivers(message);
        } else if (message.startsWith("R_ND_RSNBR")) {
            handleNearbyFound(message);
        } else if (message.startsWith("R_ND_TC")) {
            handleTripCancelled(message);
        } else if (message.startsWith("R_ND_TERR")) {
            handleTerritoryRequest(message);
        } else if (message.startsWith("R_ND_BRERR")) {
            handleBroadcastError(message);
        } else if (message.startsWith("R_ND_BNBR")) {
            handleNearbyRemoved(message);
        } else if (message.startsWith("R_ND_BRACPTP")) {
            handleNearbyPickup(message);
        } else if (message.startsWith("R_ND_BRCP")) {
            handleTripCancel(message);
        } else if (message.startsWith("R_ND_RTOE")) {
            handleRideTimeout(message);
        }

    }

    private void handleRideTimeout(String message) {
        // String.split drops trailing empty strings, so "R_ND_RTOE`a`b`c`" yields four fields and
        // fails the length check.
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_RTOE") || res.length != 5) {
            return;
        }

        // Only the code and the field count matter here, and the other fields are not read.
        this.driverListener.onBidTimeout();
    }

    private void handleTripCancel(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_BRCP") || res.length != 5) {
            return;
        }

        this.driverListener.onBidRegret();
    }

    private void handleNearbyPickup(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_BRACPTP") || res.length != 5) {
            return;
        }
        String tripId = res[3];

        this.driverListener.onBidAccepted(tripId);
    }

    private void handleNearbyDrivers(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_NBR") || res.length != 5) {
            return;
        }
        String tripId = res[3];

        this.driverListener.onNewTrip(tripId);
    }

    private void handleNearbyRemoved(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_BNBR") || res.length != 5) {
            return;
        }
        String tripId = res[3];

        this.driverListener.onTripAssigned(tripId);
    }

    private void handleNearbyFound(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_RSNBR") || res.length != 5) {
            return;
        }

        String tripId = res[3];
        this.driverListener.onBidReceived(tripId);
    }

    private void handleTripCancelled(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_TC") || res.length != 5) {
            return;
        }

        String tripId = res[3];
        this.driverListener.onTripCancelled(tripId);
    }

    private void handleTerritoryRequest(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_TERR") || res.length != 5) {
            return;
        }

        // Field 2 is not read, and field 1 is handed on as the passenger id.
        String passengerId = res[1];
        String tripId = res[3];
        String data = res[4];

        // The JSON in field 4 cannot contain a backtick, because that would split it into extra
        // fields and fail the five-field check.
        NewJobRequestModel m = gson.fromJson(data, NewJobRequestModel.class);

        this.driverListener.assignTripIds(passengerId, tripId, m);
    }

    private void handleBroadcastError(String message) {
        String[] res = message.split("`");

        if (!res[0].equals("R_ND_BRERR") || res.length != 5) {
            return;
        }

        String passengerId = res[1];
        String tripId = res[3];
        String data = res[4];

        NewJobRequestModel m = gson.fromJson(data, NewJobRequestModel.class);

        // Parsing is the same as in handleTerritoryRequest, but the result goes to
        // assignRideShareIds instead of assignTripIds.
        this.driverListener.assignRideShareIds(passengerId, tripId, m);
    }
}
