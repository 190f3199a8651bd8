package com.talronia.networkutil.model.requestmodels;

/**
 * Body of the mark-notifications-read call; no caller builds it yet.
 */
public class NotificationsReadRequest {
}
