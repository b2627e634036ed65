package com.google.android.libraries.places.api.model;

import java.util.UUID;

/** Stand-in for the Places SDK session token: an opaque random id. */
public final class AutocompleteSessionToken {
    private final String id;

    private AutocompleteSessionToken(final String id) {
        this.id = id;
    }

    public static AutocompleteSessionToken newInstance() {
        return new AutocompleteSessionToken(UUID.randomUUID().toString());
    }

    @Override
    public String toString() {
        return id;
    }
}
