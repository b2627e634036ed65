package app.shortcuts;

import android.content.Context;

import wc.e_2;

/**
 * Holds the context used to build shortcut resources and intents.
 */
public final class ShortcutContextHolder {

    public final Context context;

    public ShortcutContextHolder(Context context) {
        e_2.v(context, "context");
        this.context = context;
    }

}
