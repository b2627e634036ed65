package transactionhistory;

import com.meldelia.levelup.core.model.OrdersList;

import java.util.Objects;

/**
 * What the transaction history knows about the user's orders: the first page failed, a page is
 * loading, a later page failed, or the pages so far are loaded.
 */
public abstract class HistoryDomainState {

    private HistoryDomainState() {
    }

    /** The first page could not be loaded. */
    public static final class Failure extends HistoryDomainState {
        public final Throwable throwable;

        public Failure(Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Failure && Objects.equals(throwable, ((Failure) o).throwable);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(throwable);
        }
    }

    /** A page is loading; orders holds the pages loaded before it. */
    public static final class Loading extends HistoryDomainState {
        public final OrdersList orders;

        public Loading(OrdersList orders) {
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Loading && Objects.equals(orders, ((Loading) o).orders);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(orders);
        }
    }

    /** A later page failed; orders holds the pages already loaded. */
    public static final class LoadMoreError extends HistoryDomainState {
        public final OrdersList orders;

        public LoadMoreError(OrdersList orders) {
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LoadMoreError && Objects.equals(orders, ((LoadMoreError) o).orders);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(orders);
        }
    }

    /** The pages loaded so far. */
    public static final class Loaded extends HistoryDomainState {
        public final OrdersList orders;

        public Loaded(OrdersList orders) {
            this.orders = orders;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Loaded && Objects.equals(orders, ((Loaded) o).orders);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(orders);
        }
    }
}
