/*
 * Defines the two navigation events a screen can emit, each a value class whose equals, hashCode
 * and toString work on its fields, so two events with equal data compare equal.
 * NavigationEventHandler dispatches on the subclass: NavigateToMap opens directions for its
 * coordinates and NavigateToReceipt starts a receipt flow for its order. Any other subclass makes
 * the handler throw.
 */
package navigation5;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {
    public static final class NavigateToMap extends NavigationEvent {
        public final double latitude;
        public final double longitude;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("NavigateToMap(latitude=");
            builder.append(this.latitude);
            builder.append(", longitude=");
            builder.append(this.longitude);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            // Computed as 31 times the latitude hash plus the longitude hash, over the same fields
            // equals compares.
            return (Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude));
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof NavigateToMap)) {
                return false;
            } else {
                NavigateToMap that = (NavigateToMap) other;
                // Double.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which
                // keeps equals consistent with Double.hashCode.
                if(Double.compare(this.latitude, that.latitude) != 0) {
                    return false;
                } else {
                    return Double.compare(this.longitude, that.longitude) == 0;
                }
            }
        }

        public NavigateToMap(double latitude, double longitude) {
            super();
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    public static final class NavigateToReceipt extends NavigationEvent {
        public final CompletedOrder order;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("NavigateToReceipt(order=");
            builder.append(this.order);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof NavigateToReceipt)) {
                return false;
            } else {
                NavigateToReceipt that = (NavigateToReceipt) other;
                return Intrinsics.areEqual(this.order, that.order);
            }
        }

        public NavigateToReceipt(CompletedOrder order) {
            super();
            // A null order is rejected here by throwing, so hashCode can call order.hashCode()
            // without a check.
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }
    }
}
