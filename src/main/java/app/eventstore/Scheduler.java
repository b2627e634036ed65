package app.eventstore;

import transport.EventContext;

public interface Scheduler {
    /**
     * Callers pass the attempt count with every request and state whether a user action completed.
     */
    void schedule(EventContext transportContext, int sequentialAttemptNum, boolean completedUserAction);

    /**
     * Unlike schedule, this variant takes no user-action flag.
     */
    void scheduleImmediate(EventContext transportContext, int sequentialAttemptNum);
}
