/*
 * Stores each response on the worker and hands it over at once only while the worker is resumed.
 */
package com.meldelia.levelup.ui.fragment;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

/**
 * Receives a worker's {@link LevelUpWorkerFragment.ResponseHolder} on the main thread (the
 * worker's case of app.handlers.DelegatingHandler).
 */
public final class WorkerResponseConsumer implements Consumer<LevelUpWorkerFragment.ResponseHolder> {

    @NonNull
    public final LevelUpWorkerFragment worker;

    public WorkerResponseConsumer(@NonNull final LevelUpWorkerFragment worker) {
        this.worker = worker;
    }

    @Override
    public void accept(final LevelUpWorkerFragment.ResponseHolder response) {
        // Stored even when delivered, so a response arriving while the worker is not resumed is
        // kept in pendingResponse instead of being dropped.
        worker.pendingResponse = response;
        if (worker.isResumed()) {
            worker.deliverResponse(response);
        }
    }
}
