package com.talronia.models;

/**
 * The "geometry" part of a geocoding result; no caller reads its fields yet.
 */
public class GeoMetryModel {
}
