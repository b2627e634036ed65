/*
 * Implements StyleHelper from a Context, which it null-checks but does not store.
 */
package ui.style;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * A context-backed implementation of {@link StyleHelper}.
 */
public final class ContextStyleHelper implements StyleHelper {

    public ContextStyleHelper(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
