/*
 * Describes navigation targets as value objects: a phone call, a clear-cart dialog, map directions
 * and an IxleTra screen, each built from the data it needs. Every subclass compares and hashes by
 * its fields, so two actions with equal data are interchangeable. No constructor here checks for
 * null, so a phone number or location may be null, and hashCode maps a null field to 0.
 */
package app.navigation16;


import com.meldelia.levelup.core.model.Location;


import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationAction {

    public static final class Call extends NavigationAction {
        public final String phoneNumber;

        /**
         * phoneNumber may be null. In that case equals matches only another Call with a null
         * number, and toString prints phoneNumber=null.
         */
        public Call(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final String toString() {
            return new StringBuilder("Call(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Call)) {
                return false;
            }
            Call call = (Call) obj;
            if (!Intrinsics.areEqual(this.phoneNumber, call.phoneNumber)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A null number hashes to 0, so a Call built without one can still be hashed.
            return this.phoneNumber == null ? 0 : this.phoneNumber.hashCode();
        }
    }

    public static final class ClearCartDialog extends NavigationAction {
        public final Location location;

        /**
         * location is not checked, so a dialog can be requested with no location. Both equals and
         * hashCode handle that case.
         */
        public ClearCartDialog(Location location) {
            this.location = location;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ClearCartDialog(location=");
            builder.append(this.location);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ClearCartDialog)) {
                return false;
            }
            ClearCartDialog clearCartDialog = (ClearCartDialog) obj;
            if (!Intrinsics.areEqual(this.location, clearCartDialog.location)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.location == null ? 0 : this.location.hashCode();
        }
    }

    public static final class Directions extends NavigationAction {
        public final double latitude;
        public final double longitude;

        public Directions(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Directions(latitude=");
            builder.append(this.latitude);
            builder.append(", longitude=");
            builder.append(this.longitude);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Directions)) {
                return false;
            }
            Directions directions = (Directions) obj;
            // Each coordinate is boxed and compared with Double.equals, so NaN matches NaN and 0.0
            // differs from -0.0, unlike with ==. This keeps equals consistent with Double.hashCode
            // below.
            if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(directions.latitude))) {
                return false;
            }
            if (!Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(directions.longitude))) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes latitude's hash times 31 plus longitude's hash, so swapping the two
            // coordinates usually gives a different hash.
            return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
        }
    }

    public static final class IxleTra extends NavigationAction {
        public final Location location;

        /**
         * As with ClearCartDialog, a null location is accepted and hashes to 0.
         */
        public IxleTra(Location location) {
            this.location = location;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("IxleTra(location=");
            builder.append(this.location);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IxleTra)) {
                return false;
            }
            IxleTra ixleTra = (IxleTra) obj;
            if (!Intrinsics.areEqual(this.location, ixleTra.location)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.location == null ? 0 : this.location.hashCode();
        }
    }
}
