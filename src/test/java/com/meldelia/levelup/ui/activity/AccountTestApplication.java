package com.meldelia.levelup.ui.activity;

import android.app.Application;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;

import app.di4.ProviderSource;

/**
 * Like LevelUpApplication, the Volley request queue source ImageLoaderFactory reads from the
 * application. These tests fetch no images: every image request fails as offline.
 */
public final class AccountTestApplication extends Application implements ProviderSource {

    private RequestQueue queue;

    @Override
    public synchronized RequestQueue getSource() {
        if (queue == null) {
            queue = new RequestQueue(new NoCache(), request -> {
                throw new NoConnectionError();
            });
            queue.start();
        }
        return queue;
    }
}
