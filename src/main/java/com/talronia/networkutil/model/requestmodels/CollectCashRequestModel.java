package com.talronia.networkutil.model.requestmodels;

/**
 * Body of the collect-cash call; no caller builds it yet.
 */
public class CollectCashRequestModel {
}
