/*
 * Turns a parsed push message into passenger trip callbacks, reading the type code from apiKey,
 * the display text from databaseUrl and the trip id from storageBucket. Most codes call one
 * PassengerTripEventBroadcaster method with the trip id, a fixed number and the text. Credit and
 * refund codes also mark the passenger online, and any other code shows a general notification.
 * The fixed numbers match those PassengerMessageRouter passes for the same events from the socket.
 */
package com.talronia.firebaseutil;

import com.talronia.firebaseutil.config.FirebaseConfig;
import com.talronia.tripevents.PassengerTripEventBroadcaster;
import com.talronia.tripevents.TripNotificationHelper;

public class PassengerPushHandler implements PushHandler {

    private PassengerTripEventBroadcaster passengerListener;
    private TripNotificationHelper generalListener;

    public PassengerPushHandler(PassengerTripEventBroadcaster passengerListener, TripNotificationHelper generalListener) {
        this.passengerListener = passengerListener;
        this.generalListener = generalListener;
    }

    @Override
    public void handle(FirebaseConfig message) {
        if(message==null){return;}
        // The code is used without "" concatenation, so it must be non-null, because switching on
        // a null String throws NullPointerException. buildMessage sets it from a split token,
        // which is never null.
        String messageType = message.getApiKey();
        String mainTitle = message.getDatabaseUrl();
        String tripId = "" + message.getStorageBucket();
        switch (messageType) {
            case "NP_DNF":
                passengerListener.onTripStateChanged(tripId, 70,mainTitle);
                break;
            case "NP_DTACPT":
                passengerListener.onTripStatusUpdate(tripId, 41,mainTitle);
                break;
            case "NP_DARR":
                passengerListener.onDriverOnTheWay(tripId, 80,mainTitle);
                break;
            case "NP_DWAIT":
                passengerListener.onDriverArrived(tripId, 90,mainTitle);
                break;
            case "NP_TC":
                passengerListener.onTripCancelled(tripId, 120, mainTitle);
                break;
            case "NP_TSTR":
                passengerListener.onTripStarted(tripId, 130,mainTitle);
                break;
            case "NP_TEND":
                passengerListener.onTripCompleted(tripId, 140,mainTitle);
                break;
            case "NP_CREDITS":
            case "NP_REFUND":
                passengerListener.setOnline();
                generalListener.showGeneralNotification(mainTitle);
                break;
            case "NP_BDTACPT":
                passengerListener.onTripReassigned(tripId, 41,mainTitle);
                break;
            // This case passes only the text, and any trip id in the message is ignored.
            case "NP_BREX":
                passengerListener.onTripOffered(mainTitle);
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
