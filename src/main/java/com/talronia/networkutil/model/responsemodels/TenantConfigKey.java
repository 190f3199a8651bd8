/*
 * One tenant configuration entry as a key and its value, both read-only.
 */
package com.talronia.networkutil.model.responsemodels;

public class TenantConfigKey {

    private String configKey;

    private String configValue;

    public String getConfigKey() {
        return configKey;
    }

    public String getConfigValue() {
        return configValue;
    }
}
