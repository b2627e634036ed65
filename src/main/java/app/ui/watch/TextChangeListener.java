package app.ui.watch;

import kotlin.Unit;

import com.google.android.material.internal.TextWatcherAdapter;

import kotlin.jvm.functions.Function1;

/** Forwards text changes to a callback, ignoring the first change. */
public final class TextChangeListener extends TextWatcherAdapter {
    public boolean skipInitial;
    public final Function1<String, Unit> onChanged;

    public TextChangeListener(Function1<? super String, Unit> onChanged) {
        this.onChanged = (Function1<String, Unit>) onChanged;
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
