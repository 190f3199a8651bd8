/*
 * Carries a driver's live position, the source point of a tour, the tour id, a numeric tour status
 * and whether an invoice exists. The coordinates, status and invoice flag are primitives, so
 * missing values read as 0.0, 0 or false rather than null.
 */
package com.talronia.networkutil.model.responsemodels;

public class DriverCurrentLocationResponse {


    private double driverCurrentLatitude;

    private  double driverCurrentLongitude;

    private String tourId;

    /**
     * An int code that is not interpreted here, and no constant or check in this class limits its
     * range.
     */
    private int tourStatus;

    private double sourceLatitude;

    private  double sourceLongitude;

    private boolean hasInvoice;

    public double getDriverCurrentLatitude() {
        return driverCurrentLatitude;
    }

    public double getDriverCurrentLongitude() {
        return driverCurrentLongitude;
    }

    public String getTourId() {
        return tourId;
    }

    public int getTourStatus() {
        return tourStatus;
    }

    /**
     * Returns 0.0 when no source point was set, which is also a valid latitude on the equator.
     */
    public double getsourceLatitude() {
        return sourceLatitude;
    }

    public double getsourceLongitude() {
        return sourceLongitude;
    }

    public boolean isHasInvoice() {
        return hasInvoice;
    }

    public void setDriverCurrentLatitude(double driverCurrentLatitude) {
        this.driverCurrentLatitude = driverCurrentLatitude;
    }

    public void setDriverCurrentLongitude(double driverCurrentLongitude) {
        this.driverCurrentLongitude = driverCurrentLongitude;
    }

    public void setHasInvoice(boolean hasInvoice) {
        this.hasInvoice = hasInvoice;
    }

    public void setTourId(String tourId) {
        this.tourId = tourId;
    }

    public void setTourStatus(int tourStatus) {
        this.tourStatus = tourStatus;
    }

    public void setsourceLatitude(double sourceLatitude) {
        this.sourceLatitude = sourceLatitude;
    }

    public void setsourceLongitude(double sourceLongitude) {
        this.sourceLongitude = sourceLongitude;
    }

}
