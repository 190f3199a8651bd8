/*
 * A key and value line of a fare breakdown plus a highlight flag, all read-only.
 */
package com.talronia.models;

public class FareBreakdownModel {

    private String key;

    private String value;

    private boolean highlight;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isHighlight() {
        return highlight;
    }
}
