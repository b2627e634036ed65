/*
 * Defines the one-shot commands the map screen can emit: a shared DismissAction, an ExitAction
 * with an optional Location result, an OpenGoogleMapsAction for a coordinate pair, an
 * OpenMenuAction for a location with a clear-cart prompt flag, and a PhoneAction for a number.
 * Each data-carrying subclass is an immutable value type whose equals and hashCode compare exactly
 * its fields, so consumers can compare actions by value. toString uses a short label such as Exit
 * or Menu rather than the class name.
 */
package app.map3;


import com.meldelia.levelup.core.model.Location;


import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class MapAction {

    public static final class DismissAction extends MapAction {
        /**
         * Shared instance; DismissAction holds no data.
         */
        public static final DismissAction instance = new DismissAction();

        public DismissAction() {
            super(null);
        }
    }

    public static final class ExitAction extends MapAction {

        public final Location result;

        /**
         * Exit without a result; result stays null.
         */
        public ExitAction() {
            super(null);
            this.result = null;
        }

        /**
         * Ignores both its location and mask arguments and leaves result null, the same as the
         * no-argument constructor.
         */
        public ExitAction(Location location, int i, DefaultConstructorMarker defaultArgMarker) {
            super(null);
            this.result = null;
        }

        /**
         * Exit carrying the chosen location, as MapEventHandler builds it when the destination is
         * Unspecified; null is allowed.
         */
        public ExitAction(Location location) {
            super(null);
            this.result = location;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExitAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.result, ((ExitAction) obj).result)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            Location location = this.result;
            // A null result hashes to 0, so two result-less exits are equal and hash alike.
            return location == null ? 0 : location.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("Exit(result=");
            h.append(this.result);
            h.append(')');
            return h.toString();
        }
    }

    public static final class OpenGoogleMapsAction extends MapAction {

        public final double latitude;
        public final double longitude;

        public OpenGoogleMapsAction(double d, double d2) {
            super(null);
            this.latitude = d;
            this.longitude = d2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenGoogleMapsAction)) {
                return false;
            }
            OpenGoogleMapsAction openGoogleMapsAction = (OpenGoogleMapsAction) obj;
            // Coordinates compare as boxed Doubles, consistent with the Double.hashCode values
            // combined in hashCode.
            if (!Intrinsics.areEqual((Double) this.latitude, openGoogleMapsAction.latitude)) {
                return false;
            }
            if (!Intrinsics.areEqual((Double) this.longitude, openGoogleMapsAction.longitude)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Latitude's hash is weighted by 31 before longitude's is added; if both hash to h the
            // result is 32h, wrapping on int overflow.
            return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("GoogleMaps(latitude=");
            h.append(this.latitude);
            h.append(", longitude=");
            h.append(this.longitude);
            h.append(')');
            return h.toString();
        }
    }

    public static final class OpenMenuAction extends MapAction {

        public final Location location;
        public final boolean shouldPromptClearCart;

        /**
         * location is checked for null. MapEventHandler sets the flag when the scheduler reports
         * pickup unavailable for the cart at that location.
         */
        public OpenMenuAction(Location location2, boolean z) {
            super(null);
            Intrinsics.checkNotNullParameter(location2, "location");
            this.location = location2;
            this.shouldPromptClearCart = z;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenMenuAction)) {
                return false;
            }
            OpenMenuAction openMenuAction = (OpenMenuAction) obj;
            if (!Intrinsics.areEqual(this.location, openMenuAction.location)) {
                return false;
            }
            if (this.shouldPromptClearCart != openMenuAction.shouldPromptClearCart) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int hashCode = this.location.hashCode() * 31;
            boolean z = this.shouldPromptClearCart;
            // The flag adds 1 when true and 0 when false, after the location hash is scaled by 31.
            return hashCode + (z ? 1 : 0);
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("Menu(location=");
            h.append(this.location);
            h.append(", shouldPromptClearCart=");
            return h.append(this.shouldPromptClearCart).append(')').toString();
        }
    }

    public static final class PhoneAction extends MapAction {

        public final String phoneNumber;

        /**
         * phoneNumber is not null-checked here, but hashCode dereferences it, so callers must
         * supply a non-null number before the action is hashed.
         */
        public PhoneAction(String str) {
            super(null);
            this.phoneNumber = str;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneAction)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, ((PhoneAction) obj).phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder h = new StringBuilder("Phone(phoneNumber=");
            return h.append(this.phoneNumber).append(')').toString();
        }
    }

    public MapAction() {
    }

    /**
     * Subclasses call super(null) to pick this overload; it does nothing beyond the no-argument
     * form.
     */
    public MapAction(DefaultConstructorMarker defaultArgMarker) {
    }
}
