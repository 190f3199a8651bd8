package com.talronia.networkutil.model.responsemodels;

public class ServiceAreaList {

    private String areaName;

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * The spinner that lists service areas shows this text.
     */
    @Override
    public String toString() {
        return areaName;
    }
}
