package com.meldelia.levelup.ui.activity;

import android.content.Context;

import app.rewards2.ProcessOrderLoaderCallbacks;
import evdafen.IxleTraPresenter;

/**
 * Loader callbacks typed to IxleTraPresenter that keep a reference to the owning
 * ProcessOrderActivity.
 */
public final class ProcessOrderLoader extends ProcessOrderLoaderCallbacks<IxleTraPresenter> {
    public final ProcessOrderActivity activity;

    public ProcessOrderLoader(ProcessOrderActivity processOrderActivity, Context context) {
        super(context);
        this.activity = processOrderActivity;
    }
}
