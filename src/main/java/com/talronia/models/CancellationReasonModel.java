package com.talronia.models;

public class CancellationReasonModel {

    private String reason;

    public String getReason() {
        return reason;
    }
}
