/*
 * Defines the events the cart screen feeds into its event stream. InitEvent, ReadyEvent and
 * NoOpEvent carry no data and are shared singletons without equals overrides. The four update
 * events each carry one value, and they compare, hash and print by that value, so two events with
 * equal payloads are equal. CartActions.apply turns the update events into cart configuration
 * actions and gives an empty stream for the rest. The view model starts its stream with InitEvent.
 */
package app.cart2;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;

public abstract class CartEvent {

    public static final class InitEvent extends CartEvent {
        /**
         * Single shared instance; it is compared by identity, so code should use INSTANCE rather
         * than create new ones.
         */
        public static final InitEvent INSTANCE = new InitEvent();
    }

    public static final class ReadyEvent extends CartEvent {
        /**
         * The view model selects these from the event stream by type with ofType.
         */
        public static final ReadyEvent INSTANCE = new ReadyEvent();
    }

    public static final class UpdateAddress extends CartEvent {
        public final UserAddress userAddress;

        public UpdateAddress(UserAddress userAddress) {
            this.userAddress = userAddress;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateAddress(userAddress=");
            sb.append(this.userAddress);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another UpdateAddress whose address is equal by equals; two null
            // addresses also count as equal.
            return (other instanceof UpdateAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.userAddress, ((UpdateAddress) other).userAddress);
        }

        @Override
        public final int hashCode() {
            return this.userAddress.hashCode();
        }
    }

    public static final class UpdatePickupLocation extends CartEvent {
        public final Location location;

        public UpdatePickupLocation(Location location) {
            this.location = location;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdatePickupLocation(location=");
            sb.append(this.location);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof UpdatePickupLocation) && kotlin.jvm.internal.Intrinsics.areEqual(this.location, ((UpdatePickupLocation) other).location);
        }

        @Override
        public final int hashCode() {
            return this.location.hashCode();
        }
    }

    public static final class UpdateFulfillmentType extends CartEvent {
        public final OrderConveyance.FulfillmentType fulfillmentType;

        public UpdateFulfillmentType(OrderConveyance.FulfillmentType fulfillmentType) {
            // The fulfillment type must be non-null. equals compares it with == rather than
            // equals.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
            this.fulfillmentType = fulfillmentType;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateFulfillmentType(fulfillmentType=");
            sb.append(this.fulfillmentType);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof UpdateFulfillmentType) && this.fulfillmentType == ((UpdateFulfillmentType) other).fulfillmentType;
        }

        @Override
        public final int hashCode() {
            return this.fulfillmentType.hashCode();
        }
    }

    public static final class NoOpEvent extends CartEvent {
        /**
         * Reaches the final branch of CartActions.apply, which returns an empty stream, so sending
         * it writes nothing.
         */
        public static final NoOpEvent INSTANCE = new NoOpEvent();
    }

    public static final class UpdateReadyTime extends CartEvent {
        /**
         * Null is allowed; CartActions passes the value straight into the configurator's
         * UpdateReadyTime action.
         */
        public final Long readyTime;

        public UpdateReadyTime(Long readyTime) {
            this.readyTime = readyTime;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("UpdateReadyTime(readyTime=");
            sb.append(this.readyTime);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return (other instanceof UpdateReadyTime) && kotlin.jvm.internal.Intrinsics.areEqual(this.readyTime, ((UpdateReadyTime) other).readyTime);
        }

        @Override
        public final int hashCode() {
            Long l = this.readyTime;
            // A null ready time hashes to 0, which stays consistent with equals, since equals
            // treats two null times as equal.
            if (l == null) {
                return 0;
            }
            return l.hashCode();
        }
    }
}
