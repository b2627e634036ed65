package app.eventstore;

import android.content.Context;

import java.util.concurrent.Executor;

import clock.Clock;
import clock.EventClockFactory;
import clock.UptimeClockFactory;
import guard.Guard;
import provider.InstanceProvider;
import store.ContextHelper;
import store.EventStore;
import time.TimeSource;

/**
 * Every get() builds a new EventUploader and draws a fresh value from each provider.
 */
public final class RuntimeFactory implements InstanceProvider {

    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<TimeSource> clockProvider;
    public final InstanceProvider<EventStore> eventStoreProvider;
    public final InstanceProvider<Scheduler> schedulerProvider;
    public final InstanceProvider<Executor> executorProvider;
    public final InstanceProvider<Guard> uploaderProvider;
    public final InstanceProvider<Clock> eventClockProvider;
    public final InstanceProvider<Clock> uptimePureClockProvider;
    public final InstanceProvider<ContextHelper> contextHelperProvider;

    public RuntimeFactory(InstanceProvider contextProvider, InstanceProvider clockProvider, InstanceProvider eventStoreProvider, InstanceProvider schedulerProvider, InstanceProvider executorProvider, InstanceProvider uploaderProvider, InstanceProvider contextHelperProvider) {
        // The two clock providers always come from these fixed singletons, not from the
        // constructor arguments.
        EventClockFactory eventClock = EventClockFactory.InstanceHolder.INSTANCE;
        UptimeClockFactory uptimeClock = UptimeClockFactory.InstanceHolder.INSTANCE;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.schedulerProvider = schedulerProvider;
        this.executorProvider = executorProvider;
        this.uploaderProvider = uploaderProvider;
        this.eventClockProvider = eventClock;
        this.uptimePureClockProvider = uptimeClock;
        this.contextHelperProvider = contextHelperProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the EventUploader constructor. The two Clock values are of the
        // same type, so swapping them would still compile.
        return new EventUploader(this.contextProvider.get(), this.clockProvider.get(), this.eventStoreProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.uploaderProvider.get(), this.eventClockProvider.get(), this.uptimePureClockProvider.get(), this.contextHelperProvider.get());
    }
}
