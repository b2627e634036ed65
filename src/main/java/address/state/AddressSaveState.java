/*
 * Immutable state values for saving an address, each a subclass of one abstract base. Address2 and
 * SuccessfulCreateOrUpdate each carry a non-null UserAddress. Error carries a TextResource.
 * SuccessfulPrediction carries coordinates and address parts. Idle and Dismissed are field-less
 * singletons. The value-carrying classes build equals, hashCode and toString from their fields, so
 * two states made from equal data compare equal and hash alike.
 */
package address.state;

import com.meldelia.levelup.core.model.UserAddress;
import text.TextResource;
import kotlin.jvm.internal.Intrinsics;

public abstract class AddressSaveState {

    /**
     * Holds one address. Equality and hash come from userAddress alone, and toString labels the
     * value Address(...) rather than with the class name.
     */
    public static final class Address2 extends AddressSaveState {

        public final UserAddress userAddress;

        public Address2(UserAddress userAddress) {
            // Rejects a null address at construction, which is what lets hashCode call
            // userAddress.hashCode without its own null check.
            Intrinsics.checkNotNullParameter(userAddress, "userAddress");
            this.userAddress = userAddress;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Address(userAddress=");
            builder.append(this.userAddress);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Address2)) {
                return false;
            }
            // Any other state type is unequal because of the instanceof test above, even a
            // SuccessfulCreateOrUpdate holding the same address.
            return Intrinsics.areEqual(this.userAddress, ((Address2) obj).userAddress);
        }

        @Override
        public final int hashCode() {
            return this.userAddress.hashCode();
        }
    }

    /**
     * Holds the text to show for a failed save. Equality and hash depend only on errorState.
     */
    public static final class Error extends AddressSaveState {

        public final TextResource errorState;

        public Error(TextResource textResource) {
            this.errorState = textResource;
        }

        @Override
        public final String toString() {
            // The field is printed under the label message, not errorState.
            StringBuilder builder = new StringBuilder("Error(message=");
            return builder.append(this.errorState).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            return Intrinsics.areEqual(this.errorState, ((Error) obj).errorState);
        }

        @Override
        public final int hashCode() {
            return this.errorState.hashCode();
        }
    }

    public static final class Idle extends AddressSaveState {

        /**
         * The only Idle value. Idle has no equals override, so a state matches it only by identity
         * with this instance.
         */
        public static final Idle instance = new Idle();
    }

    public static final class SuccessfulCreateOrUpdate extends AddressSaveState {

        public final UserAddress userAddress;

        public SuccessfulCreateOrUpdate(UserAddress userAddress) {
            Intrinsics.checkNotNullParameter(userAddress, "userAddress");
            this.userAddress = userAddress;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SuccessfulCreateOrUpdate(userAddress=");
            builder.append(this.userAddress);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessfulCreateOrUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(this.userAddress, ((SuccessfulCreateOrUpdate) obj).userAddress);
        }

        @Override
        public final int hashCode() {
            return this.userAddress.hashCode();
        }
    }

    public static final class Dismissed extends AddressSaveState {

        /**
         * Shared singleton, matched by identity like Idle, since it also has no equals override.
         */
        public static final Dismissed instance = new Dismissed();
    }

    /**
     * Coordinates plus address parts for a resolved place. None of the string parts is
     * null-checked, so any of them may be null, and hashCode, equals and toString all accept that.
     */
    public static final class SuccessfulPrediction extends AddressSaveState {

        public final double lat;

        public final double lng;

        public final String streetNumber;

        public final String streetName;

        public final String city;

        public final String state;

        public final String zipCode;

        public SuccessfulPrediction(double lat, double lng, String streetNumber, String streetName, String city, String state, String zipCode) {
            this.lat = lat;
            this.lng = lng;
            this.streetNumber = streetNumber;
            this.streetName = streetName;
            this.city = city;
            this.state = state;
            this.zipCode = zipCode;
        }

        @Override
        public final int hashCode() {
            // Fields are folded in declaration order with multiplier 31, and a null string adds 0.
            // For example, with every string null the result is (hash(lat) × 31 + hash(lng)) ×
            // 31^5 in wrapping int arithmetic, so lat = lng = 0.0 gives 0.
            int result = Double.hashCode(this.lat) * 31;
            result = (Double.hashCode(this.lng) + result) * 31;
            String streetNumber = this.streetNumber;
            result = (result + (streetNumber == null ? 0 : streetNumber.hashCode())) * 31;
            String streetName = this.streetName;
            result = (result + (streetName == null ? 0 : streetName.hashCode())) * 31;
            String city = this.city;
            result = (result + (city == null ? 0 : city.hashCode())) * 31;
            String state = this.state;
            result = (result + (state == null ? 0 : state.hashCode())) * 31;
            String zipCode = this.zipCode;
            return result + (zipCode != null ? zipCode.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SuccessfulPrediction(lat=");
            builder.append(this.lat);
            // The longitude is printed under the label long, not lng.
            builder.append(", long=");
            builder.append(this.lng);
            builder.append(", streetNumber=");
            builder.append(this.streetNumber);
            builder.append(", streetName=");
            builder.append(this.streetName);
            builder.append(", city=");
            builder.append(this.city);
            builder.append(", state=");
            builder.append(this.state);
            builder.append(", zipCode=");
            return builder.append(this.zipCode).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SuccessfulPrediction)) {
                return false;
            }
            SuccessfulPrediction successfulPrediction = (SuccessfulPrediction) obj;
            // The fields are checked in declaration order and the first mismatch returns false.
            // The string comparisons are null-safe, so two nulls match.
            if (!Intrinsics.areEqual((Double) this.lat, successfulPrediction.lat) || !Intrinsics.areEqual((Double) this.lng, successfulPrediction.lng) || !Intrinsics.areEqual(this.streetNumber, successfulPrediction.streetNumber) || !Intrinsics.areEqual(this.streetName, successfulPrediction.streetName) || !Intrinsics.areEqual(this.city, successfulPrediction.city) || !Intrinsics.areEqual(this.state, successfulPrediction.state) || !Intrinsics.areEqual(this.zipCode, successfulPrediction.zipCode)) {
                return false;
            }
            return true;
        }
    }
}
