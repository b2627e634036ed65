/*
 * Interface through which code obtains the four schedulers it runs work on.
 */
package app.rx;

import rx.Scheduler;

public interface SchedulerProvider {
    Scheduler mainThread();

    Scheduler computation();

    Scheduler backgroundComputation();

    Scheduler io();
}
