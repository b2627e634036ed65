package com.google.android.libraries.places.api.model;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Places SDK address component: long name, short name and types. */
public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    private AddressComponent(final String name, final String shortName, final List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = Collections.unmodifiableList(types);
    }

    public static AddressComponent newInstance(final String name, final String shortName, final List<String> types) {
        return new AddressComponent(name, shortName, types);
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }

    @Override
    public String toString() {
        return "AddressComponent{name=" + name + ", shortName=" + shortName + ", types=" + types + "}";
    }
}
