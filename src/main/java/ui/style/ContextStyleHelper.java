package ui.style;

import android.content.Context;

import wc.e_2;

/**
 * A context-backed implementation of {@link StyleHelper}.
 */
public final class ContextStyleHelper implements StyleHelper {

    /**
     * The context is passed to the check but never stored; the helper holds no state.
     */
    public ContextStyleHelper(Context context) {
        e_2.v(context, "context");
    }

}
