package app.ordering;

import android.content.Context;

import wc.e_2;

/**
 * Holds a single Context, fixed once in the constructor.
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        e_2.v(context, "context");
        this.context = context;
    }
}
