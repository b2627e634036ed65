/*
 * Injection provider that builds a datatransport Uploader. Seven collaborators come in through the
 * constructor. The event and uptime clocks come from factories created inside the constructor, so
 * callers cannot supply their own clocks. Each `get` pulls one value from every provider and
 * constructs a new Uploader, so any sharing between uploaders depends on the providers it was
 * given.
 */
package app.eventstore;

import android.content.Context;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import javax.inject.Provider;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

public final class RuntimeFactory implements Provider {

    public final Provider<Context> contextProvider;
    /**
     * Despite its name, this provides the BackendRegistry, which is passed as the Uploader's
     * second argument.
     */
    public final Provider<BackendRegistry> clockProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<WorkScheduler> schedulerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SynchronizationGuard> uploaderProvider;
    public final Provider<Clock> eventClockProvider;
    public final Provider<Clock> uptimePureClockProvider;
    public final Provider<ClientHealthMetricsStore> contextHelperProvider;

    /**
     * The parameters are raw Providers assigned to typed fields. A provider of the wrong type is
     * not caught here and only fails when `get` passes its value to Uploader.
     */
    public RuntimeFactory(Provider contextProvider, Provider clockProvider, Provider eventStoreProvider, Provider schedulerProvider, Provider executorProvider, Provider uploaderProvider, Provider contextHelperProvider) {
        // Both clock factories are created per RuntimeFactory rather than injected. Their values
        // fill the Uploader's two Clock parameters.
        TimeModule_EventClockFactory eventClock = TimeModule_EventClockFactory.create();
        TimeModule_UptimeClockFactory uptimeClock = TimeModule_UptimeClockFactory.create();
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
        // The arguments are positional and two of them are Clocks. Swapping the event and uptime
        // clocks would still compile, so keep this order in line with Uploader's constructor.
        return new Uploader(this.contextProvider.get(), this.clockProvider.get(), this.eventStoreProvider.get(), this.schedulerProvider.get(), this.executorProvider.get(), this.uploaderProvider.get(), this.eventClockProvider.get(), this.uptimePureClockProvider.get(), this.contextHelperProvider.get());
    }
}
