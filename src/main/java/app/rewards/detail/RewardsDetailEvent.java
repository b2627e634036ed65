/*
 * Base type for rewards detail events. The purchase and dismiss variants carry no data and are
 * used through their INSTANCE singletons.
 */
package app.rewards.detail;

public abstract class RewardsDetailEvent {

    public static final class PurchaseEvent extends RewardsDetailEvent {
        public static final PurchaseEvent INSTANCE = new PurchaseEvent();
    }

    public static final class DismissEvent extends RewardsDetailEvent {
        public static final DismissEvent INSTANCE = new DismissEvent();
    }
}
