/*
 * Hides the soft keyboard when a text field reports the Done editor action; the listener holds no
 * state, so the single INSTANCE can serve every field.
 */
package com.meldelia.levelup.ui.fragment.rewards;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.ordering.KeyboardUtils;

public final class KeyboardDoneListener implements TextView.OnEditorActionListener {
    public static final KeyboardDoneListener INSTANCE;

    @Override
    public final boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        boolean result = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            KeyboardUtils.hideKeyboard(view);
            // True marks Done as handled; other actions return false and keep their default
            // behavior.
            result = true;
        }
        return result;
    }

    static {
        INSTANCE = new KeyboardDoneListener();
    }
}
