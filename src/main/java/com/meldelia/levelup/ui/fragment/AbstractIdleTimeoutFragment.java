package com.meldelia.levelup.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import menu.BundleKeys;

/**
 * Headless fragment that calls {@link #onIdleTimeout()} once the timeout given in its arguments
 * passes without {@link #resetIdleTimer()} being called. The timer runs only while the fragment
 * is resumed.
 */
public abstract class AbstractIdleTimeoutFragment extends Fragment {
    public static final String ARG_TIMEOUT_MILLIS = BundleKeys.key(AbstractIdleTimeoutFragment.class, "timeoutMillis");

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable idleCallback = this::onIdleTimeout;
    public long timeoutMillis;

    public final void setArgumentsWithTimeout(Bundle arguments, long timeoutMillis) {
        arguments.putLong(ARG_TIMEOUT_MILLIS, timeoutMillis);
        setArguments(arguments);
    }

    public abstract void onIdleTimeout();

    /**
     * Starts the timeout again from now.
     */
    public void resetIdleTimer() {
        handler.removeCallbacks(idleCallback);
        handler.postDelayed(idleCallback, timeoutMillis);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.timeoutMillis = requireArguments().getLong(ARG_TIMEOUT_MILLIS);
    }

    @Override
    public void onResume() {
        super.onResume();
        resetIdleTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(idleCallback);
    }
}
