/*
 * Plain mutable holder for four string connection settings; each value stays null until its setter
 * runs, and nothing here checks, trims or combines them.
 */
package com.talronia.firebaseutil.config;

public class FirebaseConfig {
    /**
     * Stored exactly as given, with no check for null or empty text.
     */
    private String apiKey;

    private String projectId;

    private String databaseUrl;

    private String storageBucket;

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getDatabaseUrl() {
        return databaseUrl;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getStorageBucket() {
        return storageBucket;
    }

    public void setDatabaseUrl(String databaseUrl) {
        this.databaseUrl = databaseUrl;
    }

    public void setStorageBucket(String storageBucket) {
        this.storageBucket = storageBucket;
    }

}
