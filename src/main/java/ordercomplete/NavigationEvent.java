/*
 * Closed set of order-complete navigation events that NavigationEventHandler checks by type:
 * directions to a coordinate, a help request carrying a phone number, and a direct phone call.
 * Each subclass gives value semantics through equals, hashCode and toString over its own fields,
 * so two events with equal fields compare equal.
 */
package ordercomplete;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class DirectionClicked extends NavigationEvent {
        public final double latitude;
        public final double longitude;

        public DirectionClicked(double d, double d2) {
            this.latitude = d;
            this.longitude = d2;
        }

        @Override
        public final String toString() {
            // Produces text such as DirectionClicked(lat=40.5, long=-3.25).
            StringBuilder builder = new StringBuilder("DirectionClicked(lat=");
            builder.append(this.latitude);
            builder.append(", long=");
            builder.append(this.longitude);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DirectionClicked)) {
                return false;
            }
            DirectionClicked directionClicked = (DirectionClicked) obj;
            // Boxing makes the comparison use Double.equals, so NaN equals NaN and 0.0 differs
            // from -0.0, unlike with ==.
            if (!Intrinsics.areEqual((Double) this.latitude, (Double) directionClicked.latitude)) {
                return false;
            }
            return Intrinsics.areEqual((Double) this.longitude, (Double) directionClicked.longitude);
        }

        @Override
        public final int hashCode() {
            // Computes 31 * hash(latitude) + hash(longitude). It agrees with equals because
            // Double.hashCode and Double.equals both work from the same bit pattern.
            return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
        }
    }

    public static final class GrubhubHelpClicked extends NavigationEvent {
        public final String phoneNumber;

        public GrubhubHelpClicked(String str) {
            // Null is rejected at construction, so equals and hashCode always see a non-null
            // number.
            Intrinsics.checkNotNullParameter(str, "phoneNumber");
            this.phoneNumber = str;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("GrubhubHelpClicked(phoneNumber=");
            // Produces text such as GrubhubHelpClicked(phoneNumber=5550100).
            return builder.append(this.phoneNumber).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GrubhubHelpClicked)) {
                return false;
            }
            // Only the number is compared, so two help events for the same number are equal.
            return Intrinsics.areEqual(this.phoneNumber, ((GrubhubHelpClicked) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }
    }

    public static final class PhoneClicked extends NavigationEvent {
        public final String phoneNumber;

        public PhoneClicked(String str) {
            this.phoneNumber = str;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("PhoneClicked(phoneNumber=");
            // Produces text such as PhoneClicked(phoneNumber=5550100).
            return builder.append(this.phoneNumber).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PhoneClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.phoneNumber, ((PhoneClicked) obj).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }
    }
}
