/*
 * Holds the Android Context given at construction in a final public field, rejecting null.
 */
package context;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {

    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}
