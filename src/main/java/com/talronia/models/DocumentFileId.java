package com.talronia.models;

/**
 * One uploaded file of a driver document; no caller reads its fields yet.
 */
public class DocumentFileId {
}
