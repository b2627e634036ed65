package app.eventstore;

import java.util.concurrent.Executor;

import guard.Guard;
import store.EventStore;

/**
 * A plain holder that groups the executor, event store, scheduler and uploader. All fields are
 * final and set once.
 */
public final class RuntimeComponents {
    public final Executor executor;
    public final EventStore eventStore;
    public final Scheduler scheduler;
    public final Guard uploader;

    public RuntimeComponents(Executor executor, EventStore eventStore, Scheduler scheduler, Guard uploader) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.uploader = uploader;
    }
}
