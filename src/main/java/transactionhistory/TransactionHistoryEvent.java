package transactionhistory;

import java.util.Objects;

/**
 * Events of the transaction history screen: Idle (re)loads the history from its first page,
 * PageRequested loads the page at the given link and adds it to the list.
 */
public abstract class TransactionHistoryEvent {

    private TransactionHistoryEvent() {
    }

    public static final class Idle extends TransactionHistoryEvent {
        public static final Idle INSTANCE = new Idle();

        private Idle() {
        }

        @Override
        public String toString() {
            return "Idle";
        }
    }

    public static final class PageRequested extends TransactionHistoryEvent {
        public final String page;

        public PageRequested(String page) {
            this.page = Objects.requireNonNull(page, "page");
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PageRequested && page.equals(((PageRequested) o).page);
        }

        @Override
        public int hashCode() {
            return page.hashCode();
        }

        @Override
        public String toString() {
            return "PageRequested(page=" + page + ')';
        }
    }
}
