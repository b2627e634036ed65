/*
 * Injection provider that assembles a RuntimeComponents on demand. Each `get` asks each of its
 * four providers for one value and wraps the four values in a new holder. Nothing is cached here,
 * so any sharing between calls depends on the providers it was given.
 */
package app.eventstore;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class RuntimeComponentsFactory implements Provider {

    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<SynchronizationGuard> uploaderProvider;

    public RuntimeComponentsFactory(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, Provider<Scheduler> schedulerProvider, Provider<SynchronizationGuard> uploaderProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        // Arguments are passed by position, so they must stay in the constructor's order of
        // executor, event store, scheduler, guard.
        return new RuntimeComponents(this.executorProvider.get(), this.eventStoreProvider.get(), this.schedulerProvider.get(), this.uploaderProvider.get());
    }
}
