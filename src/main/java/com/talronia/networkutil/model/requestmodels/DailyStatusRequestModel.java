/*
 * Wraps one duty on/off flag, set by the constructor and changeable through the setter, for
 * sending as a request.
 */
package com.talronia.networkutil.model.requestmodels;

public class DailyStatusRequestModel {

    private boolean dutyStatus;

    public DailyStatusRequestModel(boolean dutyStatus) {
        this.dutyStatus = dutyStatus;
    }

    public boolean isDutyStatus() {
        return dutyStatus;
    }

    public void setDutyStatus(boolean dutyStatus) {
        this.dutyStatus = dutyStatus;
    }
}
