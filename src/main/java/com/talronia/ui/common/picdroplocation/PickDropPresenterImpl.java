/*
 * Checks that the pick-up and drop points differ, then asks the repository whether service covers
 * both and reports the outcome to the view. Identical points are rejected locally with a message,
 * and no request is sent. Otherwise a callback carries the close-on-success flag and shows the
 * server's message on error.
 */
package com.talronia.ui.common.picdroplocation;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.ApiErrorSubscriber;
import com.talronia.networkutil.model.ErrorModel;
import com.talronia.networkutil.model.responsemodels.SuccessResponseModel;
import com.talronia.passenger.R;
import com.talronia.ui.passenger.homeinfo.model.FareEstimate;
import com.talronia.ui.passenger.homeinfo.model.FareRange;

public class PickDropPresenterImpl implements PickDropContract.PickDropPresenter {

    private final PickDropContract.PickDropView view;
    private final PickDropContract.PickDropRepository repository;

    public PickDropPresenterImpl(PickDropContract.PickDropRepository repository, PickDropContract.PickDropView view) {
        this.repository = repository;
        this.view = view;
    }

    @Override
    public SessionManager getSession() {
        return repository.getSession();
    }

    @Override
    public void submitLocations(FareRange pickUpInfo, FareEstimate dropInfo, boolean checkIfResponseIsSuccess) {

        // Double.compare returns 0 only for exactly equal values, so points that differ in the
        // last digit, such as 12.5 and 12.5000001, go on to the server.
        if(Double.compare(pickUpInfo.getLatitude(),dropInfo.getLatitude())==0 && Double.compare(pickUpInfo.getLongitude(),dropInfo.getLongitude())==0){
            view.showMessage(R.string.pick_drop_location_same_validation_error_msg);
            return;
        }

        repository.checkServiceAvailable(pickUpInfo.getLatitude(),pickUpInfo.getLongitude(),dropInfo.getLatitude(),dropInfo.getLongitude(),new PickDropCallback(checkIfResponseIsSuccess));

    }

    private class PickDropCallback<T extends SuccessResponseModel> extends ApiErrorSubscriber {

        final boolean notifyOnSuccess;

        private PickDropCallback(boolean notifyOnSuccess) {
            this.notifyOnSuccess = notifyOnSuccess;
        }

        public void onSuccessResponse(SuccessResponseModel responseModel) {
            // The response body is not read; only the flag decides whether a success closes the
            // screen.
            if(notifyOnSuccess) view.closeScreen();
        }

        @Override
        public void onError(ErrorModel error) {
            view.hideProgressDialog();
            view.showMessage(error.getMessage());
        }

        @Override
        public void onSuccess(Object o) {
            // The item is cast to SuccessResponseModel, so the request must emit that type or the
            // cast throws.
            onSuccessResponse((SuccessResponseModel) o);
        }
    }
}
