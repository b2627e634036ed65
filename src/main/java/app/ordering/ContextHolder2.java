package app.ordering;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * The application context as UiModule binds it app-wide (ContextHolderFactory); the order
 * processing navigation uses it to show its toasts. Same shape as the per-screen ContextHolder.
 */
public final class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
