/*
 * Gson maps the dotted JSON key "stripe.pkKey" into this single field.
 */
package com.talronia.networkutil.model.responsemodels;

import com.google.gson.annotations.SerializedName;

public class GetStripeKeyResponse {
    @SerializedName("stripe.pkKey")
    private String stripePkKey;

    public String getStripePkKey() {
        return stripePkKey;
    }

}
