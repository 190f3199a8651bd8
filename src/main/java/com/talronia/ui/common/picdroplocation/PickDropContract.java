/*
 * Declares the three roles of the pick-and-drop screen: a view that shows messages and can close
 * itself, a presenter that checks the two points, and a repository that asks the server whether
 * service covers them.
 */
package com.talronia.ui.common.picdroplocation;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;

public interface PickDropContract {

    interface PickDropView {

        void showMessage(int messageId);

        void showMessage(String message);

        void hideProgressDialog();

        void closeScreen();
    }

    interface PickDropPresenter {

        SessionManager getSession();

        /**
         * The flag decides whether a successful check closes the screen.
         */
        void submitLocations(FareRange pickUpInfo, FareEstimate dropInfo, boolean checkIfResponseIsSuccess);
    }

    interface PickDropRepository {

        SessionManager getSession();

        void checkServiceAvailable(Double pickUpLatitude, Double pickUpLongitude, Double dropLatitude, Double dropLongitude, ApiErrorSubscriber<SuccessResponseModel> callback);
    }
}
