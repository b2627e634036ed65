/*
 * Contract for scheduling event-upload work for a transport context, either on a schedule with an
 * attempt number or immediately.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext transportContext, int sequentialAttemptNum, boolean completedUserAction);

    void scheduleImmediate(TransportContext transportContext, int sequentialAttemptNum);
}
