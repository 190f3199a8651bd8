/*
 * Turns a parsed push message into driver trip callbacks or a general notification. The type code
 * comes from the apiKey field, the trip id from storageBucket and the display text from
 * databaseUrl, which is how PushMessagingService.buildMessage fills them. A switch sends each
 * known driver code to one DriverTripEventBroadcaster method and every other code to
 * TripNotificationHelper.
 */
package com.talronia.firebaseutil;

import com.talronia.firebaseutil.config.FirebaseConfig;
import com.talronia.tripevents.DriverTripEventBroadcaster;
import com.talronia.tripevents.TripNotificationHelper;

public class DriverPushHandler implements PushHandler {

    private DriverTripEventBroadcaster driverListener;
    private TripNotificationHelper generalListener;

    public DriverPushHandler(DriverTripEventBroadcaster driverListener, TripNotificationHelper generalListener) {
        this.driverListener = driverListener;
        this.generalListener = generalListener;
    }

    @Override
    public void handle(FirebaseConfig message) {
        if (message == null) {
            return;
        }
        // Concatenating with "" turns a null code into the text "null", which matches no case and
        // falls to default instead of throwing.
        String messageType = "" + message.getApiKey();
        String tripId = "" + message.getStorageBucket();
        String mainTitle = message.getDatabaseUrl() + "";
        switch (messageType) {
            case "ND_NBR":
                driverListener.onNewTrip(tripId);
                break;
            case "ND_RSNBR":
                driverListener.onBidReceived(tripId);
                break;
            case "ND_TC":
                driverListener.onTripCancelled(tripId);
                break;
            case "ND_BNBR":
                driverListener.onTripAssigned(tripId);
                break;
            case "ND_BRABP":
                driverListener.onBidAccepted(tripId);
                break;
            case "ND_BREX":
                driverListener.onBidTimeout();
                break;
            // Both codes lead to the same regret callback, which takes no trip id.
            case "ND_BRRBP":
            case "ND_BRCN":
                driverListener.onBidRegret();
                break;
            case "GENERAL":
            case "BULK":
            case "TP_ERA":
            case "TP_ERC":
            default:
                generalListener.showGeneralNotification(mainTitle);
                break;
        }
    }
}
