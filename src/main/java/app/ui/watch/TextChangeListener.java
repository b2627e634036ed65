package app.ui.watch;

import j00.k_2;

import text.TextWatcherAdapter;

import u00.l_2;

/** Forwards text changes to a callback, ignoring the first change. */
public final class TextChangeListener extends TextWatcherAdapter {
    public boolean skipInitial;
    public final l_2<String, k_2> onChanged;

    public TextChangeListener(l_2<? super String, k_2> onChanged) {
        this.onChanged = (l_2<String, k_2>) onChanged;
    }

    /**
     * Only the first change is dropped. Every later change is passed on as a String, even when it
     * is empty.
     */
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (!this.skipInitial) {
            this.skipInitial = true;
        } else {
            this.onChanged.invoke(String.valueOf(text));
        }
    }
}
