/*
 * Holds the repository for recently completed orders and defines the states a recent-order stream
 * can report: Loading, Failure, and Success carrying the order. Loading and Failure expose shared
 * INSTANCE values and do not override equals, so they compare by identity, while Success compares
 * by its order. RecentOrderTransformer with kind 0 emits Loading first on a stream built from this
 * source.
 */
package app.recentorder;

import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;

import app.zalvevel.RecentOrderRepository;

import kotlin.jvm.internal.Intrinsics;

public final class RecentlyCompletedOrderSource {

    public final RecentOrderRepository repository;

    /**
     * Idle is a shared instance outside the RecentOrderState hierarchy.
     */
    public static final class Idle {

        public static final Idle INSTANCE = new Idle();
    }

    public RecentlyCompletedOrderSource(
            RecentOrderRepository recentlyCompletedOrderRepository) {
        // A null repository fails here before it is stored.
        Intrinsics.checkNotNullParameter(recentlyCompletedOrderRepository,
                "recentlyCompletedOrderRepository");
        this.repository = recentlyCompletedOrderRepository;
    }

    public static abstract class RecentOrderState {
        public static final class Failure extends RecentOrderState {

            public static final Failure INSTANCE = new Failure();
        }

        public static final class Loading extends RecentOrderState {

            public static final Loading INSTANCE = new Loading();
        }

        public static final class Success extends RecentOrderState {

            public final RecentlyCompletedOrder order;

            public Success(RecentlyCompletedOrder recentlyCompletedOrder) {
                super();
                // A Success must carry an order; null throws.
                Intrinsics.checkNotNullParameter(recentlyCompletedOrder, "order");
                this.order = recentlyCompletedOrder;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Success)) {
                    return false;
                }
                return Intrinsics.areEqual(this.order, ((Success) obj).order);
            }

            public int hashCode() {
                // The hash is the order's hash, consistent with equals comparing only the order.
                return this.order.hashCode();
            }

            public String toString() {
                return new StringBuilder("Success(order=").append(this.order).append(')').toString();
            }
        }
    }
}
