package com.meldelia.levelup.ui.lifecycle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import kotlin.properties.ReadWriteProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers working with fragment lifecycles
 */
public final class FragmentLifecycleKt {

    /**
     * Creates a property delegate backed by a {@link ViewLifecycleObserver}
     */
    @NonNull
    public static <T> ReadWriteProperty<Fragment, T> viewLifecycleObserver(@NonNull final Fragment fragment) {
        // The fragment is only null-checked and never passed on. Every call returns a fresh
        // ViewLifecycleObserver, so callers must keep the one they get.
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return new ViewLifecycleObserver<T>();
    }
}
