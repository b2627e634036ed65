/*
 * Wraps a non-null Context whose resources and package supply shortcut labels, icons and intents.
 */
package app.shortcuts;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ShortcutContextHolder {

    public final Context context;

    public ShortcutContextHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

}
