/*
 * Holds the id and original name returned by the profile image upload; the sign-up presenter uses
 * only the file id, as the profile image reference.
 */
package com.talronia.ui.passenger.signup.model;

public class ImageUploadResponseModel {
    private String fileId;
    private String originalFileName;

    public String getFileId() {
        return fileId;
    }

    public String getOriginalFileName() {
        return originalFileName;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setOriginalFileName(String originalFileName) {
        this.originalFileName = originalFileName;
    }
}
