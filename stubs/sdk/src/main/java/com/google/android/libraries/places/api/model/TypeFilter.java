package com.google.android.libraries.places.api.model;

/** Stand-in for the Places SDK type filter. */
public enum TypeFilter {
    ADDRESS, CITIES, ESTABLISHMENT, GEOCODE, REGIONS
}
