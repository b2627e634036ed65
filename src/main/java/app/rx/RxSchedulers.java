package app.rx;

import d30.Schedulers;

import p20.Scheduler;

import r20.AndroidSchedulers;

public final class RxSchedulers implements SchedulerProvider {
    @Override
    public final Scheduler mainThread() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public final Scheduler computation() {
        return Schedulers.computation();
    }

    /**
     * Returns the same scheduler as computation(), so callers of either share one pool.
     */
    @Override
    public final Scheduler backgroundComputation() {
        return Schedulers.computation();
    }

    @Override
    public final Scheduler io() {
        return Schedulers.io();
    }
}
