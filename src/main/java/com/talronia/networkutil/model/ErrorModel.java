package com.talronia.networkutil.model;

/**
 * One server message: an error from a 400 body (see ApiErrorSubscriber) or an entry of a
 * success response's message list.
 */
public class ErrorModel {

    private String messageCode;

    private String message;

    public ErrorModel(String messageCode, String message) {
        this.messageCode = messageCode;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
