/*
 * Models each state the checkout poll can report as a closed set of subclasses: singletons for
 * cancelled, empty, idle, loading and timed-out, and value classes carrying an error or a
 * completed order. The singletons do not override equals, so they compare by identity, which holds
 * because each has one instance; ErrorState and PollSuccess compare by their payload.
 */
package checkout2;


import com.meldelia.levelup.core.model.ixletra.CompletedOrder;

import kotlin.jvm.internal.Intrinsics;

public abstract class PollState {
    /**
     * Produced when the completed-order lookup reports NotFound; it is final and goes to the view
     * branch.
     */
    public static final class CancelledState extends PollState {
        public static final CancelledState INSTANCE;

        static {
            CancelledState cancelledState = new CancelledState();
            INSTANCE = cancelledState;
        }
    }

    /**
     * Emitted for StopPolling, including the initial one, meaning no poll is running.
     */
    public static final class EmptyState extends PollState {
        public static final EmptyState INSTANCE;

        static {
            EmptyState emptyState = new EmptyState();
            INSTANCE = emptyState;
        }
    }

    /**
     * Wraps a failure from either the submit or the completed-order poll; it is final, so the poll
     * ends there.
     */
    public static final class ErrorState extends PollState {
        public final Throwable exception;

        public ErrorState(Throwable exception) {
            super();
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final String toString() {
            // The string form is labelled Error, not ErrorState.
            return new StringBuilder("Error(exception=").append(this.exception).append(')').toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorState)) {
                return false;
            }
            ErrorState o2 = (ErrorState) other;
            if (!Intrinsics.areEqual(this.exception, o2.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.exception.hashCode();
        }
    }

    /**
     * Counted as a navigation state, though neither onPollEvent nor StateMapper creates it.
     */
    public static final class IdleState extends PollState {
        public static final IdleState INSTANCE;

        static {
            IdleState idleState = new IdleState();
            INSTANCE = idleState;
        }
    }

    /**
     * Emitted at the start of every poll and for any result that is not yet final; takeUntil keeps
     * the poll running while it repeats.
     */
    public static final class LoadingState extends PollState {
        public static final LoadingState INSTANCE;

        static {
            LoadingState loadingState = new LoadingState();
            INSTANCE = loadingState;
        }
    }

    /**
     * Final success carrying the completed order; it goes to the navigation branch and ends the
     * poll.
     */
    public static final class PollSuccess extends PollState {
        public final CompletedOrder order;

        public PollSuccess(CompletedOrder order) {
            super();
            Intrinsics.checkNotNullParameter(order, "order");
            this.order = order;
        }

        @Override
        public final String toString() {
            // The string form is labelled SuccessfulPoll, not PollSuccess.
            StringBuilder builder = new StringBuilder("SuccessfulPoll(order=");
            builder.append(this.order);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PollSuccess)) {
                return false;
            }
            PollSuccess o2 = (PollSuccess) other;
            if (!Intrinsics.areEqual(this.order, o2.order)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.order.hashCode();
        }
    }

    /**
     * Fallback emitted when the poll timeout elapses; it is not in NAVIGATION_STATES, so it
     * becomes a view state.
     */
    public static final class TimedOutState extends PollState {
        public static final TimedOutState INSTANCE;

        static {
            TimedOutState timedOutState = new TimedOutState();
            INSTANCE = timedOutState;
        }
    }
}
