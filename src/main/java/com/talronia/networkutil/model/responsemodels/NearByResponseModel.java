/*
 * Holds a list of nearby driver entries that starts as null; the getter returns it as stored, and
 * the setter replaces it.
 */
package com.talronia.networkutil.model.responsemodels;

import java.util.List;

public class NearByResponseModel {
    List<NearByDriverInfoModel> driverInfoModels = null;

  public List<NearByDriverInfoModel> getDriverInfoModels() {
    return driverInfoModels;
  }

  public void setDriverInfoModels(List<NearByDriverInfoModel> driverInfoModels) {
    this.driverInfoModels = driverInfoModels;
  }

}
