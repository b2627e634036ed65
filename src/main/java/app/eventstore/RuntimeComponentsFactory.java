package app.eventstore;

import java.util.concurrent.Executor;

import guard.Guard;
import provider.InstanceProvider;
import store.EventStore;

public final class RuntimeComponentsFactory implements InstanceProvider {

    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<EventStore> eventStoreProvider;
    public final InstanceProvider<Scheduler> schedulerProvider;
    public final InstanceProvider<Guard> uploaderProvider;

    public RuntimeComponentsFactory(InstanceProvider<Executor> executorProvider, InstanceProvider<EventStore> eventStoreProvider, InstanceProvider<Scheduler> schedulerProvider, InstanceProvider<Guard> uploaderProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.uploaderProvider = uploaderProvider;
    }

    @Override
    public final Object get() {
        return new RuntimeComponents(this.executorProvider.get(), this.eventStoreProvider.get(), this.schedulerProvider.get(), this.uploaderProvider.get());
    }
}
