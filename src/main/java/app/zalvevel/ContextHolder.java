/*
 * Keeps the application context of whatever Context it is given, so holding it does not keep a
 * short-lived context such as an Activity alive.
 */
package app.zalvevel;

import android.content.Context;

import androidx.annotation.NonNull;

public final class ContextHolder {

    @NonNull
    public final Context context;

    public ContextHolder(@NonNull final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context.getApplicationContext();
    }

}
