/*
 * State values for an address search: a list of saved addresses, a list of place predictions, an
 * error, or the Idle singleton. Each is a subclass of one abstract base. The list-carrying classes
 * reject a null list and base equals and hashCode on that list, so equality follows the list's
 * element-by-element comparison. Error turns its constructor's bit mask into a kept or dropped
 * throwable and an address-error flag.
 */
package address.state;

import com.meldelia.levelup.core.model.PlacesPrediction;
import com.meldelia.levelup.core.model.UserAddress;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class AddressSearchState {

    public static final class Addresses extends AddressSearchState {

        public final List<UserAddress> addresses;

        public Addresses(List<UserAddress> addresses) {
            Intrinsics.checkNotNullParameter(addresses, "addresses");
            // The list reference is stored as passed, so equality and hash reflect any later
            // change made through that same list.
            this.addresses = addresses;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Addresses(addresses=");
            return builder.append(this.addresses).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Addresses)) {
                return false;
            }
            return Intrinsics.areEqual(this.addresses, ((Addresses) obj).addresses);
        }

        @Override
        public final int hashCode() {
            return this.addresses.hashCode();
        }
    }

    public static final class Idle extends AddressSearchState {

        /**
         * Field-less singleton without an equals override, so it matches only itself.
         */
        public static final Idle instance = new Idle();
    }

    /**
     * Printed as Places(...) although the class is Places2. It equals only another Places2 holding
     * an equal prediction list.
     */
    public static final class Places2 extends AddressSearchState {

        public final List<PlacesPrediction> places;

        public Places2(List<PlacesPrediction> places) {
            Intrinsics.checkNotNullParameter(places, "places");
            this.places = places;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Places(places=");
            return builder.append(this.places).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Places2)) {
                return false;
            }
            return Intrinsics.areEqual(this.places, ((Places2) obj).places);
        }

        @Override
        public final int hashCode() {
            return this.places.hashCode();
        }
    }

    public static final class Error extends AddressSearchState {

        public final Throwable throwable;

        /**
         * Both constructors set this to null, so it never makes two Error values differ.
         */
        public final Integer errorId;

        public final boolean isAddressError;

        // Bit 1 of mask drops the throwable, bit 4 marks the error as an address error.
        public Error(Throwable throwable, int mask) {
            // Only bits 1 and 4 are read and other bits are ignored. For example, mask 5 drops the
            // throwable and sets the address flag, while mask 4 keeps the throwable and also sets
            // the flag.
            Throwable actualThrowable = (mask & 1) != 0 ? null : throwable;
            boolean addressError = (mask & 4) != 0;
            this.throwable = actualThrowable;
            this.errorId = null;
            this.isAddressError = addressError;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Error(throwable=");
            builder.append(this.throwable);
            builder.append(", errorId=");
            builder.append(this.errorId);
            builder.append(", isAddressError=");
            return builder.append(this.isAddressError).append(')').toString();
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Error)) {
                return false;
            }
            Error error = (Error) obj;
            if (Intrinsics.areEqual(this.throwable, error.throwable) && Intrinsics.areEqual(this.errorId, error.errorId) && this.isAddressError == error.isAddressError) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Throwable throwable = this.throwable;
            int result = (throwable == null ? 0 : throwable.hashCode()) * 31;
            Integer errorId = this.errorId;
            result = (result + (errorId != null ? errorId.hashCode() : 0)) * 31;
            // For Error() both throwable and errorId hash to 0, giving (0 + 0) × 31 + 1 = 1.
            return result + (this.isAddressError ? 1 : 0);
        }

        public Error() {
            // Mask 7 has bits 1 and 4 set, so this yields no throwable and an address error.
            this(null, 7);
        }
    }
}
