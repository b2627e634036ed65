package app.data.query;

import bz.c_2;

import java.util.concurrent.atomic.AtomicBoolean;

import jz.n_2;

import lz.b_2;

import vz.b0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * The inherited boolean is the disposed flag, and isDisposed reads it.
 */
public final class QueryDisposable<T> extends AtomicBoolean implements c_2.a_2, b_2 {
    public final n_2<c_2<T>> observer;
    public final c_2<T> query;

    public QueryDisposable(n_2<c_2<T>> observer, c_2<? extends T> query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.observer = observer;
        this.query = (c_2<T>) query;
    }

    @Override
    public void dispose() {
        // compareAndSet makes disposal one-shot, so repeated or concurrent calls reach query.f at
        // most once.
        if (compareAndSet(false, true)) {
            this.query.f(this);
        }
    }

    /**
     * Each call pushes the query object itself to the observer.
     */
    @Override
    public void a() {
        ((b0_2.a_2) this.observer).onNext(this.query);
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
