package app.text;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import ui.style.CameraUpdates;

/**
 * A context-backed implementation of {@link CameraUpdates}; like ContextStyleHelper it holds no
 * state.
 */
public final class ContextCameraUpdates implements CameraUpdates {

    public ContextCameraUpdates(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
