/*
 * Holds an id and reason text; only getters, and no shown code sets them.
 */
package com.talronia.models;

public class CancellationReasonModel {

    private String id;

    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
