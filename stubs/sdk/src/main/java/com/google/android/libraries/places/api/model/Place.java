package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Places SDK place: id, name, address, address components and position. */
public final class Place {

    /** The fields a fetch can ask for. */
    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, LAT_LNG, NAME
    }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    private Place(final Builder builder) {
        this.id = builder.id;
        this.name = builder.name;
        this.address = builder.address;
        this.addressComponents = builder.addressComponents;
        this.latLng = builder.latLng;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }

    /** Builds a place; every field is optional. */
    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private AddressComponents addressComponents;
        private LatLng latLng;

        public Builder setId(final String id) {
            this.id = id;
            return this;
        }

        public Builder setName(final String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress(final String address) {
            this.address = address;
            return this;
        }

        public Builder setAddressComponents(final AddressComponents addressComponents) {
            this.addressComponents = addressComponents;
            return this;
        }

        public Builder setLatLng(final LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Place build() {
            return new Place(this);
        }
    }
}
