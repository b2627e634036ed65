/*
 * Represents navigation requests as a closed family of event values: go back, go up, or open a
 * completed order. The two events without data each expose a shared instance, while the order
 * event carries its order and compares and hashes by it alone, so two events for equal orders
 * count as equal.
 */
package app.navigation11;

import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavigationEvent {

    public static final class NavigateBack extends NavigationEvent {
        public static final NavigateBack instance = new NavigateBack();

        public NavigateBack() {
        }
    }

    public static final class NavigateUp extends NavigationEvent {
        public static final NavigateUp instance = new NavigateUp();

        public NavigateUp() {
        }
    }

    public static final class NavigateToCompletedOrder extends NavigationEvent {
        public final CompletedOrder order;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToCompletedOrder)) {
                return false;
            }
            // Equality delegates to the order's own equals, so it is only as strict as
            // CompletedOrder defines it.
            return Intrinsics.areEqual(this.order, ((NavigateToCompletedOrder) obj).order);
        }

        @Override
        public int hashCode() {
            return this.order.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder h = new StringBuilder("NavigateToCompletedOrder(order=");
            h.append(this.order);
            h.append(')');
            return h.toString();
        }

        public NavigateToCompletedOrder(CompletedOrder completedOrder) {
            Intrinsics.checkNotNullParameter(completedOrder, "order");
            this.order = completedOrder;
        }
    }

    public NavigationEvent() {
    }
}
