package com.talronia.networkutil.model.responsemodels.googleapiresponse;

/**
 * Answer of the distance matrix calls; no caller reads its fields yet.
 */
public class EtaResponse {
}
