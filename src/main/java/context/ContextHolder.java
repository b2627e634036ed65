package context;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import wc.e_2;

/**
 * Holds one Android Context, fixed at construction.
 */
public final class ContextHolder {

    @NotNull
    public final Context context;

    public ContextHolder(@NotNull Context context) {
        e_2.v(context, "context");
        this.context = context;
    }
}
