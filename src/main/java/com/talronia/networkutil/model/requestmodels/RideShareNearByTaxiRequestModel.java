/*
 * Ride-share variant of a ClusterItem that stores its source and destination coordinates as boxed
 * Doubles, plus service and vehicle type ids. Its map position is the source point, and it gives
 * no title or snippet.
 */
package com.talronia.networkutil.model.requestmodels;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

public class RideShareNearByTaxiRequestModel implements ClusterItem {

	Double dlat;

	Double dlong;

	String serviceTypeId;

	Double slat;

	Double slong;

	String vehicleTypeId;



	public Double getDlat() {
		return dlat;
	}

	public Double getDlong() {
		return dlong;
	}

	public String getServiceTypeId() {
		return serviceTypeId;
	}

	public Double getSlat() {
		return slat;
	}

	public Double getSlong() {
		return slong;
	}

	public String getVehicleTypeId() {
		return vehicleTypeId;
	}

	public void setDlat(Double dlat) {
		this.dlat = dlat;
	}

	public void setDlong(Double dlong) {
		this.dlong = dlong;
	}

	public void setServiceTypeId(String serviceTypeId) {
		this.serviceTypeId = serviceTypeId;
	}

	public void setSlat(Double slat) {
		this.slat = slat;
	}

	public void setSlong(Double slong) {
		this.slong = slong;
	}

	/**
	 * Both slat and slong must be set before this is called; unboxing a null Double here throws a
	 * NullPointerException.
	 */
	@Override
	public LatLng getPosition() {
		return new LatLng(slat,slong);
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public String getSnippet() {
		return null;
	}

	public void setVehicleTypeId(String vehicleTypeId) {
		this.vehicleTypeId = vehicleTypeId;
	}
}
