/*
 * Holds a message, a list of nearby drivers and a list of vehicle types for nearby vehicles. The
 * message has a getter but no setter, and both lists start as null and are replaced whole by their
 * setters.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class NearByVehicleDriverResponseModel {

   private String message;

   private List<NearyByDriver> nearyByDrivers;

   private List<VehicleTypeList> nearyByVehiclesEta;

   public String getMessage() {
      return message;
   }

   public List<NearyByDriver> getNearyByDrivers() {
      return nearyByDrivers;
   }

   public List<VehicleTypeList> getNearyByVehiclesEta() {
      return nearyByVehiclesEta;
   }

   public void setNearyByDrivers(List<NearyByDriver> nearyByDrivers) {
      this.nearyByDrivers = nearyByDrivers;
   }

   public void setNearyByVehiclesEta(List<VehicleTypeList> nearyByVehiclesEta) {
      this.nearyByVehiclesEta = nearyByVehiclesEta;
   }
}
