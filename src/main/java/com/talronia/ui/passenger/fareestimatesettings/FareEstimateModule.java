/*
 * Builds the fare estimate presenter from a data source, a view and a session, and builds the data
 * source from the session and the booking API services. FareEstimateModule_ProvidePresenterFactory
 * calls providePresenter, and FareEstimateModule_ProvideDataSourceFactory calls provideDataSource.
 */
package com.talronia.ui.passenger.fareestimatesettings;

import com.talronia.helpers.SessionManager;
import com.talronia.networkutil.BookingApiServices;

public class FareEstimateModule {
    FareEstimateContract.FareEstimatePresenter providePresenter(FareEstimateContract.FareEstimateDataSource dataSource,
                                                                FareEstimateContract.FareEstimateView view,
                                                                SessionManager session){
        return new FareEstimatePresenterImpl(dataSource,view,session);
    }
    FareEstimateContract.FareEstimateDataSource provideDataSource(SessionManager session, BookingApiServices apiServices){
        // Arguments are passed in the constructor's order, apiServices first, which is the reverse
        // of this method's parameter order.
        return new FareEstimateDataSourceImpl(apiServices,session);
    }
}
