/*
 * Default SchedulerProvider returning RxJava's standard schedulers: the Android main thread, the
 * computation pool and the IO pool.
 */
package app.rx;

import rx.schedulers.Schedulers;

import rx.Scheduler;

import rx.android.schedulers.AndroidSchedulers;

public final class RxSchedulers implements SchedulerProvider {
    @Override
    public final Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final Scheduler computation() {
        return Schedulers.computation();
    }

    @Override
    public final Scheduler backgroundComputation() {
        // The same pool as computation(), so work scheduled through either shares its threads.
        return Schedulers.computation();
    }

    @Override
    public final Scheduler io() {
        return Schedulers.io();
    }
}
