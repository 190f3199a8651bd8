package com.talronia.networkutil.model.responsemodels;

import com.talronia.models.CancellationReasonModel;

import java.util.List;

/**
 * Response class to get cancellation reason list
 */

public class CancellationReasonsListResponse {

    /**
     * No setter or initializer exists for either field. The charge reads 0 and the list reads null
     * until set directly, so a zero charge cannot be told from a missing one.
     */
    private int cancellationCharge;
    private List<CancellationReasonModel> reasonsList;

    /**
     * Method to return cancellation charge
     *
     * @return cancellationCharge
     */
    public int getCancellationCharge() {
        return cancellationCharge;
    }

    /**
     * Method to return list of cancellation reason
     *
     * @return reasonsList
     */
    public List<CancellationReasonModel> getReasonsList() {
        return reasonsList;
    }
}
