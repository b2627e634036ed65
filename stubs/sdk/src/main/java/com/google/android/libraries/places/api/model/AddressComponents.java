package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Places SDK address components list. */
public final class AddressComponents {
    private final List<AddressComponent> components;

    private AddressComponents(final List<AddressComponent> components) {
        this.components = Collections.unmodifiableList(components);
    }

    public static AddressComponents newInstance(final List<AddressComponent> components) {
        return new AddressComponents(components);
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
