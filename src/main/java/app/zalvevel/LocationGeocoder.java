/*
 * Holds a geocoder provider and a scheduler source, and defines GeocodeResult with three outcomes.
 * Error carries a Throwable, Success carries a pair of doubles named latLng, and Idle is one
 * shared object. ResultMapper3.GEOCODE_ERROR builds the Error case from a stream failure. Error
 * and Success compare and hash by their one field.
 */
package app.zalvevel;

import ixletra.GeocoderProvider;
import ui.theme.ThemeColors;

public final class LocationGeocoder {
    /**
     * Set once in the constructor; both this field and schedulers are rejected there if null.
     */
    public final GeocoderProvider geocoderProvider;
    public final ThemeColors schedulers;

    public LocationGeocoder(GeocoderProvider geocoderProvider, ThemeColors schedulers) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(geocoderProvider, "geocoderProvider");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        this.geocoderProvider = geocoderProvider;
        this.schedulers = schedulers;
    }

    /**
     * Instances are immutable. Idle has no state, so it is a singleton that keeps Object's
     * identity equals.
     */
    public abstract static class GeocodeResult {
        public static final class Error extends GeocodeResult {
            public final Throwable exception;

            public Error(Throwable exception) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public final String toString() {
                return "Error(exception=" + this.exception + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Error)) {
                    return false;
                }
                Error other = (Error) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.exception, other.exception)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.exception.hashCode();
            }
        }

        public static final class Success extends GeocodeResult {
            /**
             * Being a kotlin Pair, equality compares both components in order, so (1.0, 2.0) does
             * not equal (2.0, 1.0).
             */
            public final kotlin.Pair<Double, Double> latLng;

            /**
             * latLng is not null-checked here, yet hashCode dereferences it, so callers must pass
             * a non-null pair.
             */
            public Success(kotlin.Pair<Double, Double> latLng) {
                this.latLng = latLng;
            }

            @Override
            public final String toString() {
                return "Success(latLng=" + this.latLng + ')';
            }

            @Override
            public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Success)) {
                    return false;
                }
                Success other = (Success) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latLng, other.latLng)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.latLng.hashCode();
            }
        }

        public static final class Idle extends GeocodeResult {
            /**
             * The only instance; compare it with == or instanceof.
             */
            public static final Idle INSTANCE = new Idle();
        }
    }
}
