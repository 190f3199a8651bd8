package com.talronia.networkutil.model.responsemodels;

/**
 * One driver of a nearby-drivers answer; no caller reads its fields yet.
 */
public class NearByDriverInfoModel {
}
