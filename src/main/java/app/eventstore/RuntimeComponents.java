/*
 * Immutable holder for the executor, event store, scheduler and synchronization guard, each
 * assigned once in the constructor.
 */
package app.eventstore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class RuntimeComponents {
    public final Executor executor;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final SynchronizationGuard uploader;

    public RuntimeComponents(Executor executor, EventStore eventStore, Scheduler scheduler, SynchronizationGuard uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
