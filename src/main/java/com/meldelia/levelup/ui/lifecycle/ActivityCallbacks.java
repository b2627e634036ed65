/*
 * Lets subclasses observe activities by implementing only onActivityCreated: every other lifecycle
 * callback is declared final here and does nothing except reject null arguments, so subclasses
 * cannot override start, resume, pause, stop, save or destroy handling.
 */
package com.meldelia.levelup.ui.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base class for activity lifecycle callbacks that only need to handle activity creation;
 * every other callback is a no-op.
 */
public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override
    public final void onActivityStarted(@NonNull final Activity activity) {
        // checkNotNullParameter throws if the platform ever passes a null activity despite the
        // NonNull annotation; otherwise the callback returns with no effect.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override
    public final void onActivityResumed(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override
    public final void onActivityPaused(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override
    public final void onActivityStopped(@NonNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override
    public final void onActivitySaveInstanceState(@NonNull final Activity activity,
            @NonNull final Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The bundle is checked under the label outState rather than its parameter name, so an
        // exception message names outState.
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    /**
     * {@inheritDoc}
     *
     * @see Application.ActivityLifecycleCallbacks
     */
    @Override public final void onActivityDestroyed(@NonNull final Activity activity) {
        // Destroyed activities are ignored, so a subclass holding per-activity state gets no
        // cleanup signal from this base class.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
