/*
 * Defines two value-style side effects for the confirmation screen: opening a map at a coordinate
 * pair and opening a receipt for a completed order. Each subclass supplies field-based equals,
 * hashCode and toString, so instances carrying the same data compare and hash alike.
 */
package orderconfirmation;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class OrderConfirmationEffect {

    /**
     * Carries a latitude and longitude as plain doubles with no range check.
     */
    public static final class NavigateToMap extends OrderConfirmationEffect {
        public final double latitude;
        public final double longitude;

        public NavigateToMap(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToMap)) {
                return false;
            }
            NavigateToMap navigateToMap = (NavigateToMap) obj;
            // Comparing boxed values uses Double.equals, so NaN equals NaN while 0.0 and -0.0
            // differ, consistent with Double.hashCode below.
            if (!Intrinsics.areEqual(Double.valueOf(this.latitude), Double.valueOf(navigateToMap.latitude)) || !Intrinsics.areEqual(Double.valueOf(this.longitude), Double.valueOf(navigateToMap.longitude))) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines as 31 times the latitude hash plus the longitude hash, so swapping the two
            // values usually changes the hash.
            return Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31);
        }

        @Override
        public final String toString() {
            double latitude = this.latitude;
            double longitude = this.longitude;
            StringBuilder sb = new StringBuilder("NavigateToMap(latitude=");
            sb.append(latitude);
            sb.append(", longitude=");
            sb.append(longitude);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class NavigateToReceipt extends OrderConfirmationEffect {
        public final CompletedOrder order;

        public NavigateToReceipt(CompletedOrder completedOrder) {
            super();
            // Rejects a null order, which lets hashCode call order.hashCode without a null check.
            Intrinsics.checkNotNullParameter(completedOrder, "order");
            this.order = completedOrder;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality is delegated entirely to the order's own equals.
            if (!(obj instanceof NavigateToReceipt) || !Intrinsics.areEqual(this.order, ((NavigateToReceipt) obj).order)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public final String toString() {
            CompletedOrder completedOrder = this.order;
            StringBuilder sb = new StringBuilder("NavigateToReceipt(order=");
            sb.append(completedOrder);
            sb.append(')');
            return sb.toString();
        }
    }
}
