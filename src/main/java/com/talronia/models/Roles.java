package com.talronia.models;

/**
 * One role of a user, as the profile sends it; no caller reads its fields yet.
 */
public class Roles {
}
